/*
 * Binds the activity_tutorial_schedule layout, whose root is a LinearLayout, to thirty typed child
 * references: a bottom navigation bar, buttons and image buttons, two card views, three
 * RelativeLayout containers, and the text and image views shown in them. Both inflate overloads
 * create the view tree and pass it to bind. bind looks each child up by ID beneath the root and
 * builds the binding only when every lookup succeeds. The resulting object holds no state besides
 * these final references, so one binding belongs to exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a successful lookup in bind, so
   * every one is non-null for the life of the binding.
   */
  @NonNull
  public final BottomNavigationView bottomNavBar;

  /**
   * buttonMap and buttonMap2 are ImageViews while buttonMap3 is a Button. Each field's declared
   * class must match the view class used in the layout, or bind fails on that lookup.
   */
  @NonNull
  public final ImageView buttonMap;

  @NonNull
  public final ImageView buttonMap2;

  @NonNull
  public final Button buttonMap3;

  @NonNull
  public final Button buttonQrCode;

  @NonNull
  public final TextView exploreTabInfo;

  /**
   * firstCourse, firstEvent and secondCourse are containers. Views inside them are still reachable
   * through their own fields, because bind searches the whole tree below the root, not only its
   * direct children.
   */
  @NonNull
  public final RelativeLayout firstCourse;

  @NonNull
  public final RelativeLayout firstEvent;

  @NonNull
  public final ImageView genericCardTitleIcon;

  @NonNull
  public final ImageView genericCardTitleIcon2;

  @NonNull
  public final TextView genericCardTitleText;

  @NonNull
  public final TextView genericCardTitleText2;

  /**
   * The numbered variants are separate fields bound to separate IDs, such as
   * recycler_schedule_time2 and recycler_schedule_time3. If two views in the layout share one ID,
   * the lookup returns a single view for it.
   */
  @NonNull
  public final TextView recyclerBuildingNameClass;

  @NonNull
  public final TextView recyclerBuildingNameClass2;

  @NonNull
  public final TextView recyclerBuildingNameEvent;

  @NonNull
  public final TextView recyclerScheduleEventFormat;

  @NonNull
  public final TextView recyclerScheduleEventName;

  @NonNull
  public final TextView recyclerScheduleEventName2;

  @NonNull
  public final TextView recyclerScheduleEventName3;

  @NonNull
  public final TextView recyclerScheduleTime;

  @NonNull
  public final TextView recyclerScheduleTime2;

  @NonNull
  public final TextView recyclerScheduleTime3;

  @NonNull
  public final RelativeLayout secondCourse;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Typed as plain View, so any view class carrying transit_layout_line1 is accepted. It is the
   * one child with no class requirement beyond View.
   */
  @NonNull
  public final View transitLayoutLine1;

  @NonNull
  public final ImageView tutorialDragIndicator;

  @NonNull
  public final Button tutorialNextButton;

  /**
   * Unlike tutorialNextButton, this is an ImageButton. Changing it to a text Button in the layout
   * means changing this type as well.
   */
  @NonNull
  public final ImageButton tutorialPreviousButton;

  @NonNull
  public final CardView tutorialScheduleCardView;

  @NonNull
  public final CardView tutorialScheduleCardView2;

  /**
   * Private, and called only from bind after all thirty lookups succeed. The parameters follow the
   * same order as those lookups, so adding a child means inserting it consistently in the field
   * list, the parameters, the lookups and the final call.
   */
  private ActivityTutorialScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull ImageView buttonMap,
      @NonNull ImageView buttonMap2, @NonNull Button buttonMap3, @NonNull Button buttonQrCode,
      @NonNull TextView exploreTabInfo, @NonNull RelativeLayout firstCourse,
      @NonNull RelativeLayout firstEvent, @NonNull ImageView genericCardTitleIcon,
      @NonNull ImageView genericCardTitleIcon2, @NonNull TextView genericCardTitleText,
      @NonNull TextView genericCardTitleText2, @NonNull TextView recyclerBuildingNameClass,
      @NonNull TextView recyclerBuildingNameClass2, @NonNull TextView recyclerBuildingNameEvent,
      @NonNull TextView recyclerScheduleEventFormat, @NonNull TextView recyclerScheduleEventName,
      @NonNull TextView recyclerScheduleEventName2, @NonNull TextView recyclerScheduleEventName3,
      @NonNull TextView recyclerScheduleTime, @NonNull TextView recyclerScheduleTime2,
      @NonNull TextView recyclerScheduleTime3, @NonNull RelativeLayout secondCourse,
      @NonNull TextView sheetTitle, @NonNull View transitLayoutLine1,
      @NonNull ImageView tutorialDragIndicator, @NonNull Button tutorialNextButton,
      @NonNull ImageButton tutorialPreviousButton, @NonNull CardView tutorialScheduleCardView,
      @NonNull CardView tutorialScheduleCardView2) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.buttonMap = buttonMap;
    this.buttonMap2 = buttonMap2;
    this.buttonMap3 = buttonMap3;
    this.buttonQrCode = buttonQrCode;
    this.exploreTabInfo = exploreTabInfo;
    this.firstCourse = firstCourse;
    this.firstEvent = firstEvent;
    this.genericCardTitleIcon = genericCardTitleIcon;
    this.genericCardTitleIcon2 = genericCardTitleIcon2;
    this.genericCardTitleText = genericCardTitleText;
    this.genericCardTitleText2 = genericCardTitleText2;
    this.recyclerBuildingNameClass = recyclerBuildingNameClass;
    this.recyclerBuildingNameClass2 = recyclerBuildingNameClass2;
    this.recyclerBuildingNameEvent = recyclerBuildingNameEvent;
    this.recyclerScheduleEventFormat = recyclerScheduleEventFormat;
    this.recyclerScheduleEventName = recyclerScheduleEventName;
    this.recyclerScheduleEventName2 = recyclerScheduleEventName2;
    this.recyclerScheduleEventName3 = recyclerScheduleEventName3;
    this.recyclerScheduleTime = recyclerScheduleTime;
    this.recyclerScheduleTime2 = recyclerScheduleTime2;
    this.recyclerScheduleTime3 = recyclerScheduleTime3;
    this.secondCourse = secondCourse;
    this.sheetTitle = sheetTitle;
    this.transitLayoutLine1 = transitLayoutLine1;
    this.tutorialDragIndicator = tutorialDragIndicator;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialPreviousButton = tutorialPreviousButton;
    this.tutorialScheduleCardView = tutorialScheduleCardView;
    this.tutorialScheduleCardView2 = tutorialScheduleCardView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityTutorialScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching and layout parameters to the caller, for example when the root is handed to
    // an activity as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is the view bind expects. The parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_tutorial_schedule, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in constructor order, and that order decides which ID the exception names when
      // several are absent. Example: with both button_qr_code and sheetTitle absent, the search
      // stops at the fifth lookup and reports button_qr_code.
      id = R.id.bottom_nav_bar;
      // findChildViewById returns its result typed as the variable's class. A view that has this
      // ID but a different class throws ClassCastException at the assignment rather than reaching
      // the missing-view message below.
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.button_map;
      ImageView buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_map2;
      ImageView buttonMap2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap2 == null) {
        break missingId;
      }

      id = R.id.button_map3;
      Button buttonMap3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap3 == null) {
        break missingId;
      }

      id = R.id.button_qr_code;
      Button buttonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrCode == null) {
        break missingId;
      }

      id = R.id.explore_tab_info;
      TextView exploreTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (exploreTabInfo == null) {
        break missingId;
      }

      id = R.id.first_course;
      RelativeLayout firstCourse = ViewBindings.findChildViewById(rootView, id);
      if (firstCourse == null) {
        break missingId;
      }

      id = R.id.first_event;
      RelativeLayout firstEvent = ViewBindings.findChildViewById(rootView, id);
      if (firstEvent == null) {
        break missingId;
      }

      id = R.id.generic_card_title_icon;
      ImageView genericCardTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleIcon == null) {
        break missingId;
      }

      id = R.id.generic_card_title_icon2;
      ImageView genericCardTitleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleIcon2 == null) {
        break missingId;
      }

      id = R.id.generic_card_title_text;
      TextView genericCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleText == null) {
        break missingId;
      }

      id = R.id.generic_card_title_text2;
      TextView genericCardTitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleText2 == null) {
        break missingId;
      }

      id = R.id.recycler_building_name_class;
      TextView recyclerBuildingNameClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingNameClass == null) {
        break missingId;
      }

      id = R.id.recycler_building_name_class2;
      TextView recyclerBuildingNameClass2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingNameClass2 == null) {
        break missingId;
      }

      id = R.id.recycler_building_name_event;
      TextView recyclerBuildingNameEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingNameEvent == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_format;
      TextView recyclerScheduleEventFormat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventFormat == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_name;
      TextView recyclerScheduleEventName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventName == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_name2;
      TextView recyclerScheduleEventName2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventName2 == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_name3;
      TextView recyclerScheduleEventName3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventName3 == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_time;
      TextView recyclerScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleTime == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_time2;
      TextView recyclerScheduleTime2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleTime2 == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_time3;
      TextView recyclerScheduleTime3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleTime3 == null) {
        break missingId;
      }

      id = R.id.second_course;
      RelativeLayout secondCourse = ViewBindings.findChildViewById(rootView, id);
      if (secondCourse == null) {
        break missingId;
      }

      // This resource ID is spelled sheetTitle, not in snake_case like the others. Renaming the ID
      // in the layout requires changing this reference too.
      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.transit_layout_line1;
      View transitLayoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (transitLayoutLine1 == null) {
        break missingId;
      }

      id = R.id.tutorial_drag_indicator;
      ImageView tutorialDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDragIndicator == null) {
        break missingId;
      }

      // The next and previous button IDs are searched only under this root, so using the same IDs
      // in other layouts does not affect which views are bound here.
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

      id = R.id.tutorial_schedule_card_view;
      CardView tutorialScheduleCardView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialScheduleCardView == null) {
        break missingId;
      }

      id = R.id.tutorial_schedule_card_view2;
      CardView tutorialScheduleCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialScheduleCardView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which is what getRoot promises
      // callers.
      return new ActivityTutorialScheduleBinding((LinearLayout) rootView, bottomNavBar, buttonMap,
          buttonMap2, buttonMap3, buttonQrCode, exploreTabInfo, firstCourse, firstEvent,
          genericCardTitleIcon, genericCardTitleIcon2, genericCardTitleText, genericCardTitleText2,
          recyclerBuildingNameClass, recyclerBuildingNameClass2, recyclerBuildingNameEvent,
          recyclerScheduleEventFormat, recyclerScheduleEventName, recyclerScheduleEventName2,
          recyclerScheduleEventName3, recyclerScheduleTime, recyclerScheduleTime2,
          recyclerScheduleTime3, secondCourse, sheetTitle, transitLayoutLine1, tutorialDragIndicator,
          tutorialNextButton, tutorialPreviousButton, tutorialScheduleCardView,
          tutorialScheduleCardView2);
    }
    // Example: if only tutorial_schedule_card_view2 is missing, the 29 earlier lookups succeed, id
    // ends as R.id.tutorial_schedule_card_view2, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
