/*
 * Wraps the cancel-reservation dialog layout and holds typed references to its two buttons and
 * three text views. Both inflate paths build R.layout.dialog_library_cancel_reservation and hand
 * the root to bind. bind looks up each child by id once and keeps it in a final field, so callers
 * use these fields instead of repeated lookups. A layout that lacks any of the five ids fails at
 * bind time, not later when the view is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class DialogLibraryCancelReservationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogLibraryCancelReservationButton;

  @NonNull
  public final TextView dialogLibraryDate;

  @NonNull
  public final Button dialogLibraryDismissButton;

  @NonNull
  public final TextView dialogLibraryLocationName;

  @NonNull
  public final TextView dialogLibraryTime;

  private DialogLibraryCancelReservationBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogLibraryCancelReservationButton, @NonNull TextView dialogLibraryDate,
      @NonNull Button dialogLibraryDismissButton, @NonNull TextView dialogLibraryLocationName,
      @NonNull TextView dialogLibraryTime) {
    this.rootView = rootView;
    this.dialogLibraryCancelReservationButton = dialogLibraryCancelReservationButton;
    this.dialogLibraryDate = dialogLibraryDate;
    this.dialogLibraryDismissButton = dialogLibraryDismissButton;
    this.dialogLibraryLocationName = dialogLibraryLocationName;
    this.dialogLibraryTime = dialogLibraryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLibraryCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes get no parent to
    // resolve against; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLibraryCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so it can build layout params for the root, but
    // attaching is always done by the addView below. When attachToParent is true the parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_library_cancel_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLibraryCancelReservationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the first
    // missing view. Checks run in field order: if both the date and the time views are absent,
    // only dialog_library_date is reported.
    missingId: {
      id = R.id.dialog_library_cancel_reservation_button;
      Button dialogLibraryCancelReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLibraryCancelReservationButton == null) {
        break missingId;
      }

      id = R.id.dialog_library_date;
      TextView dialogLibraryDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogLibraryDate == null) {
        break missingId;
      }

      id = R.id.dialog_library_dismiss_button;
      Button dialogLibraryDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLibraryDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_library_location_name;
      TextView dialogLibraryLocationName = ViewBindings.findChildViewById(rootView, id);
      if (dialogLibraryLocationName == null) {
        break missingId;
      }

      id = R.id.dialog_library_time;
      TextView dialogLibraryTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogLibraryTime == null) {
        break missingId;
      }

      return new DialogLibraryCancelReservationBinding((LinearLayout) rootView,
          dialogLibraryCancelReservationButton, dialogLibraryDate, dialogLibraryDismissButton,
          dialogLibraryLocationName, dialogLibraryTime);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
