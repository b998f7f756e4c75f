/*
 * Exposes the views of an event check-in dialog, rooted at a LinearLayout, as ten final fields: a
 * close Button, four TextViews, two RelativeLayouts and three ImageViews, one of them
 * qrCodeImageView. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * the children in a fixed order and builds the binding only after every lookup succeeds. A
 * returned binding therefore holds no null field, and the first missing child ends the process
 * with a NullPointerException naming its resource.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class DialogEventCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogEventCloseButton;

  @NonNull
  public final TextView dialogEventLocation;

  @NonNull
  public final TextView dialogEventName;

  @NonNull
  public final TextView dialogEventTime;

  @NonNull
  public final TextView dialogEventViewLink;

  @NonNull
  public final RelativeLayout eventLocationLayout;

  @NonNull
  public final ImageView eventLocationPin;

  @NonNull
  public final ImageView eventShareIcon;

  @NonNull
  public final RelativeLayout eventShareLayout;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private DialogEventCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogEventCloseButton, @NonNull TextView dialogEventLocation,
      @NonNull TextView dialogEventName, @NonNull TextView dialogEventTime,
      @NonNull TextView dialogEventViewLink, @NonNull RelativeLayout eventLocationLayout,
      @NonNull ImageView eventLocationPin, @NonNull ImageView eventShareIcon,
      @NonNull RelativeLayout eventShareLayout, @NonNull ImageView qrCodeImageView) {
    this.rootView = rootView;
    this.dialogEventCloseButton = dialogEventCloseButton;
    this.dialogEventLocation = dialogEventLocation;
    this.dialogEventName = dialogEventName;
    this.dialogEventTime = dialogEventTime;
    this.dialogEventViewLink = dialogEventViewLink;
    this.eventLocationLayout = eventLocationLayout;
    this.eventLocationPin = eventLocationPin;
    this.eventShareIcon = eventShareIcon;
    this.eventShareLayout = eventShareLayout;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value would make inflate return the parent, and bind
    // must receive the dialog's own root. The parent still supplies layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.dialog_event_check_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCheckInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.dialog_event_close_button;
      // findChildViewById searches only the descendants of rootView and returns null for a
      // non-ViewGroup root, so such a root fails here with dialog_event_close_button reported.
      Button dialogEventCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_event_location;
      TextView dialogEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventLocation == null) {
        break missingId;
      }

      id = R.id.dialog_event_name;
      TextView dialogEventName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventName == null) {
        break missingId;
      }

      id = R.id.dialog_event_time;
      TextView dialogEventTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventTime == null) {
        break missingId;
      }

      id = R.id.dialog_event_view_link;
      TextView dialogEventViewLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventViewLink == null) {
        break missingId;
      }

      id = R.id.event_location_layout;
      RelativeLayout eventLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationLayout == null) {
        break missingId;
      }

      // Reaching this lookup means the five before it succeeded. If event_location_pin and
      // qr_code_image_view were both missing, only event_location_pin would be named.
      id = R.id.event_location_pin;
      ImageView eventLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationPin == null) {
        break missingId;
      }

      id = R.id.event_share_icon;
      ImageView eventShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventShareIcon == null) {
        break missingId;
      }

      id = R.id.event_share_layout;
      RelativeLayout eventShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventShareLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only after all ten views are found, and it throws
      // ClassCastException for any other root type.
      return new DialogEventCheckInBinding((LinearLayout) rootView, dialogEventCloseButton,
          dialogEventLocation, dialogEventName, dialogEventTime, dialogEventViewLink,
          eventLocationLayout, eventLocationPin, eventShareIcon, eventShareLayout, qrCodeImageView);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
