/*
 * Holds typed references to the transit layout's root LinearLayout, its active-routes text, and
 * the parking-permit button and text. Both inflate methods build the view and pass its root to
 * bind. bind looks up each child by ID and builds the binding, or throws naming the first ID it
 * can't find.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class TransitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transitActiveRoutesText;

  @NonNull
  public final RelativeLayout transitParkingPermitButton;

  @NonNull
  public final TextView transitParkingPermitText;

  private TransitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transitActiveRoutesText, @NonNull RelativeLayout transitParkingPermitButton,
      @NonNull TextView transitParkingPermitText) {
    this.rootView = rootView;
    this.transitActiveRoutesText = transitActiveRoutesText;
    this.transitParkingPermitButton = transitParkingPermitButton;
    this.transitParkingPermitText = transitParkingPermitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here. The root is added by hand below and is still handed to bind.
    View root = inflater.inflate(R.layout.transit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // just searched. That way the message names the first missing view in lookup order.
    missingId: {
      id = R.id.transit_active_routes_text;
      TextView transitActiveRoutesText = ViewBindings.findChildViewById(rootView, id);
      if (transitActiveRoutesText == null) {
        break missingId;
      }

      id = R.id.transit_parking_permit_button;
      RelativeLayout transitParkingPermitButton = ViewBindings.findChildViewById(rootView, id);
      if (transitParkingPermitButton == null) {
        break missingId;
      }

      id = R.id.transit_parking_permit_text;
      TextView transitParkingPermitText = ViewBindings.findChildViewById(rootView, id);
      if (transitParkingPermitText == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new TransitLayoutBinding((LinearLayout) rootView, transitActiveRoutesText,
          transitParkingPermitButton, transitParkingPermitText);
    }
    // getResourceName gives the full package:type/entry name, so a missing permit button yields a
    // message ending in id/transit_parking_permit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
