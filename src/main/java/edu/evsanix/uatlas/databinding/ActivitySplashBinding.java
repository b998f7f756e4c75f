/*
 * Wraps the activity_splash layout, whose root must be a RelativeLayout, with final references to
 * its progress bar and progress text. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up both ids in order and throws a NullPointerException naming the first one
 * it does not find.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView textProgress;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.progressHorizontal = progressHorizontal;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent; parent,
    // if given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A miss on either id breaks out here with id left on that view. For example, if only the
    // progress bar is present, id is text_progress.
    missingId: {
      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, progressHorizontal, textProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
