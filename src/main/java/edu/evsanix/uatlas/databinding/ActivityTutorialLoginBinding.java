/*
 * Binds the activity_tutorial_login layout to final fields. The layout has a RelativeLayout root
 * with login and skip buttons, three text views and a stepper LinearLayout. Either inflate
 * overload inflates the layout and delegates to bind, which looks up the six ids in order and
 * calls the private constructor only when each one is found. A missing id ends the call with a
 * NullPointerException carrying its resource name.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialGetFamiliar;

  @NonNull
  public final TextView tutorialLearn;

  @NonNull
  public final Button tutorialLoginButton;

  @NonNull
  public final Button tutorialSkipButton;

  /**
   * Found by id like the other fields. Its own children get no fields of their own here.
   */
  @NonNull
  public final LinearLayout tutorialStepperLayout;

  @NonNull
  public final TextView tutorialWelcome;

  private ActivityTutorialLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorialGetFamiliar, @NonNull TextView tutorialLearn,
      @NonNull Button tutorialLoginButton, @NonNull Button tutorialSkipButton,
      @NonNull LinearLayout tutorialStepperLayout, @NonNull TextView tutorialWelcome) {
    this.rootView = rootView;
    this.tutorialGetFamiliar = tutorialGetFamiliar;
    this.tutorialLearn = tutorialLearn;
    this.tutorialLoginButton = tutorialLoginButton;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialStepperLayout = tutorialStepperLayout;
    this.tutorialWelcome = tutorialWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes are left unapplied because there is
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout root. Attaching to parent, which must
    // then be non-null, happens below.
    View root = inflater.inflate(R.layout.activity_tutorial_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tutorial_login_button is missing, id remains
    // R.id.tutorial_login_button after the break, the exception reports it, and the later three
    // ids are never tried.
    missingId: {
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

      id = R.id.tutorial_login_button;
      Button tutorialLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLoginButton == null) {
        break missingId;
      }

      id = R.id.tutorial_skip_button;
      Button tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorial_stepper_layout;
      LinearLayout tutorialStepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStepperLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_welcome;
      TextView tutorialWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tutorialWelcome == null) {
        break missingId;
      }

      return new ActivityTutorialLoginBinding((RelativeLayout) rootView, tutorialGetFamiliar,
          tutorialLearn, tutorialLoginButton, tutorialSkipButton, tutorialStepperLayout,
          tutorialWelcome);
    }
    // The message is the fixed prefix followed by the full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
