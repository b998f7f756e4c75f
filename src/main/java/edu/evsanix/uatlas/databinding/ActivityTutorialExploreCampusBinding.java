/*
 * Exposes the views of the activity_tutorial_explore_campus layout, whose root is a LinearLayout,
 * as final fields: a bottom navigation bar, two text views, an image and a next button. inflate
 * creates the tree and passes its root to bind. bind looks up the five ids in a fixed order and
 * calls the private constructor only after all of them are found. The first id not found ends the
 * lookup with a NullPointerException naming it, so no instance is built with a null field.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialExploreCampusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final TextView exploreTabInfo;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final ImageView tutorialDragIndicator;

  @NonNull
  public final Button tutorialNextButton;

  private ActivityTutorialExploreCampusBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull TextView exploreTabInfo,
      @NonNull TextView sheetTitle, @NonNull ImageView tutorialDragIndicator,
      @NonNull Button tutorialNextButton) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.exploreTabInfo = exploreTabInfo;
    this.sheetTitle = sheetTitle;
    this.tutorialDragIndicator = tutorialDragIndicator;
    this.tutorialNextButton = tutorialNextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialExploreCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialExploreCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens next, so root is
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_tutorial_explore_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialExploreCampusBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order. If bottom_nav_bar and explore_tab_info are present but
    // sheetTitle is not, id stays R.id.sheetTitle and the message names it.
    missingId: {
      id = R.id.bottom_nav_bar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.explore_tab_info;
      TextView exploreTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (exploreTabInfo == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_drag_indicator;
      ImageView tutorialDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDragIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      Button tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      return new ActivityTutorialExploreCampusBinding((LinearLayout) rootView, bottomNavBar,
          exploreTabInfo, sheetTitle, tutorialDragIndicator, tutorialNextButton);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
