/*
 * Gives typed access to the message row layout. Its root is a LinearLayout holding a nested
 * RelativeLayout and four text views. Inflate builds the tree and bind resolves each child by id,
 * failing fast with a NullPointerException that names the first missing entry. Only when all five
 * are found does the private constructor run and fill the final fields.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class RecyclerMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTitle;

  /**
   * This child is a container rather than a text view, but bind requires it by id the same way as
   * the texts.
   */
  @NonNull
  public final RelativeLayout recyclerMessageRelative;

  private RecyclerMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertName, @NonNull TextView alertTime, @NonNull TextView alertTitle,
      @NonNull RelativeLayout recyclerMessageRelative) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertName = alertName;
    this.alertTime = alertTime;
    this.alertTitle = alertTitle;
    this.recyclerMessageRelative = recyclerMessageRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent params are
    // used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Trace: with alertMessage and alertName found but alertTime missing, the third test breaks
    // out holding R.id.alert_time. alertTitle and the nested layout are then never searched.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.alert_time;
      TextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.recycler_message_relative;
      RelativeLayout recyclerMessageRelative = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessageRelative == null) {
        break missingId;
      }

      return new RecyclerMessagesBinding((LinearLayout) rootView, alertMessage, alertName, alertTime,
          alertTitle, recyclerMessageRelative);
    }
    // Builds the message from the resource entry name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
