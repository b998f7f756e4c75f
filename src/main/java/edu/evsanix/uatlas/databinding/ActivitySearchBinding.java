/*
 * Holds typed, final references to the views of the activity_search layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves each of the ten required child ids in a fixed order and builds the instance only when
 * all of them are found. The first absent child ends the lookup with a NullPointerException naming
 * that id, so an instance always has every field set. The root must be a CoordinatorLayout,
 * because bind casts it to that type.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.evsanix.uatlas.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout noResults;

  @NonNull
  public final RecyclerView popularSearchRecyclerView;

  @NonNull
  public final TextView popularSearchesText;

  @NonNull
  public final TextView recentSearchesText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final RelativeLayout searchResults;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final TextInputLayout searchTextHint;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout noResults,
      @NonNull RecyclerView popularSearchRecyclerView, @NonNull TextView popularSearchesText,
      @NonNull TextView recentSearchesText, @NonNull RecyclerView searchRecyclerView,
      @NonNull RelativeLayout searchResults, @NonNull TextInputEditText searchText,
      @NonNull TextInputLayout searchTextHint, @NonNull Toolbar searchToolbar,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.noResults = noResults;
    this.popularSearchRecyclerView = popularSearchRecyclerView;
    this.popularSearchesText = popularSearchesText;
    this.recentSearchesText = recentSearchesText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResults = searchResults;
    this.searchText = searchText;
    this.searchTextHint = searchTextHint;
    this.searchToolbar = searchToolbar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the layout
    // root; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Any miss breaks out of this block, and only a full pass reaches the return inside it. For
    // example, if no_results is found but popular_search_recycler_view is not, id still holds
    // R.id.popular_search_recycler_view.
    missingId: {
      id = R.id.no_results;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      ConstraintLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.popular_search_recycler_view;
      RecyclerView popularSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_searches_text;
      TextView popularSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchesText == null) {
        break missingId;
      }

      id = R.id.recent_searches_text;
      TextView recentSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesText == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_results;
      RelativeLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_text_hint;
      TextInputLayout searchTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchTextHint == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, noResults,
          popularSearchRecyclerView, popularSearchesText, recentSearchesText, searchRecyclerView,
          searchResults, searchText, searchTextHint, searchToolbar, textView2);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
