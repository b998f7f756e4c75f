/*
 * Binds the generic card layout: a title icon and text, a RecyclerView, a ConstraintLayout and two
 * included sub-layouts. bind resolves the plain views directly. For each include, it finds the
 * included root by id and passes it to that layout's own binding class, so the result nests an
 * EmptyMeetingsPromptBinding and a NoMeetingsBinding. Any missing view, at this level or inside an
 * include, makes binding throw before an object is built.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class GenericCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewConstraintLayout;

  /**
   * Nested binding over the included view R.id.empty_rv_prompt; its children are reached through
   * this field, as in emptyRvPrompt.signInButton.
   */
  @NonNull
  public final EmptyMeetingsPromptBinding emptyRvPrompt;

  @NonNull
  public final RecyclerView genericCardRecycler;

  @NonNull
  public final ImageView genericCardTitleIcon;

  @NonNull
  public final TextView genericCardTitleText;

  /**
   * Nested binding built by NoMeetingsBinding.bind from the view with id R.id.no_rv_meeting.
   */
  @NonNull
  public final NoMeetingsBinding noRvMeeting;

  private GenericCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardViewConstraintLayout,
      @NonNull EmptyMeetingsPromptBinding emptyRvPrompt,
      @NonNull RecyclerView genericCardRecycler, @NonNull ImageView genericCardTitleIcon,
      @NonNull TextView genericCardTitleText,
      @NonNull NoMeetingsBinding noRvMeeting) {
    this.rootView = rootView;
    this.cardViewConstraintLayout = cardViewConstraintLayout;
    this.emptyRvPrompt = emptyRvPrompt;
    this.genericCardRecycler = genericCardRecycler;
    this.genericCardTitleIcon = genericCardTitleIcon;
    this.genericCardTitleText = genericCardTitleText;
    this.noRvMeeting = noRvMeeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: constraint layout, prompt include, recycler, title icon, title
    // text, no-meeting include. The first one that is null sets the reported id.
    missingId: {
      id = R.id.card_view_constraint_layout;
      ConstraintLayout cardViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_rv_prompt;
      // The include is first found as a plain View, so a missing include is reported under this
      // layout's id, empty_rv_prompt.
      View emptyRvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (emptyRvPrompt == null) {
        break missingId;
      }
      // Binding the include can throw on its own. If the include exists but lacks sign_in_button,
      // EmptyMeetingsPromptBinding.bind throws its own NullPointerException. That exception passes
      // straight out of this method and names sign_in_button, not empty_rv_prompt.
      EmptyMeetingsPromptBinding binding_emptyRvPrompt = EmptyMeetingsPromptBinding.bind(emptyRvPrompt);

      id = R.id.generic_card_recycler;
      RecyclerView genericCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (genericCardRecycler == null) {
        break missingId;
      }

      id = R.id.generic_card_title_icon;
      ImageView genericCardTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleIcon == null) {
        break missingId;
      }

      id = R.id.generic_card_title_text;
      TextView genericCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitleText == null) {
        break missingId;
      }

      id = R.id.no_rv_meeting;
      View noRvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (noRvMeeting == null) {
        break missingId;
      }
      // Same two-step pattern as the prompt include; nothing here catches, so any exception from
      // NoMeetingsBinding.bind propagates unchanged.
      NoMeetingsBinding binding_noRvMeeting = NoMeetingsBinding.bind(noRvMeeting);

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings shown.
      return new GenericCardBinding((RelativeLayout) rootView, cardViewConstraintLayout,
          binding_emptyRvPrompt, genericCardRecycler, genericCardTitleIcon, genericCardTitleText,
          binding_noRvMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
