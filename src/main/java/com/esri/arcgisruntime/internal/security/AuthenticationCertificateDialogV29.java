/*
 * Prompts for a client certificate on API 29 and later by sending the user to the system security
 * settings. The positive button opens settings and sets settingsPending. When the fragment resumes
 * with that flag set, the challenge completes with the pick_certificate extra. Cancelling clears
 * the flag first, so that completion carries no such extra. The flag is saved and restored when
 * the fragment is recreated.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;

/**
 * Used to prompt for a client certificate in Android 10/API 29 and later, via the system security settings.
 */
public class AuthenticationCertificateDialogV29 extends AuthenticationCertificateDialog {

  /**
   * True from the settings launch until the challenge completes or is cancelled; completeChallenge
   * reads it to decide whether to add the pick_certificate extra.
   */
  boolean settingsPending = false;
  private static final String SETTINGS_PENDING = "settings_pending";

  private void openSecuritySettings() {
    settingsPending = true;
    getActivity().startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
  }

  @Override public void setUpDialog(AlertDialog.Builder builder, View view) {

    // This settings-based flow applies only from Q onward; earlier versions use the parent dialog.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      throw new UnsupportedOperationException("AuthenticationCertificateDialogV29 may only be invoked on API 29 or later");
    }

    // Challenge style.
    ((TextView)view.findViewById(R.id.auth_title)).setTextColor(titleColor);
    ((TextView)view.findViewById(R.id.auth_message)).setTextColor(messageColor);

    // Buttons.
    DialogInterface.OnClickListener buttonListener = (unused, button) -> {
        /* The button listener is replaced in onDialogShown() to prevent the default dialog dismissal behavior. */
    };

    DialogInterface.OnClickListener negativeListener = (unused, button) -> cancel();

    builder.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, negativeListener)
        .setView(view);
  }

  @Override
  protected void cancel() {
    // Cleared before super.cancel(), because that call reaches this class's completeChallenge
    // override, so a cancel finishes without the pick_certificate extra.
    settingsPending = false;
    super.cancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restore settingsPending when the dialog is recreated, e.g. after a configuration change.
    if (savedInstanceState != null) {
      settingsPending = savedInstanceState.getBoolean(SETTINGS_PENDING);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // This is reached when the user returns from the security settings screen. completeChallenge
    // must run before the flag is cleared, since it reads the flag to add the extra.
    if (settingsPending) {
      completeChallenge();

      settingsPending = false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(SETTINGS_PENDING, settingsPending);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void completeChallenge() {
    Intent intent = new Intent("arcgis_auth_challenge_complete");
    if (settingsPending) {
      intent.putExtra("pick_certificate", true);
    }
    finishChallenge(getActivity(), intent);
    dismiss();
  }

  @Override
  public void onDialogShown(AlertDialog dialog) {
    // Setting the listener directly on the shown button takes the place of the one given to the
    // builder, so a press opens settings without closing the dialog.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setOnClickListener(view -> openSecuritySettings());
  }
}
