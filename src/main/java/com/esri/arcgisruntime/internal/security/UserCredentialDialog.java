/*
 * Collects a user name and password for a credential challenge. Setup styles the view and shows
 * the error line when the arguments flag a previous invalid attempt. It also wires one listener to
 * both buttons, and only the positive button stores a UserCredential before the challenge
 * finishes. Once the dialog is shown, the positive button stays disabled until both fields hold
 * text.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.UserCredential;

/**
 * Dialog displayed on user credential challenges.
 */
public class UserCredentialDialog extends AuthenticationChallengeDialog {

  // User name and password entry fields.
  private EditText mUserName;
  /**
   * Both fields are assigned in setUpDialog and then read by the button listener and the text
   * watcher, so setUpDialog must run before onDialogShown.
   */
  private EditText mPassword;

  @Override
  public void setUpDialog(AlertDialog.Builder builder, View view) {
    Bundle args = this.getArguments();

    // Challenge style.
    TextView titleView = view.findViewById(R.id.auth_title);
    titleView.setTextColor(titleColor);

    // Display an error if the given credentials were invalid.
    if (args.getBoolean("invalid_challenge_creds")) {
      // Reached only when invalid_challenge_creds is true; a missing key reads as false, so the
      // error stays hidden.
      TextView errorView = view.findViewById(R.id.auth_error);
      errorView.setVisibility(View.VISIBLE);
    }

    // User name and password fields.
    mUserName = view.findViewById(R.id.auth_username);
    mUserName.setTextColor(messageColor);
    mPassword = view.findViewById(R.id.auth_password);
    mPassword.setTextColor(messageColor);

    // Buttons.
    DialogInterface.OnClickListener buttonListener = (unused, result) -> {
      // A negative press leaves challengeResponse as it was, and finishChallenge then runs without
      // a new credential.
      if (result == DialogInterface.BUTTON_POSITIVE) {
        challengeResponse = new UserCredential(mUserName.getText().toString(),
            mPassword.getText().toString());
      }
      finishChallenge(getActivity(), null);
    };

    builder.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, buttonListener)
        .setView(view);
  }

  @Override
  public void onDialogShown(final AlertDialog alertDialog) {
    // Starts disabled; only a text change in either field can enable it again.
    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Both fields are checked on every edit, whichever one changed. For example, a
        // three-character user name with an empty password keeps the button disabled, and typing
        // one password character enables it.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setEnabled(mUserName.getText().length() > 0 && mPassword.getText().length() > 0);
      }
    };

    // The same watcher goes on both fields, so edits in either one re-check the button.
    mUserName.addTextChangedListener(watcher);
    mPassword.addTextChangedListener(watcher);
  }
}
