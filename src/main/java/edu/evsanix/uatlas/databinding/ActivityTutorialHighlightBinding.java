/*
 * Holds final references to the five required views of the activity_tutorial_highlight layout on a
 * RelativeLayout root, including a previous ImageButton and a next Button. inflate builds the tree
 * and forwards its root to bind. bind resolves the ids one after another and creates the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id, and a root of another type fails the cast with ClassCastException.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityTutorialHighlightBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrowing the View return type of the interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tutorialExploreCircle;

  @NonNull
  public final TextView tutorialHighlightDescription;

  @NonNull
  public final TextView tutorialHighlightTitle;

  @NonNull
  public final Button tutorialNextButton;

  @NonNull
  public final ImageButton tutorialPreviousButton;

  private ActivityTutorialHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tutorialExploreCircle,
      @NonNull TextView tutorialHighlightDescription, @NonNull TextView tutorialHighlightTitle,
      @NonNull Button tutorialNextButton, @NonNull ImageButton tutorialPreviousButton) {
    this.rootView = rootView;
    this.tutorialExploreCircle = tutorialExploreCircle;
    this.tutorialHighlightDescription = tutorialHighlightDescription;
    this.tutorialHighlightTitle = tutorialHighlightTitle;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialPreviousButton = tutorialPreviousButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView dereferences it when
    // true. It is passed to inflate only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_tutorial_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialHighlightBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any lookup jump straight to the error path. Falling out of the block means an
    // id was not found, and id holds the last one tried.
    missingId: {
      id = R.id.tutorial_explore_circle;
      ImageView tutorialExploreCircle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialExploreCircle == null) {
        break missingId;
      }

      id = R.id.tutorial_highlight_description;
      TextView tutorialHighlightDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHighlightDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_highlight_title;
      TextView tutorialHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHighlightTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      Button tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_previous_button;
      ImageButton tutorialPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPreviousButton == null) {
        break missingId;
      }

      // All five views exist at this point, so every field of the new instance is non-null.
      return new ActivityTutorialHighlightBinding((RelativeLayout) rootView, tutorialExploreCircle,
          tutorialHighlightDescription, tutorialHighlightTitle, tutorialNextButton,
          tutorialPreviousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
