/*
 * Wraps the tutorial transit screen's inflated layout so callers reach its twenty-one child views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * from R.layout.activity_tutorial_transit and passes its root to bind. bind resolves every
 * required id in a fixed order and only then calls the private constructor, so an instance never
 * exists with an unset field. A missing id stops binding with a NullPointerException naming that
 * id, and a view of the wrong class fails on the typed assignment instead.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialTransitBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, kept private and reached only through getRoot as the
   * ViewBinding interface requires.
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
  public final TextView transitActiveRoutesText;

  /**
   * The six line views are typed as plain View, so bind accepts any view class under these ids,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View transitLayoutLine1;

  @NonNull
  public final View transitLayoutLine2;

  @NonNull
  public final View transitLayoutLine3;

  @NonNull
  public final View transitLayoutLine4;

  @NonNull
  public final View transitLayoutLine5;

  @NonNull
  public final View transitLayoutLine6;

  @NonNull
  public final RelativeLayout transitParkingPermitButton;

  @NonNull
  public final TextView transitParkingPermitText;

  @NonNull
  public final ImageView tutorialDragIndicator;

  @NonNull
  public final Button tutorialNextButton;

  @NonNull
  public final ImageButton tutorialPreviousButton;

  @NonNull
  public final ImageView updateIcon1;

  @NonNull
  public final ImageView updateIcon2;

  @NonNull
  public final ImageView updateIcon3;

  @NonNull
  public final ImageView updateIcon4;

  @NonNull
  public final ImageView updateIcon5;

  @NonNull
  public final ImageView updateIcon6;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; it stores the arguments as given and checks nothing itself.
   */
  private ActivityTutorialTransitBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull TextView exploreTabInfo,
      @NonNull TextView sheetTitle, @NonNull TextView transitActiveRoutesText,
      @NonNull View transitLayoutLine1, @NonNull View transitLayoutLine2,
      @NonNull View transitLayoutLine3, @NonNull View transitLayoutLine4,
      @NonNull View transitLayoutLine5, @NonNull View transitLayoutLine6,
      @NonNull RelativeLayout transitParkingPermitButton,
      @NonNull TextView transitParkingPermitText, @NonNull ImageView tutorialDragIndicator,
      @NonNull Button tutorialNextButton, @NonNull ImageButton tutorialPreviousButton,
      @NonNull ImageView updateIcon1, @NonNull ImageView updateIcon2,
      @NonNull ImageView updateIcon3, @NonNull ImageView updateIcon4,
      @NonNull ImageView updateIcon5, @NonNull ImageView updateIcon6) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.exploreTabInfo = exploreTabInfo;
    this.sheetTitle = sheetTitle;
    this.transitActiveRoutesText = transitActiveRoutesText;
    this.transitLayoutLine1 = transitLayoutLine1;
    this.transitLayoutLine2 = transitLayoutLine2;
    this.transitLayoutLine3 = transitLayoutLine3;
    this.transitLayoutLine4 = transitLayoutLine4;
    this.transitLayoutLine5 = transitLayoutLine5;
    this.transitLayoutLine6 = transitLayoutLine6;
    this.transitParkingPermitButton = transitParkingPermitButton;
    this.transitParkingPermitText = transitParkingPermitText;
    this.tutorialDragIndicator = tutorialDragIndicator;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialPreviousButton = tutorialPreviousButton;
    this.updateIcon1 = updateIcon1;
    this.updateIcon2 = updateIcon2;
    this.updateIcon3 = updateIcon3;
    this.updateIcon4 = updateIcon4;
    this.updateIcon5 = updateIcon5;
    this.updateIcon6 = updateIcon6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no parent LayoutParams for
   * the root and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityTutorialTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies LayoutParams
    // for the root, but inflate then returns the layout's own root rather than the parent, and
    // bind needs that root to search from.
    View root = inflater.inflate(R.layout.activity_tutorial_transit, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent,
    // because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialTransitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only on
    // failure, and reaching the return means all twenty-one views were found. Order decides only
    // which missing id is reported: with both tutorial_next_button and update_icon6 absent, the
    // message names tutorial_next_button.
    missingId: {
      id = R.id.bottom_nav_bar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it casts the match to the declared type, so a view of another class under this
      // id throws ClassCastException at this assignment.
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

      id = R.id.transit_active_routes_text;
      TextView transitActiveRoutesText = ViewBindings.findChildViewById(rootView, id);
      if (transitActiveRoutesText == null) {
        break missingId;
      }

      id = R.id.transit_layout_line1;
      View transitLayoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine1 == null) {
        break missingId;
      }

      id = R.id.transit_layout_line2;
      View transitLayoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine2 == null) {
        break missingId;
      }

      id = R.id.transit_layout_line3;
      View transitLayoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine3 == null) {
        break missingId;
      }

      id = R.id.transit_layout_line4;
      View transitLayoutLine4 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine4 == null) {
        break missingId;
      }

      id = R.id.transit_layout_line5;
      View transitLayoutLine5 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine5 == null) {
        break missingId;
      }

      id = R.id.transit_layout_line6;
      View transitLayoutLine6 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine6 == null) {
        break missingId;
      }

      id = R.id.transit_parking_permit_button;
      RelativeLayout transitParkingPermitButton = ViewBindings.findChildViewById(rootView, id);
      if (transitParkingPermitButton == null) {
        break missingId;
      }

      id = R.id.transit_parking_permit_text;
      TextView transitParkingPermitText = ViewBindings.findChildViewById(rootView, id);
      if (transitParkingPermitText == null) {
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

      id = R.id.tutorial_previous_button;
      ImageButton tutorialPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPreviousButton == null) {
        break missingId;
      }

      id = R.id.update_icon1;
      ImageView updateIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon1 == null) {
        break missingId;
      }

      id = R.id.update_icon2;
      ImageView updateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon2 == null) {
        break missingId;
      }

      id = R.id.update_icon3;
      ImageView updateIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon3 == null) {
        break missingId;
      }

      id = R.id.update_icon4;
      ImageView updateIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon4 == null) {
        break missingId;
      }

      id = R.id.update_icon5;
      ImageView updateIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon5 == null) {
        break missingId;
      }

      id = R.id.update_icon6;
      ImageView updateIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException, and only after all lookups have succeeded.
      return new ActivityTutorialTransitBinding((LinearLayout) rootView, bottomNavBar,
          exploreTabInfo, sheetTitle, transitActiveRoutesText, transitLayoutLine1,
          transitLayoutLine2, transitLayoutLine3, transitLayoutLine4, transitLayoutLine5,
          transitLayoutLine6, transitParkingPermitButton, transitParkingPermitText,
          tutorialDragIndicator, tutorialNextButton, tutorialPreviousButton, updateIcon1,
          updateIcon2, updateIcon3, updateIcon4, updateIcon5, updateIcon6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in :id/sheetTitle, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
