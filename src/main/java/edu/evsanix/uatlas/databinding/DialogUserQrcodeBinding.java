/*
 * Holds typed references into the user QR-code dialog layout: a close button, two image views, two
 * text views and a relative layout. inflate builds R.layout.dialog_user_qrcode and passes its root
 * to bind. bind resolves all six children by id and stores them in final public fields for callers
 * to fill in. Lookups run in a fixed order and stop at the first absent id, which a
 * NullPointerException reports by name.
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

public final class DialogUserQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogQrCodeCloseButton;

  @NonNull
  public final ImageView dialogQrCodeImageView;

  @NonNull
  public final TextView dialogQrCodeName;

  @NonNull
  public final TextView dialogQrCodeNetid;

  @NonNull
  public final ImageView dialogQrCodeUserPhoto;

  @NonNull
  public final RelativeLayout eventLocationLayout;

  private DialogUserQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogQrCodeCloseButton, @NonNull ImageView dialogQrCodeImageView,
      @NonNull TextView dialogQrCodeName, @NonNull TextView dialogQrCodeNetid,
      @NonNull ImageView dialogQrCodeUserPhoto, @NonNull RelativeLayout eventLocationLayout) {
    this.rootView = rootView;
    this.dialogQrCodeCloseButton = dialogQrCodeCloseButton;
    this.dialogQrCodeImageView = dialogQrCodeImageView;
    this.dialogQrCodeName = dialogQrCodeName;
    this.dialogQrCodeNetid = dialogQrCodeNetid;
    this.dialogQrCodeUserPhoto = dialogQrCodeUserPhoto;
    this.eventLocationLayout = eventLocationLayout;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view callers attach or show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, so addView does the attaching. Passing
    // true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.dialog_user_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one labeled block. A null result breaks out with id still set to the
    // failing lookup, which skips the constructor. For example, if the netid text view is missing,
    // the close button, QR image and name resolve, the fourth check breaks, and the photo and
    // location layout are never searched.
    missingId: {
      id = R.id.dialog_qr_code_close_button;
      Button dialogQrCodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_image_view;
      ImageView dialogQrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeImageView == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_name;
      TextView dialogQrCodeName = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeName == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_netid;
      TextView dialogQrCodeNetid = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeNetid == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_user_photo;
      ImageView dialogQrCodeUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeUserPhoto == null) {
        break missingId;
      }

      id = R.id.event_location_layout;
      RelativeLayout eventLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // LinearLayout.
      return new DialogUserQrcodeBinding((LinearLayout) rootView, dialogQrCodeCloseButton,
          dialogQrCodeImageView, dialogQrCodeName, dialogQrCodeNetid, dialogQrCodeUserPhoto,
          eventLocationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
