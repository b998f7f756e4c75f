/*
 * Wraps the activity_tutorial_notifications layout in an object holding its root RelativeLayout
 * and five required children: two buttons and three text views. Callers either inflate the layout
 * through either inflate overload, both of which end in bind, or call bind directly on a view tree
 * they already have. bind is the only route to the private constructor, so an instance exists only
 * once every child has been found, and its fields never hold null.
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

public final class ActivityTutorialNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tutorialEnableButton;

  @NonNull
  public final TextView tutorialGetFamiliar;

  @NonNull
  public final TextView tutorialLearn;

  @NonNull
  public final Button tutorialSkipButton;

  @NonNull
  public final TextView tutorialWelcome;

  private ActivityTutorialNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tutorialEnableButton, @NonNull TextView tutorialGetFamiliar,
      @NonNull TextView tutorialLearn, @NonNull Button tutorialSkipButton,
      @NonNull TextView tutorialWelcome) {
    this.rootView = rootView;
    this.tutorialEnableButton = tutorialEnableButton;
    this.tutorialGetFamiliar = tutorialGetFamiliar;
    this.tutorialLearn = tutorialLearn;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialWelcome = tutorialWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_tutorial_notifications, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tutorial_enable_button;
      Button tutorialEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialEnableButton == null) {
        break missingId;
      }

      id = R.id.tutorial_get_familiar;
      TextView tutorialGetFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialGetFamiliar == null) {
        break missingId;
      }

      id = R.id.tutorial_learn;
      TextView tutorialLearn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLearn == null) {
        break missingId;
      }

      id = R.id.tutorial_skip_button;
      Button tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorial_welcome;
      TextView tutorialWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tutorialWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityTutorialNotificationsBinding((RelativeLayout) rootView,
          tutorialEnableButton, tutorialGetFamiliar, tutorialLearn, tutorialSkipButton,
          tutorialWelcome);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // Example: if tutorial_learn and tutorial_welcome are both absent, the search stops at
    // tutorial_learn and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
