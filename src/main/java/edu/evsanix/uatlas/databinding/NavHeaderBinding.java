/*
 * Gives typed access to the single text view, text_net_id, in a LinearLayout header layout. It
 * uses the same inflate-then-bind path and fails fast when that view is absent.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNetId;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textNetId) {
    this.rootView = rootView;
    this.textNetId = textNetId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means text_net_id was not
    // found, and the message carries its resource name.
    missingId: {
      id = R.id.text_net_id;
      TextView textNetId = ViewBindings.findChildViewById(rootView, id);
      if (textNetId == null) {
        break missingId;
      }

      // The cast requires the header root passed to bind to be a LinearLayout.
      return new NavHeaderBinding((LinearLayout) rootView, textNetId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
