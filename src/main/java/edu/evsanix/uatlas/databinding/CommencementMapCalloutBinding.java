/*
 * Wraps a callout layout rooted at a LinearLayout and exposes its three TextViews (title,
 * description and smaller details) as final fields. Each inflate overload inflates the layout and
 * hands the root to bind. bind resolves every child by id and only then constructs the object, so
 * getRoot and all fields are set before any caller sees the instance.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class CommencementMapCalloutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commencementCalloutDescription;

  @NonNull
  public final TextView commencementCalloutSmallerDetails;

  @NonNull
  public final TextView commencementCalloutTitle;

  private CommencementMapCalloutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commencementCalloutDescription,
      @NonNull TextView commencementCalloutSmallerDetails,
      @NonNull TextView commencementCalloutTitle) {
    this.rootView = rootView;
    this.commencementCalloutDescription = commencementCalloutDescription;
    this.commencementCalloutSmallerDetails = commencementCalloutSmallerDetails;
    this.commencementCalloutTitle = commencementCalloutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommencementMapCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommencementMapCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because a true value would make inflate return the parent, not
    // the callout root that bind expects.
    View root = inflater.inflate(R.layout.commencement_map_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommencementMapCalloutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.commencement_callout_description;
      // ViewBindings.findChildViewById searches only beneath rootView, not rootView itself, and
      // yields null when rootView is not a ViewGroup, which sends control to the exception with
      // this first id.
      TextView commencementCalloutDescription = ViewBindings.findChildViewById(rootView, id);
      if (commencementCalloutDescription == null) {
        break missingId;
      }

      id = R.id.commencement_callout_smaller_details;
      TextView commencementCalloutSmallerDetails = ViewBindings.findChildViewById(rootView, id);
      if (commencementCalloutSmallerDetails == null) {
        break missingId;
      }

      id = R.id.commencement_callout_title;
      TextView commencementCalloutTitle = ViewBindings.findChildViewById(rootView, id);
      if (commencementCalloutTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the callout root is not a LinearLayout.
      return new CommencementMapCalloutBinding((LinearLayout) rootView,
          commencementCalloutDescription, commencementCalloutSmallerDetails,
          commencementCalloutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
