// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

public abstract class AuthenticationChallengeDialog extends android.app.DialogFragment {
  protected int titleColor;
  protected int messageColor;
  protected Object challengeResponse;
  public AuthenticationChallengeDialog() {
  }
  public abstract void setUpDialog(AlertDialog.Builder builder, View view);
  public void onDialogShown(AlertDialog dialog) {}
  protected void finishChallenge(Activity activity, Intent result) {}
}
