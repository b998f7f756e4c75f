/*
 * Gives typed access to the views of the activity_no_user_data layout: a toolbar, a title, a
 * description and a button. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the four children in order and either returns a complete binding or throws, naming
 * the first missing id.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityNoUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button makeUserDataButton;

  @NonNull
  public final TextView noDataDescription;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all four lookups have succeeded.
   */
  private ActivityNoUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button makeUserDataButton, @NonNull TextView noDataDescription,
      @NonNull TextView noDataTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.makeUserDataButton = makeUserDataButton;
    this.noDataDescription = noDataDescription;
    this.noDataTitle = noDataTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is what gets bound; when attachToParent is
    // true, a non-null parent is required for addView below.
    View root = inflater.inflate(R.layout.activity_no_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoUserDataBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A break from this labeled block skips the return and reaches the exception.
    missingId: {
      id = R.id.make_user_data_button;
      Button makeUserDataButton = ViewBindings.findChildViewById(rootView, id);
      if (makeUserDataButton == null) {
        break missingId;
      }

      id = R.id.no_data_description;
      TextView noDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDataDescription == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with a different root type throws
      // ClassCastException.
      return new ActivityNoUserDataBinding((LinearLayout) rootView, makeUserDataButton,
          noDataDescription, noDataTitle, toolbar);
    }
    // Only the first id missing in lookup order appears in the message, as a full resource name
    // such as one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
