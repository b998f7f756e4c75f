/*
 * Binds a small layout, R.layout.empty_meetings_prompt, with one text view and one button, either
 * from a fresh inflate or from an existing view. GenericCardBinding reuses this same bind on an
 * included copy of the layout, so the ids here must hold in both places.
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

public final class EmptyMeetingsPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingsTextView;

  @NonNull
  public final Button signInButton;

  private EmptyMeetingsPromptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingsTextView, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.meetingsTextView = meetingsTextView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMeetingsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMeetingsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is always the layout's own root, never the parent, because the attach
    // flag is not passed to the inflater. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_meetings_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMeetingsPromptBinding bind(@NonNull View rootView) {
    int id;
    // meetings_text_view is checked before sign_in_button, so if both are missing the message
    // names meetings_text_view.
    missingId: {
      id = R.id.meetings_text_view;
      TextView meetingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (meetingsTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Because of this cast, the view passed to bind must be a LinearLayout, and that includes an
      // included copy inside another layout.
      return new EmptyMeetingsPromptBinding((LinearLayout) rootView, meetingsTextView,
          signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
