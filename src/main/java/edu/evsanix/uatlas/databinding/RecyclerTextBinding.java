/*
 * Binds the text row layout: a LinearLayout root around a RelativeLayout, two text views and two
 * image views. Each inflate overload creates the tree and calls bind, which checks the five
 * children in order and hands them to the private constructor. The first missing id ends in a
 * NullPointerException naming its entry. The same bind accepts a root inflated elsewhere, as long
 * as that root is a LinearLayout.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout recyclerTextRelativeLayout;

  @NonNull
  public final TextView recyclerTextView;

  @NonNull
  public final TextView recyclerTextViewSubtext;

  /**
   * updateIcon and updateIcon2 have separate ids and both are required, so a layout lacking either
   * one fails bind.
   */
  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView updateIcon2;

  private RecyclerTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout recyclerTextRelativeLayout, @NonNull TextView recyclerTextView,
      @NonNull TextView recyclerTextViewSubtext, @NonNull ImageView updateIcon,
      @NonNull ImageView updateIcon2) {
    this.rootView = rootView;
    this.recyclerTextRelativeLayout = recyclerTextRelativeLayout;
    this.recyclerTextView = recyclerTextView;
    this.recyclerTextViewSubtext = recyclerTextViewSubtext;
    this.updateIcon = updateIcon;
    this.updateIcon2 = updateIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below is the only
    // attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order matters for the report. With the relative layout and both texts present but no
    // update_icon, id holds R.id.update_icon when the block is left, and update_icon2 is not
    // checked.
    missingId: {
      id = R.id.recycler_text_relative_layout;
      RelativeLayout recyclerTextRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextRelativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_text_view;
      TextView recyclerTextView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextView == null) {
        break missingId;
      }

      id = R.id.recycler_text_view_subtext;
      TextView recyclerTextViewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextViewSubtext == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_icon2;
      ImageView updateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon2 == null) {
        break missingId;
      }

      return new RecyclerTextBinding((LinearLayout) rootView, recyclerTextRelativeLayout,
          recyclerTextView, recyclerTextViewSubtext, updateIcon, updateIcon2);
    }
    // Resolves the saved id to its entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
