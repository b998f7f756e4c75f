/*
 * Binds a row layout with a LinearLayout root holding an indicator image, a main text, a detail
 * text and a RelativeLayout. Inflate creates the tree and bind finds the four children by id in a
 * fixed order; the private constructor then stores them in final fields. If a child is missing,
 * bind throws a NullPointerException with the entry name of the first one. Other row bindings
 * reuse the ids recycler_text, right_detail_text and recycler_text_relative_layout. Each lookup is
 * scoped to the given root, so rows never mix.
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

public final class RecyclerWithDetailBelowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind like the text views, so it is never null in a built binding.
   */
  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final TextView recyclerText;

  @NonNull
  public final RelativeLayout recyclerTextRelativeLayout;

  @NonNull
  public final TextView rightDetailText;

  private RecyclerWithDetailBelowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorIcon, @NonNull TextView recyclerText,
      @NonNull RelativeLayout recyclerTextRelativeLayout, @NonNull TextView rightDetailText) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
    this.recyclerText = recyclerText;
    this.recyclerTextRelativeLayout = recyclerTextRelativeLayout;
    this.rightDetailText = rightDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithDetailBelowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithDetailBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is deferred to the flag check, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.recycler_with_detail_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithDetailBelowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, with indicator_icon present but recycler_text missing, the second check breaks
    // out and the message names recycler_text.
    missingId: {
      id = R.id.indicator_icon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.recycler_text;
      TextView recyclerText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerText == null) {
        break missingId;
      }

      id = R.id.recycler_text_relative_layout;
      RelativeLayout recyclerTextRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextRelativeLayout == null) {
        break missingId;
      }

      id = R.id.right_detail_text;
      TextView rightDetailText = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailText == null) {
        break missingId;
      }

      return new RecyclerWithDetailBelowBinding((LinearLayout) rootView, indicatorIcon,
          recyclerText, recyclerTextRelativeLayout, rightDetailText);
    }
    // Entry name for the exception, derived from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
