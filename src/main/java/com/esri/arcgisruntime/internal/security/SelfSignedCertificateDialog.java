/*
 * Builds the dialog for a self-signed certificate challenge. When the exception it carries is a
 * hostname mismatch, it shows different title and message text. Either button records a
 * SelfSignedResponse with the trust choice and the state of the remember checkbox, then finishes
 * the challenge with a null intent.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedResponse;

/**
 * Dialog displayed on self-signed certificate challenges.
 */
public class SelfSignedCertificateDialog extends AuthenticationChallengeDialog {

  @Override
  public void setUpDialog(AlertDialog.Builder builder, View view) {

    // The exception comes from the fragment arguments under the key exception. Anything other than
    // a MismatchedHostnameException, including null, keeps the layout's default text.
    Exception exception = (Exception) this.getArguments().getSerializable("exception");
    TextView titleView = view.findViewById(R.id.auth_title);
    TextView messageView = view.findViewById(R.id.auth_message);

    // Update dialog text for mismatched hostname challenges.
    if (exception instanceof MismatchedHostnameException) {
      titleView.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
      messageView.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
    }

    // Challenge style.
    titleView.setTextColor(titleColor);
    messageView.setTextColor(messageColor);

    // "Remember me" checkbox.
    CheckedTextView remember = view.findViewById(R.id.auth_remember);
    // The listener flips the check on each tap. Its state is read only when a button is pressed.
    remember.setOnClickListener(checkView -> remember.toggle());
    remember.setTextColor(messageColor);

    // Buttons.
    DialogInterface.OnClickListener buttonListener = (unused, result) -> {
      // One listener serves both buttons, so the button constant picks the response. Any other
      // value leaves challengeResponse unchanged, but the challenge still finishes.
      switch (result) {
        case DialogInterface.BUTTON_NEGATIVE:
          // Trust connection was cancelled.
          challengeResponse = new SelfSignedResponse(false, remember.isChecked());
          break;
        case DialogInterface.BUTTON_POSITIVE:
          // A trust connection was made.
          challengeResponse = new SelfSignedResponse(true, remember.isChecked());
          break;
      }
      finishChallenge(getActivity(), null);
    };

    builder.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, buttonListener)
        .setView(view);
  }
}
