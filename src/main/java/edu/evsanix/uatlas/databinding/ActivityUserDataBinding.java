/*
 * Gives typed access to the four required views of the user data screen, whose root is a
 * RelativeLayout. inflate builds R.layout.activity_user_data and hands the result to bind. bind
 * looks up make_user_data_button, make_user_data_text, sheetRecyclerView and toolbar in that order
 * and throws a NullPointerException naming the first one that is absent.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout rather than Button, so bind accepts only a LinearLayout or subclass
   * under this id; its label is bound separately as makeUserDataText.
   */
  @NonNull
  public final LinearLayout makeUserDataButton;

  @NonNull
  public final TextView makeUserDataText;

  @NonNull
  public final RecyclerView sheetRecyclerView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework Toolbar
   * under this id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityUserDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout makeUserDataButton, @NonNull TextView makeUserDataText,
      @NonNull RecyclerView sheetRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.makeUserDataButton = makeUserDataButton;
    this.makeUserDataText = makeUserDataText;
    this.sheetRecyclerView = sheetRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so the exception below names exactly that view;
    // falling through to the return means all four were found.
    missingId: {
      id = R.id.make_user_data_button;
      LinearLayout makeUserDataButton = ViewBindings.findChildViewById(rootView, id);
      if (makeUserDataButton == null) {
        break missingId;
      }

      id = R.id.make_user_data_text;
      TextView makeUserDataText = ViewBindings.findChildViewById(rootView, id);
      if (makeUserDataText == null) {
        break missingId;
      }

      id = R.id.sheetRecyclerView;
      RecyclerView sheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityUserDataBinding((RelativeLayout) rootView, makeUserDataButton,
          makeUserDataText, sheetRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
