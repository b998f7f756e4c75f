/*
 * Holds typed references to the views of the oscr_detail_layout resource, so callers reach them as
 * fields instead of looking them up by id. A caller either inflates the layout through one of the
 * inflate methods or hands an existing root to bind. Both paths end in bind, which checks that
 * each required id is present under the root and only then calls the private constructor. The
 * fields are final and set once, so a binding stays tied to the view tree it was built from. If
 * any id is missing, bind throws instead of returning a partly filled binding.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class OscrDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. In this class it is the same object as
   * bottomSheetOscrContent, because bind casts the root once and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetOscrContent;

  /**
   * Four groups follow, each a ConstraintLayout with a title TextView, a detail TextView and an
   * icon ImageView. bind finds each of these by its own id under the root, so no field is reached
   * through its group's container.
   */
  @NonNull
  public final ConstraintLayout oscrCurrentConsultant;

  @NonNull
  public final TextView oscrCurrentConsultantDetail;

  @NonNull
  public final ImageView oscrCurrentConsultantIcon;

  @NonNull
  public final TextView oscrCurrentConsultantTitle;

  @NonNull
  public final TextView oscrDetailTitle;

  @NonNull
  public final ConstraintLayout oscrLabHours;

  @NonNull
  public final TextView oscrLabHoursDetail;

  @NonNull
  public final ImageView oscrLabHoursIcon;

  @NonNull
  public final TextView oscrLabHoursTitle;

  @NonNull
  public final TextView oscrLabName;

  @NonNull
  public final ConstraintLayout oscrNextConsultant;

  @NonNull
  public final TextView oscrNextConsultantDetail;

  @NonNull
  public final ImageView oscrNextConsultantIcon;

  @NonNull
  public final TextView oscrNextConsultantTitle;

  @NonNull
  public final ConstraintLayout oscrSeatsAvailable;

  @NonNull
  public final TextView oscrSeatsAvailableDetail;

  @NonNull
  public final ImageView oscrSeatsAvailableIcon;

  @NonNull
  public final TextView oscrSeatsAvailableTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so a swapped pair in bind's call would still compile; keep the order
   * of that call matched to this list.
   */
  private OscrDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetOscrContent,
      @NonNull ConstraintLayout oscrCurrentConsultant,
      @NonNull TextView oscrCurrentConsultantDetail, @NonNull ImageView oscrCurrentConsultantIcon,
      @NonNull TextView oscrCurrentConsultantTitle, @NonNull TextView oscrDetailTitle,
      @NonNull ConstraintLayout oscrLabHours, @NonNull TextView oscrLabHoursDetail,
      @NonNull ImageView oscrLabHoursIcon, @NonNull TextView oscrLabHoursTitle,
      @NonNull TextView oscrLabName, @NonNull ConstraintLayout oscrNextConsultant,
      @NonNull TextView oscrNextConsultantDetail, @NonNull ImageView oscrNextConsultantIcon,
      @NonNull TextView oscrNextConsultantTitle, @NonNull ConstraintLayout oscrSeatsAvailable,
      @NonNull TextView oscrSeatsAvailableDetail, @NonNull ImageView oscrSeatsAvailableIcon,
      @NonNull TextView oscrSeatsAvailableTitle) {
    this.rootView = rootView;
    this.bottomSheetOscrContent = bottomSheetOscrContent;
    this.oscrCurrentConsultant = oscrCurrentConsultant;
    this.oscrCurrentConsultantDetail = oscrCurrentConsultantDetail;
    this.oscrCurrentConsultantIcon = oscrCurrentConsultantIcon;
    this.oscrCurrentConsultantTitle = oscrCurrentConsultantTitle;
    this.oscrDetailTitle = oscrDetailTitle;
    this.oscrLabHours = oscrLabHours;
    this.oscrLabHoursDetail = oscrLabHoursDetail;
    this.oscrLabHoursIcon = oscrLabHoursIcon;
    this.oscrLabHoursTitle = oscrLabHoursTitle;
    this.oscrLabName = oscrLabName;
    this.oscrNextConsultant = oscrNextConsultant;
    this.oscrNextConsultantDetail = oscrNextConsultantDetail;
    this.oscrNextConsultantIcon = oscrNextConsultantIcon;
    this.oscrNextConsultantTitle = oscrNextConsultantTitle;
    this.oscrSeatsAvailable = oscrSeatsAvailable;
    this.oscrSeatsAvailableDetail = oscrSeatsAvailableDetail;
    this.oscrSeatsAvailableIcon = oscrSeatsAvailableIcon;
    this.oscrSeatsAvailableTitle = oscrSeatsAvailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static OscrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; the root is added by hand when attachToParent is
   * true. parent must then be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static OscrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type. It
    // also makes inflate return the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.oscr_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stores each in id before its lookup. On the first null,
   * the labelled break leaves the block with id naming exactly that view, and later ids are not
   * checked. Example: if oscrLabHoursIcon is absent, the seven lookups before it succeed, id holds
   * R.id.oscrLabHoursIcon, and the thrown message ends with that id's resource name.
   */
  @NonNull
  public static OscrDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout bottomSheetOscrContent = (ConstraintLayout) rootView;

      id = R.id.oscrCurrentConsultant;
      // findChildViewById yields null when no view under rootView carries the id, and that null is
      // what reaches the break. A view that has the id but is of another class fails instead on
      // the cast implied by this assignment.
      ConstraintLayout oscrCurrentConsultant = ViewBindings.findChildViewById(rootView, id);
      if (oscrCurrentConsultant == null) {
        break missingId;
      }

      id = R.id.oscrCurrentConsultantDetail;
      TextView oscrCurrentConsultantDetail = ViewBindings.findChildViewById(rootView, id);
      if (oscrCurrentConsultantDetail == null) {
        break missingId;
      }

      id = R.id.oscrCurrentConsultantIcon;
      ImageView oscrCurrentConsultantIcon = ViewBindings.findChildViewById(rootView, id);
      if (oscrCurrentConsultantIcon == null) {
        break missingId;
      }

      id = R.id.oscrCurrentConsultantTitle;
      TextView oscrCurrentConsultantTitle = ViewBindings.findChildViewById(rootView, id);
      if (oscrCurrentConsultantTitle == null) {
        break missingId;
      }

      id = R.id.oscrDetailTitle;
      TextView oscrDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (oscrDetailTitle == null) {
        break missingId;
      }

      id = R.id.oscrLabHours;
      ConstraintLayout oscrLabHours = ViewBindings.findChildViewById(rootView, id);
      if (oscrLabHours == null) {
        break missingId;
      }

      id = R.id.oscrLabHoursDetail;
      TextView oscrLabHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (oscrLabHoursDetail == null) {
        break missingId;
      }

      id = R.id.oscrLabHoursIcon;
      ImageView oscrLabHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (oscrLabHoursIcon == null) {
        break missingId;
      }

      id = R.id.oscrLabHoursTitle;
      TextView oscrLabHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (oscrLabHoursTitle == null) {
        break missingId;
      }

      id = R.id.oscrLabName;
      TextView oscrLabName = ViewBindings.findChildViewById(rootView, id);
      if (oscrLabName == null) {
        break missingId;
      }

      id = R.id.oscrNextConsultant;
      ConstraintLayout oscrNextConsultant = ViewBindings.findChildViewById(rootView, id);
      if (oscrNextConsultant == null) {
        break missingId;
      }

      id = R.id.oscrNextConsultantDetail;
      TextView oscrNextConsultantDetail = ViewBindings.findChildViewById(rootView, id);
      if (oscrNextConsultantDetail == null) {
        break missingId;
      }

      id = R.id.oscrNextConsultantIcon;
      ImageView oscrNextConsultantIcon = ViewBindings.findChildViewById(rootView, id);
      if (oscrNextConsultantIcon == null) {
        break missingId;
      }

      id = R.id.oscrNextConsultantTitle;
      TextView oscrNextConsultantTitle = ViewBindings.findChildViewById(rootView, id);
      if (oscrNextConsultantTitle == null) {
        break missingId;
      }

      id = R.id.oscrSeatsAvailable;
      ConstraintLayout oscrSeatsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (oscrSeatsAvailable == null) {
        break missingId;
      }

      id = R.id.oscrSeatsAvailableDetail;
      TextView oscrSeatsAvailableDetail = ViewBindings.findChildViewById(rootView, id);
      if (oscrSeatsAvailableDetail == null) {
        break missingId;
      }

      id = R.id.oscrSeatsAvailableIcon;
      ImageView oscrSeatsAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (oscrSeatsAvailableIcon == null) {
        break missingId;
      }

      id = R.id.oscrSeatsAvailableTitle;
      TextView oscrSeatsAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (oscrSeatsAvailableTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is passed twice, as the root and
      // as bottomSheetOscrContent.
      return new OscrDetailLayoutBinding((ConstraintLayout) rootView, bottomSheetOscrContent,
          oscrCurrentConsultant, oscrCurrentConsultantDetail, oscrCurrentConsultantIcon,
          oscrCurrentConsultantTitle, oscrDetailTitle, oscrLabHours, oscrLabHoursDetail,
          oscrLabHoursIcon, oscrLabHoursTitle, oscrLabName, oscrNextConsultant,
          oscrNextConsultantDetail, oscrNextConsultantIcon, oscrNextConsultantTitle,
          oscrSeatsAvailable, oscrSeatsAvailableDetail, oscrSeatsAvailableIcon,
          oscrSeatsAvailableTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the error names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
