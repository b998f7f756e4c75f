/*
 * Binds a small dialog layout rooted at a LinearLayout with two Buttons, cancel and sign in.
 * Inflation always passes through bind, which finds both buttons by id before constructing the
 * binding, so neither field is null on a returned object.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class DialogCheckInLogInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogSignIn;

  private DialogCheckInLogInBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCancel, @NonNull Button dialogSignIn) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSignIn = dialogSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_in_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInLogInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If both buttons were absent, id would still hold R.id.dialog_cancel at the break, so only
      // that name appears in the exception.
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in;
      Button dialogSignIn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignIn == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogCheckInLogInBinding((LinearLayout) rootView, dialogCancel, dialogSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
