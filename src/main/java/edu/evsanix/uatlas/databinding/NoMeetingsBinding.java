/*
 * Wraps the view tree of R.layout.no_meetings, which the binding exposes only through its
 * ConstraintLayout root. inflate optionally attaches the result to a parent and then calls bind,
 * which checks the root and builds the object; there are no child fields.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import edu.evsanix.uatlas.R;

public final class NoMeetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NoMeetingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMeetingsBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a cast of null succeeds, so without it a null root
    // would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new NoMeetingsBinding((ConstraintLayout) rootView);
  }
}
