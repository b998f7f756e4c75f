/*
 * Binds the small commencement layout, a LinearLayout root holding two TextViews,
 * commencement_more_details and commencement_more_info. It can be inflated on its own, and it also
 * serves as a nested binding: BottomSheetBinding passes an included root view straight to bind.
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

public final class BottomSheetCommencementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commencementMoreDetails;

  @NonNull
  public final TextView commencementMoreInfo;

  private BottomSheetCommencementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commencementMoreDetails, @NonNull TextView commencementMoreInfo) {
    this.rootView = rootView;
    this.commencementMoreDetails = commencementMoreDetails;
    this.commencementMoreInfo = commencementMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommencementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommencementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_commencement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children contain both ids. The root is cast to LinearLayout only after
   * both lookups succeed, so a wrong root class surfaces as ClassCastException rather than as the
   * missing-id error.
   */
  @NonNull
  public static BottomSheetCommencementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commencement_more_details;
      TextView commencementMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (commencementMoreDetails == null) {
        break missingId;
      }

      // Reached only if commencement_more_details was found, so with both ids absent the message
      // names commencement_more_details.
      id = R.id.commencement_more_info;
      TextView commencementMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (commencementMoreInfo == null) {
        break missingId;
      }

      return new BottomSheetCommencementBinding((LinearLayout) rootView, commencementMoreDetails,
          commencementMoreInfo);
    }
    // id was last set by the lookup that failed, so getResourceName reports that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
