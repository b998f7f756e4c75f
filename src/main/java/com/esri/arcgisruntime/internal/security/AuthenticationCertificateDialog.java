package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;

/**
 * Used to prompt for a client certificate on Android earlier than API 29.
 */
public class AuthenticationCertificateDialog extends AuthenticationChallengeDialog {

  @Override
  public void setUpDialog(AlertDialog.Builder builder, View view) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      throw new UnsupportedOperationException("Please use AuthenticationCertificateDialogV29 on API 29 or later");
    }

    // Challenge style.
    ((TextView)view.findViewById(R.id.auth_title)).setTextColor(titleColor);
    ((TextView)view.findViewById(R.id.auth_message)).setTextColor(messageColor);

    // Buttons.
    DialogInterface.OnClickListener buttonListener = (unused, button) -> cancel();

    DialogInterface.OnClickListener negativeListener = (unused, button) -> cancel();

    builder.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, negativeListener)
        .setView(view);
  }

  /**
   * Notify the activity of dialog completion.
   */
  protected void completeChallenge() {
    Intent intent = new Intent("arcgis_auth_challenge_complete");
    intent.putExtra("pick_certificate", true);
    finishChallenge(getActivity(), intent);
    dismiss();
  }

  /**
   * Unlike most certificate challenges, this is not cancellable.
   */
  protected void cancel() {
    completeChallenge();
  }

  /**
   * Unlike most certificate challenges, this is not cancellable.
   */
  @Override public void onCancel(DialogInterface dialog) {
    cancel();
  }
}
