/*
 * Gives typed access to the activity_resources layout's toolbar and RecyclerView. The inflate
 * overloads inflate the layout and pass its root to bind, which finds both children in order and
 * returns a binding, or throws a NullPointerException naming the first missing id. The root must
 * be a LinearLayout, because bind casts it to that type.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewResources;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding only exists once bind has found both views.
   */
  private ActivityResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewResources, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewResources = recyclerViewResources;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcesBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_resources;
      RecyclerView recyclerViewResources = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResources == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityResourcesBinding((LinearLayout) rootView, recyclerViewResources, toolbar);
    }
    // Reports the missing view by its full resource name; if the RecyclerView is absent, the
    // toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
