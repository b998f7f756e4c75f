/*
 * Wraps a view tree inflated from R.layout.new_explore_menu so callers get typed references to its
 * child views without repeated lookups. Either inflate overload inflates the layout, optionally
 * adds it to a parent, then hands the root to bind. bind finds each required child by ID and
 * passes them all to the private constructor, or throws if any one is absent. Once built, an
 * instance only holds final references set once, and getRoot returns the LinearLayout at the top
 * of the tree.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

/**
 * Instances exist only through bind, so every field is non-null once an object is visible to
 * callers.
 */
public final class NewExploreMenuBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must match the view class that the layout uses for that ID.
   * The generic lookup in bind is cast on assignment, so a mismatch fails with a
   * ClassCastException rather than a null.
   */
  @NonNull
  public final Button buttonExploreShowCheckInCard;

  @NonNull
  public final Button buttonSurvey;

  /**
   * The three Chip fields each pair with a TextView and a RelativeLayout of the same prefix; bind
   * requires all nine to be present.
   */
  @NonNull
  public final Chip exploreAppointmentsChip;

  @NonNull
  public final TextView exploreAppointmentsText;

  @NonNull
  public final Button exploreButtonManageFunds;

  @NonNull
  public final TextView exploreDate;

  @NonNull
  public final Chip exploreEventsChip;

  @NonNull
  public final TextView exploreEventsText;

  @NonNull
  public final Chip exploreLibraryChip;

  @NonNull
  public final TextView exploreLibraryText;

  /**
   * exploreMealPlans, exploreSignIn and exploreUserDataLayout are held as LinearLayout, so the
   * layout must declare those IDs on LinearLayout views or a subclass.
   */
  @NonNull
  public final LinearLayout exploreMealPlans;

  @NonNull
  public final LinearLayout exploreSignIn;

  @NonNull
  public final Button exploreSignInButton;

  @NonNull
  public final TextView exploreTextCatCash;

  @NonNull
  public final TextView exploreTextDebitPlan;

  @NonNull
  public final TextView exploreTextGuestSwipes;

  @NonNull
  public final TextView exploreTextYouSwipes;

  @NonNull
  public final LinearLayout exploreUserDataLayout;

  @NonNull
  public final TextView exploreWelcomeHeader;

  @NonNull
  public final RelativeLayout exploreWidgetAppointments;

  @NonNull
  public final RelativeLayout exploreWidgetEvents;

  @NonNull
  public final RelativeLayout exploreWidgetLibrary;

  /**
   * The ImageView fields here and below are looked up like the others; none is optional.
   */
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final RelativeLayout foodButton;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final RelativeLayout labs;

  @NonNull
  public final RelativeLayout library;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final RelativeLayout phonebook;

  @NonNull
  public final ImageView resourceForegroundImageFood;

  @NonNull
  public final ImageView resourceForegroundImageLabs;

  @NonNull
  public final ImageView resourceForegroundImageLibrary;

  @NonNull
  public final ImageView resourceForegroundImagePhonebook;

  @NonNull
  public final ImageView resourceForegroundImageResources;

  @NonNull
  public final RelativeLayout resourcesButton;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView youtube;

  /**
   * Takes the root plus 37 child views positionally, in the same order bind passes them. Many
   * parameters share a type, such as TextView or ImageView, so swapping two of them still compiles
   * but wires each field to the wrong view.
   */
  private NewExploreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonExploreShowCheckInCard, @NonNull Button buttonSurvey,
      @NonNull Chip exploreAppointmentsChip, @NonNull TextView exploreAppointmentsText,
      @NonNull Button exploreButtonManageFunds, @NonNull TextView exploreDate,
      @NonNull Chip exploreEventsChip, @NonNull TextView exploreEventsText,
      @NonNull Chip exploreLibraryChip, @NonNull TextView exploreLibraryText,
      @NonNull LinearLayout exploreMealPlans, @NonNull LinearLayout exploreSignIn,
      @NonNull Button exploreSignInButton, @NonNull TextView exploreTextCatCash,
      @NonNull TextView exploreTextDebitPlan, @NonNull TextView exploreTextGuestSwipes,
      @NonNull TextView exploreTextYouSwipes, @NonNull LinearLayout exploreUserDataLayout,
      @NonNull TextView exploreWelcomeHeader, @NonNull RelativeLayout exploreWidgetAppointments,
      @NonNull RelativeLayout exploreWidgetEvents, @NonNull RelativeLayout exploreWidgetLibrary,
      @NonNull ImageView facebook, @NonNull RelativeLayout foodButton,
      @NonNull ImageView instagram, @NonNull RelativeLayout labs, @NonNull RelativeLayout library,
      @NonNull ImageView linkedin, @NonNull RelativeLayout phonebook,
      @NonNull ImageView resourceForegroundImageFood,
      @NonNull ImageView resourceForegroundImageLabs,
      @NonNull ImageView resourceForegroundImageLibrary,
      @NonNull ImageView resourceForegroundImagePhonebook,
      @NonNull ImageView resourceForegroundImageResources,
      @NonNull RelativeLayout resourcesButton, @NonNull ImageView twitter,
      @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.buttonExploreShowCheckInCard = buttonExploreShowCheckInCard;
    this.buttonSurvey = buttonSurvey;
    this.exploreAppointmentsChip = exploreAppointmentsChip;
    this.exploreAppointmentsText = exploreAppointmentsText;
    this.exploreButtonManageFunds = exploreButtonManageFunds;
    this.exploreDate = exploreDate;
    this.exploreEventsChip = exploreEventsChip;
    this.exploreEventsText = exploreEventsText;
    this.exploreLibraryChip = exploreLibraryChip;
    this.exploreLibraryText = exploreLibraryText;
    this.exploreMealPlans = exploreMealPlans;
    this.exploreSignIn = exploreSignIn;
    this.exploreSignInButton = exploreSignInButton;
    this.exploreTextCatCash = exploreTextCatCash;
    this.exploreTextDebitPlan = exploreTextDebitPlan;
    this.exploreTextGuestSwipes = exploreTextGuestSwipes;
    this.exploreTextYouSwipes = exploreTextYouSwipes;
    this.exploreUserDataLayout = exploreUserDataLayout;
    this.exploreWelcomeHeader = exploreWelcomeHeader;
    this.exploreWidgetAppointments = exploreWidgetAppointments;
    this.exploreWidgetEvents = exploreWidgetEvents;
    this.exploreWidgetLibrary = exploreWidgetLibrary;
    this.facebook = facebook;
    this.foodButton = foodButton;
    this.instagram = instagram;
    this.labs = labs;
    this.library = library;
    this.linkedin = linkedin;
    this.phonebook = phonebook;
    this.resourceForegroundImageFood = resourceForegroundImageFood;
    this.resourceForegroundImageLabs = resourceForegroundImageLabs;
    this.resourceForegroundImageLibrary = resourceForegroundImageLibrary;
    this.resourceForegroundImagePhonebook = resourceForegroundImagePhonebook;
    this.resourceForegroundImageResources = resourceForegroundImageResources;
    this.resourcesButton = resourcesButton;
    this.twitter = twitter;
    this.youtube = youtube;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
   * attributes on the root element are not applied until some later addView supplies them.
   */
  @NonNull
  public static NewExploreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExploreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are turned into LayoutParams for
    // that parent. attachToParent is always false here, so the inflater returns the layout's own
    // root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.new_explore_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to the same views that
    // are now in the parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
   * rootView rather than matching rootView itself. The result is either a fully populated binding
   * or an exception; there is no partial result.
   */
  @NonNull
  public static NewExploreMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for, so the code after the block can name it. Every successful path returns from
    // inside the block, so the code after it runs only on a failure.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. If both
      // button_survey and youtube were missing, only button_survey would be reported.
      id = R.id.button_explore_show_check_in_card;
      // Assigning to the id variable before each call is what lets the failure message name the ID
      // that was not found.
      Button buttonExploreShowCheckInCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonExploreShowCheckInCard == null) {
        break missingId;
      }

      id = R.id.button_survey;
      Button buttonSurvey = ViewBindings.findChildViewById(rootView, id);
      if (buttonSurvey == null) {
        break missingId;
      }

      id = R.id.explore_appointments_chip;
      Chip exploreAppointmentsChip = ViewBindings.findChildViewById(rootView, id);
      if (exploreAppointmentsChip == null) {
        break missingId;
      }

      id = R.id.explore_appointments_text;
      TextView exploreAppointmentsText = ViewBindings.findChildViewById(rootView, id);
      if (exploreAppointmentsText == null) {
        break missingId;
      }

      id = R.id.explore_button_manage_funds;
      Button exploreButtonManageFunds = ViewBindings.findChildViewById(rootView, id);
      if (exploreButtonManageFunds == null) {
        break missingId;
      }

      id = R.id.explore_date;
      TextView exploreDate = ViewBindings.findChildViewById(rootView, id);
      if (exploreDate == null) {
        break missingId;
      }

      id = R.id.explore_events_chip;
      Chip exploreEventsChip = ViewBindings.findChildViewById(rootView, id);
      if (exploreEventsChip == null) {
        break missingId;
      }

      id = R.id.explore_events_text;
      TextView exploreEventsText = ViewBindings.findChildViewById(rootView, id);
      if (exploreEventsText == null) {
        break missingId;
      }

      id = R.id.explore_library_chip;
      Chip exploreLibraryChip = ViewBindings.findChildViewById(rootView, id);
      if (exploreLibraryChip == null) {
        break missingId;
      }

      id = R.id.explore_library_text;
      TextView exploreLibraryText = ViewBindings.findChildViewById(rootView, id);
      if (exploreLibraryText == null) {
        break missingId;
      }

      // A LinearLayout here also covers the sign-in and user-data containers below; if a later
      // layout change turns any of them into another ViewGroup type, the assignment throws instead
      // of breaking to the missing-ID path.
      id = R.id.explore_meal_plans;
      LinearLayout exploreMealPlans = ViewBindings.findChildViewById(rootView, id);
      if (exploreMealPlans == null) {
        break missingId;
      }

      id = R.id.explore_sign_in;
      LinearLayout exploreSignIn = ViewBindings.findChildViewById(rootView, id);
      if (exploreSignIn == null) {
        break missingId;
      }

      id = R.id.explore_sign_in_button;
      Button exploreSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreSignInButton == null) {
        break missingId;
      }

      id = R.id.explore_text_cat_cash;
      TextView exploreTextCatCash = ViewBindings.findChildViewById(rootView, id);
      if (exploreTextCatCash == null) {
        break missingId;
      }

      id = R.id.explore_text_debit_plan;
      TextView exploreTextDebitPlan = ViewBindings.findChildViewById(rootView, id);
      if (exploreTextDebitPlan == null) {
        break missingId;
      }

      id = R.id.explore_text_guest_swipes;
      TextView exploreTextGuestSwipes = ViewBindings.findChildViewById(rootView, id);
      if (exploreTextGuestSwipes == null) {
        break missingId;
      }

      id = R.id.explore_text_you_swipes;
      TextView exploreTextYouSwipes = ViewBindings.findChildViewById(rootView, id);
      if (exploreTextYouSwipes == null) {
        break missingId;
      }

      id = R.id.explore_user_data_layout;
      LinearLayout exploreUserDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreUserDataLayout == null) {
        break missingId;
      }

      id = R.id.explore_welcome_header;
      TextView exploreWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (exploreWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.explore_widget_appointments;
      RelativeLayout exploreWidgetAppointments = ViewBindings.findChildViewById(rootView, id);
      if (exploreWidgetAppointments == null) {
        break missingId;
      }

      id = R.id.explore_widget_events;
      RelativeLayout exploreWidgetEvents = ViewBindings.findChildViewById(rootView, id);
      if (exploreWidgetEvents == null) {
        break missingId;
      }

      id = R.id.explore_widget_library;
      RelativeLayout exploreWidgetLibrary = ViewBindings.findChildViewById(rootView, id);
      if (exploreWidgetLibrary == null) {
        break missingId;
      }

      // The ImageView and RelativeLayout lookups from here to the end use plain IDs without the
      // explore_ prefix. The layout must still declare each of them, or binding fails.
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.food_button;
      RelativeLayout foodButton = ViewBindings.findChildViewById(rootView, id);
      if (foodButton == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.labs;
      RelativeLayout labs = ViewBindings.findChildViewById(rootView, id);
      if (labs == null) {
        break missingId;
      }

      id = R.id.library;
      RelativeLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.phonebook;
      RelativeLayout phonebook = ViewBindings.findChildViewById(rootView, id);
      if (phonebook == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image_food;
      ImageView resourceForegroundImageFood = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImageFood == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image_labs;
      ImageView resourceForegroundImageLabs = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImageLabs == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image_library;
      ImageView resourceForegroundImageLibrary = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImageLibrary == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image_phonebook;
      ImageView resourceForegroundImagePhonebook = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImagePhonebook == null) {
        break missingId;
      }

      id = R.id.resource_foreground_image_resources;
      ImageView resourceForegroundImageResources = ViewBindings.findChildViewById(rootView, id);
      if (resourceForegroundImageResources == null) {
        break missingId;
      }

      id = R.id.resources_button;
      RelativeLayout resourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (resourcesButton == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 37 children were
      // found.
      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even though every child lookup succeeded.
      return new NewExploreMenuBinding((LinearLayout) rootView, buttonExploreShowCheckInCard,
          buttonSurvey, exploreAppointmentsChip, exploreAppointmentsText, exploreButtonManageFunds,
          exploreDate, exploreEventsChip, exploreEventsText, exploreLibraryChip, exploreLibraryText,
          exploreMealPlans, exploreSignIn, exploreSignInButton, exploreTextCatCash,
          exploreTextDebitPlan, exploreTextGuestSwipes, exploreTextYouSwipes, exploreUserDataLayout,
          exploreWelcomeHeader, exploreWidgetAppointments, exploreWidgetEvents, exploreWidgetLibrary,
          facebook, foodButton, instagram, labs, library, linkedin, phonebook,
          resourceForegroundImageFood, resourceForegroundImageLabs, resourceForegroundImageLibrary,
          resourceForegroundImagePhonebook, resourceForegroundImageResources, resourcesButton,
          twitter, youtube);
    }
    // getResourceName turns the numeric ID into the package:type/entry form. A missing twitter
    // view, for example, yields a message ending in ":id/twitter". The call itself throws
    // Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so code that wants to
    // tolerate an absent view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
