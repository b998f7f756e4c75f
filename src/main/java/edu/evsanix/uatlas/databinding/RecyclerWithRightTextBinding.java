/*
 * Binds a row with a RelativeLayout root, a main text, a right-side detail text and an image named
 * triangle. The inflate overloads create the row and bind resolves the three children by id. bind
 * stops with a NullPointerException naming the first child missing, so only a full set reaches the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class RecyclerWithRightTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. Other root types throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recyclerText;

  @NonNull
  public final TextView rightDetailText;

  @NonNull
  public final ImageView triangle;

  private RecyclerWithRightTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recyclerText, @NonNull TextView rightDetailText,
      @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.recyclerText = recyclerText;
    this.rightDetailText = rightDetailText;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching happens only through addView below, and only when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.recycler_with_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithRightTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With both texts found but triangle absent, the third check exits with id equal to
    // R.id.triangle.
    missingId: {
      id = R.id.recycler_text;
      TextView recyclerText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerText == null) {
        break missingId;
      }

      id = R.id.right_detail_text;
      TextView rightDetailText = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailText == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new RecyclerWithRightTextBinding((RelativeLayout) rootView, recyclerText,
          rightDetailText, triangle);
    }
    // Turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
