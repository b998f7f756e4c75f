/*
 * Gives typed access to the views of the activity_messages layout: the alert text fields, two
 * separator views, the most-recent and previous sections, and a RecyclerView for past messages.
 * The inflate overloads inflate the layout and pass its root to bind; bind can also wrap a tree
 * inflated elsewhere. bind looks up each required child in a fixed order and either builds a
 * binding with all twelve public fields set or throws, naming the first id it failed to find. The
 * root must be a RelativeLayout, because bind casts it to that type.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * Root of the bound tree; a different object from messagesRecentLayout, which is a child
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTitle;

  /**
   * Declared as a plain View, so whatever view type carries this id satisfies the lookup.
   */
  @NonNull
  public final View barSep;

  @NonNull
  public final View barSep2;

  @NonNull
  public final TextView messagesMostRecent;

  @NonNull
  public final TextView messagesNoneLayout;

  @NonNull
  public final RecyclerView messagesPastRecycler;

  @NonNull
  public final TextView messagesPrevious;

  @NonNull
  public final RelativeLayout messagesRecentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ActivityMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView alertName, @NonNull TextView alertTime,
      @NonNull TextView alertTitle, @NonNull View barSep, @NonNull View barSep2,
      @NonNull TextView messagesMostRecent, @NonNull TextView messagesNoneLayout,
      @NonNull RecyclerView messagesPastRecycler, @NonNull TextView messagesPrevious,
      @NonNull RelativeLayout messagesRecentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertName = alertName;
    this.alertTime = alertTime;
    this.alertTitle = alertTitle;
    this.barSep = barSep;
    this.barSep2 = barSep2;
    this.messagesMostRecent = messagesMostRecent;
    this.messagesNoneLayout = messagesNoneLayout;
    this.messagesPastRecycler = messagesPastRecycler;
    this.messagesPrevious = messagesPrevious;
    this.messagesRecentLayout = messagesRecentLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root; attaching to parent,
    // when asked for, is done by the next step.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a failed lookup it identifies the missing view.
    int id;
    // Any break leaves this block and goes straight to the exception, skipping the constructor.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.alert_time;
      TextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bar_sep;
      // findChildViewById casts its result to the declared type, so a view of an unexpected type
      // under a typed id would fail with ClassCastException; for these View fields any type
      // passes.
      View barSep = ViewBindings.findChildViewById(rootView, id);
      if (barSep == null) {
        break missingId;
      }

      id = R.id.bar_sep2;
      View barSep2 = ViewBindings.findChildViewById(rootView, id);
      if (barSep2 == null) {
        break missingId;
      }

      id = R.id.messages_most_recent;
      TextView messagesMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (messagesMostRecent == null) {
        break missingId;
      }

      id = R.id.messages_none_layout;
      TextView messagesNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesNoneLayout == null) {
        break missingId;
      }

      id = R.id.messages_past_recycler;
      RecyclerView messagesPastRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messagesPastRecycler == null) {
        break missingId;
      }

      id = R.id.messages_previous;
      TextView messagesPrevious = ViewBindings.findChildViewById(rootView, id);
      if (messagesPrevious == null) {
        break missingId;
      }

      id = R.id.messages_recent_layout;
      RelativeLayout messagesRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ActivityMessagesBinding((RelativeLayout) rootView, alertMessage, alertName,
          alertTime, alertTitle, barSep, barSep2, messagesMostRecent, messagesNoneLayout,
          messagesPastRecycler, messagesPrevious, messagesRecentLayout, toolbar);
    }
    // Builds the message from the full resource name of the first id missing in lookup order, for
    // example a name ending in id/toolbar if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
