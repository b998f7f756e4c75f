/*
 * Binds an exit dialog layout rooted at a LinearLayout to two Buttons, cancel and exit, and a
 * TextView for an event name. The inflate overloads funnel into bind, which looks up the three
 * children in order and constructs the binding only when all are present.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final TextView dialogEventName;

  @NonNull
  public final Button dialogExit;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull TextView dialogEventName, @NonNull Button dialogExit) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEventName = dialogEventName;
    this.dialogExit = dialogExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this dialog's root, which bind
    // requires. Attaching happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters only for the message: if dialog_event_name and dialog_exit were both
      // missing, id would hold R.id.dialog_event_name at the break.
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_event_name;
      TextView dialogEventName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventName == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      Button dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogExitBinding((LinearLayout) rootView, dialogCancel, dialogEventName,
          dialogExit);
    }
    // The name of the first missing id, not its integer value, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
