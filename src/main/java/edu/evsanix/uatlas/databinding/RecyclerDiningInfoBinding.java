/*
 * Binds the recycler_dining_info layout: four status chips, a banner image, two buttons and four
 * text views under a LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * eleven ids under the root in order, builds the binding once all are found, and otherwise throws
 * with the name of the first missing id. Nothing here sets text, images or chip state; the binding
 * only hands out the views.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

public final class RecyclerDiningInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it out so it can be placed in a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The closed, closed-soon, open and open-soon chips are distinct views found under separate ids.
   * Nothing in this class sets their visibility or checked state.
   */
  @NonNull
  public final Chip diningChipClosed;

  @NonNull
  public final Chip diningChipClosedSoon;

  @NonNull
  public final Chip diningChipOpen;

  @NonNull
  public final Chip diningChipOpenSoon;

  @NonNull
  public final ImageView diningInfoBannerImage;

  @NonNull
  public final TextView diningInfoDistrictText;

  @NonNull
  public final Button diningInfoMapButton;

  @NonNull
  public final Button diningInfoMenuButton;

  @NonNull
  public final TextView diningInfoNameText;

  @NonNull
  public final TextView diningInfoNotesText;

  @NonNull
  public final TextView diningInfoTimeText;

  /**
   * Eleven parameters, several of one type (four Chip, two Button, four TextView). The argument
   * order in bind's constructor call must match this list, since a swap would still compile.
   */
  private RecyclerDiningInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Chip diningChipClosed, @NonNull Chip diningChipClosedSoon,
      @NonNull Chip diningChipOpen, @NonNull Chip diningChipOpenSoon,
      @NonNull ImageView diningInfoBannerImage, @NonNull TextView diningInfoDistrictText,
      @NonNull Button diningInfoMapButton, @NonNull Button diningInfoMenuButton,
      @NonNull TextView diningInfoNameText, @NonNull TextView diningInfoNotesText,
      @NonNull TextView diningInfoTimeText) {
    this.rootView = rootView;
    this.diningChipClosed = diningChipClosed;
    this.diningChipClosedSoon = diningChipClosedSoon;
    this.diningChipOpen = diningChipOpen;
    this.diningChipOpenSoon = diningChipOpenSoon;
    this.diningInfoBannerImage = diningInfoBannerImage;
    this.diningInfoDistrictText = diningInfoDistrictText;
    this.diningInfoMapButton = diningInfoMapButton;
    this.diningInfoMenuButton = diningInfoMenuButton;
    this.diningInfoNameText = diningInfoNameText;
    this.diningInfoNotesText = diningInfoNotesText;
    this.diningInfoTimeText = diningInfoTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDiningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it and
   * throws.
   */
  @NonNull
  public static RecyclerDiningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_dining_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, and a null result breaks out of the labelled block with
   * that id kept. Example: if dining_info_map_button is missing, six lookups succeed and the
   * seventh breaks. The menu, name, notes and time ids are then never checked.
   */
  @NonNull
  public static RecyclerDiningInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dining_chip_closed;
      // Null means no view under rootView carries this id; a view with the id but not a Chip fails
      // on the assignment's cast instead.
      Chip diningChipClosed = ViewBindings.findChildViewById(rootView, id);
      if (diningChipClosed == null) {
        break missingId;
      }

      id = R.id.dining_chip_closed_soon;
      Chip diningChipClosedSoon = ViewBindings.findChildViewById(rootView, id);
      if (diningChipClosedSoon == null) {
        break missingId;
      }

      id = R.id.dining_chip_open;
      Chip diningChipOpen = ViewBindings.findChildViewById(rootView, id);
      if (diningChipOpen == null) {
        break missingId;
      }

      id = R.id.dining_chip_open_soon;
      Chip diningChipOpenSoon = ViewBindings.findChildViewById(rootView, id);
      if (diningChipOpenSoon == null) {
        break missingId;
      }

      id = R.id.dining_info_banner_image;
      ImageView diningInfoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoBannerImage == null) {
        break missingId;
      }

      id = R.id.dining_info_district_text;
      TextView diningInfoDistrictText = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoDistrictText == null) {
        break missingId;
      }

      id = R.id.dining_info_map_button;
      Button diningInfoMapButton = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoMapButton == null) {
        break missingId;
      }

      id = R.id.dining_info_menu_button;
      Button diningInfoMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoMenuButton == null) {
        break missingId;
      }

      id = R.id.dining_info_name_text;
      TextView diningInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoNameText == null) {
        break missingId;
      }

      id = R.id.dining_info_notes_text;
      TextView diningInfoNotesText = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoNotesText == null) {
        break missingId;
      }

      id = R.id.dining_info_time_text;
      TextView diningInfoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (diningInfoTimeText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The root is cast to LinearLayout
      // only now, so a root of another type fails here with ClassCastException.
      return new RecyclerDiningInfoBinding((LinearLayout) rootView, diningChipClosed,
          diningChipClosedSoon, diningChipOpen, diningChipOpenSoon, diningInfoBannerImage,
          diningInfoDistrictText, diningInfoMapButton, diningInfoMenuButton, diningInfoNameText,
          diningInfoNotesText, diningInfoTimeText);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
