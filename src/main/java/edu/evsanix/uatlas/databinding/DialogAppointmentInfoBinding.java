/*
 * Gives typed access to an appointment-info dialog layout rooted at a LinearLayout. It holds
 * thirteen child views in final public fields: two RelativeLayouts, two ImageViews, a Button and
 * eight TextViews. Both inflate methods delegate to bind after inflating, so every path shares one
 * lookup. bind resolves each child in a fixed order and constructs the object only when all
 * thirteen are found, so no field of a returned binding is null. Any missing child aborts with a
 * NullPointerException naming that child's resource.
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

public final class DialogAppointmentInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding interface
   * declares; its covariant LinearLayout return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appointmentLocationLayout;

  @NonNull
  public final ImageView appointmentLocationPin;

  @NonNull
  public final ImageView appointmentWebsitePin;

  @NonNull
  public final Button dialogAppointmentCloseButton;

  @NonNull
  public final TextView dialogAppointmentContact;

  @NonNull
  public final TextView dialogAppointmentContactTitle;

  @NonNull
  public final TextView dialogAppointmentDescription;

  @NonNull
  public final TextView dialogAppointmentDescriptionTitle;

  @NonNull
  public final TextView dialogAppointmentFormat;

  @NonNull
  public final TextView dialogAppointmentLocation;

  @NonNull
  public final TextView dialogAppointmentTime;

  @NonNull
  public final TextView dialogAppointmentTimeTitle;

  @NonNull
  public final RelativeLayout dialogAppointmentWebsite;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private DialogAppointmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appointmentLocationLayout,
      @NonNull ImageView appointmentLocationPin, @NonNull ImageView appointmentWebsitePin,
      @NonNull Button dialogAppointmentCloseButton, @NonNull TextView dialogAppointmentContact,
      @NonNull TextView dialogAppointmentContactTitle,
      @NonNull TextView dialogAppointmentDescription,
      @NonNull TextView dialogAppointmentDescriptionTitle,
      @NonNull TextView dialogAppointmentFormat, @NonNull TextView dialogAppointmentLocation,
      @NonNull TextView dialogAppointmentTime, @NonNull TextView dialogAppointmentTimeTitle,
      @NonNull RelativeLayout dialogAppointmentWebsite) {
    this.rootView = rootView;
    this.appointmentLocationLayout = appointmentLocationLayout;
    this.appointmentLocationPin = appointmentLocationPin;
    this.appointmentWebsitePin = appointmentWebsitePin;
    this.dialogAppointmentCloseButton = dialogAppointmentCloseButton;
    this.dialogAppointmentContact = dialogAppointmentContact;
    this.dialogAppointmentContactTitle = dialogAppointmentContactTitle;
    this.dialogAppointmentDescription = dialogAppointmentDescription;
    this.dialogAppointmentDescriptionTitle = dialogAppointmentDescriptionTitle;
    this.dialogAppointmentFormat = dialogAppointmentFormat;
    this.dialogAppointmentLocation = dialogAppointmentLocation;
    this.dialogAppointmentTime = dialogAppointmentTime;
    this.dialogAppointmentTimeTitle = dialogAppointmentTimeTitle;
    this.dialogAppointmentWebsite = dialogAppointmentWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. It gives a detached root without container layout
    // params, which the caller must attach themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_appointment_info, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Only the first missing id is reported. If both appointment_location_pin and
      // dialog_appointment_time were absent, id would hold R.id.appointment_location_pin when
      // control breaks out.
      id = R.id.appointment_location_layout;
      // findChildViewById looks only beneath rootView, never at rootView itself, and returns null
      // when rootView is not a ViewGroup, so a non-group root fails on this first lookup.
      RelativeLayout appointmentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationLayout == null) {
        break missingId;
      }

      id = R.id.appointment_location_pin;
      ImageView appointmentLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationPin == null) {
        break missingId;
      }

      id = R.id.appointment_website_pin;
      ImageView appointmentWebsitePin = ViewBindings.findChildViewById(rootView, id);
      if (appointmentWebsitePin == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_close_button;
      Button dialogAppointmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_contact;
      TextView dialogAppointmentContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentContact == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_contact_title;
      TextView dialogAppointmentContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentContactTitle == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_description;
      TextView dialogAppointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentDescription == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_description_title;
      TextView dialogAppointmentDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_format;
      TextView dialogAppointmentFormat = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentFormat == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_location;
      TextView dialogAppointmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentLocation == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_time;
      TextView dialogAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentTime == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_time_title;
      TextView dialogAppointmentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentTimeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_appointment_website;
      RelativeLayout dialogAppointmentWebsite = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppointmentWebsite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all thirteen lookups have succeeded.
      return new DialogAppointmentInfoBinding((LinearLayout) rootView, appointmentLocationLayout,
          appointmentLocationPin, appointmentWebsitePin, dialogAppointmentCloseButton,
          dialogAppointmentContact, dialogAppointmentContactTitle, dialogAppointmentDescription,
          dialogAppointmentDescriptionTitle, dialogAppointmentFormat, dialogAppointmentLocation,
          dialogAppointmentTime, dialogAppointmentTimeTitle, dialogAppointmentWebsite);
    }
    // Turns the numeric id into its full resource name so the message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
