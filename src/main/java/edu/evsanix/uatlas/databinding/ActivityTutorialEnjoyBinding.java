/*
 * Binds the activity_tutorial_enjoy layout to final fields for its info text and next button.
 * Either inflate overload produces the RelativeLayout root and delegates to bind. bind resolves
 * help_feedback_info and then tutorial_next_button, and the first absent id aborts with a
 * NullPointerException carrying its resource name.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialEnjoyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView helpFeedbackInfo;

  @NonNull
  public final Button tutorialNextButton;

  private ActivityTutorialEnjoyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView helpFeedbackInfo, @NonNull Button tutorialNextButton) {
    this.rootView = rootView;
    this.helpFeedbackInfo = helpFeedbackInfo;
    this.tutorialNextButton = tutorialNextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to build params from, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialEnjoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial_enjoy, parent, false);
    // Requires a non-null parent when true; the layout is attached here rather than by inflate so
    // that root stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialEnjoyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_feedback_info;
      TextView helpFeedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedbackInfo == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      Button tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityTutorialEnjoyBinding((RelativeLayout) rootView, helpFeedbackInfo,
          tutorialNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
