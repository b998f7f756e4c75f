/*
 * Binds the activity_tutorial_search layout to a RelativeLayout root and seven children: an app
 * bar, a text input field and its surrounding input layout, two text views, and next and previous
 * buttons. The inflate overloads build the view tree and pass it to bind, which finds every child
 * by ID and only then calls the private constructor. A child that cannot be found makes bind throw
 * before any binding exists, so callers never see a partly filled instance.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView searchDescription;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final TextInputLayout searchTextHint;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final Button tutorialNextButton;

  @NonNull
  public final ImageButton tutorialPreviousButton;

  private ActivityTutorialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView searchDescription,
      @NonNull TextInputEditText searchText, @NonNull TextInputLayout searchTextHint,
      @NonNull TextView searchTitle, @NonNull Button tutorialNextButton,
      @NonNull ImageButton tutorialPreviousButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchDescription = searchDescription;
    this.searchText = searchText;
    this.searchTextHint = searchTextHint;
    this.searchTitle = searchTitle;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialPreviousButton = tutorialPreviousButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get the root's concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTutorialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs. Attaching
    // happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_tutorial_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.search_description;
      TextView searchDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchDescription == null) {
        break missingId;
      }

      id = R.id.search_text;
      // searchText and searchTextHint are distinct views: the editable field and its enclosing
      // TextInputLayout. Both IDs must be present, and each must have the declared Material class,
      // or the assignment throws ClassCastException.
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_text_hint;
      TextInputLayout searchTextHint = ViewBindings.findChildViewById(rootView, id);
      if (searchTextHint == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // These two button IDs also appear in another tutorial binding. The lookup is limited to
      // this root's tree, so the shared names do not interfere with each other.
      id = R.id.tutorial_next_button;
      Button tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_previous_button;
      ImageButton tutorialPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPreviousButton == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is changed to
      // another container class.
      return new ActivityTutorialSearchBinding((RelativeLayout) rootView, appBarLayout,
          searchDescription, searchText, searchTextHint, searchTitle, tutorialNextButton,
          tutorialPreviousButton);
    }
    // id holds the last ID tried. Example: if search_text_hint is missing, the four lookups before
    // it succeed and the message names search_text_hint, even if search_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
