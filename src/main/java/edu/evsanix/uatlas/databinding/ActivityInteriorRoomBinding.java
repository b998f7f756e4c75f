/*
 * Binds the activity_interior_room layout, which holds six text views for a room's number, type,
 * use, floor, area and capacity, two cards, two recyclers and the toolbar. inflate parses the
 * layout and delegates to bind. bind resolves all eleven child views by id in a fixed order and
 * either builds the holder or throws, naming the first missing one. Callers read views through the
 * returned instance's public final fields, and the binding keeps no other state.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityInteriorRoomBinding implements ViewBinding {
  /**
   * The inflated layout root; the cast in bind means binding only succeeds when it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomAreaText;

  @NonNull
  public final TextView roomCapacityText;

  @NonNull
  public final CardView roomDetailsCard;

  @NonNull
  public final TextView roomFloorText;

  @NonNull
  public final CardView roomImagesCard;

  @NonNull
  public final RecyclerView roomImagesRecycler;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final TextView roomUseText;

  @NonNull
  public final RecyclerView sheetRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the call in bind, which passes views in the same alphabetical order it
   * looked them up. Only bind creates instances.
   */
  private ActivityInteriorRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomAreaText, @NonNull TextView roomCapacityText,
      @NonNull CardView roomDetailsCard, @NonNull TextView roomFloorText,
      @NonNull CardView roomImagesCard, @NonNull RecyclerView roomImagesRecycler,
      @NonNull TextView roomNumberText, @NonNull TextView roomTypeText,
      @NonNull TextView roomUseText, @NonNull RecyclerView sheetRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.roomAreaText = roomAreaText;
    this.roomCapacityText = roomCapacityText;
    this.roomDetailsCard = roomDetailsCard;
    this.roomFloorText = roomFloorText;
    this.roomImagesCard = roomImagesCard;
    this.roomImagesRecycler = roomImagesRecycler;
    this.roomNumberText = roomNumberText;
    this.roomTypeText = roomTypeText;
    this.roomUseText = roomUseText;
    this.sheetRecyclerView = sheetRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteriorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteriorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of the parent.
    // addView then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interior_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteriorRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest in this
    // order is reported. For example, with room_floor_text and toolbar both missing, the message
    // names room_floor_text.
    missingId: {
      id = R.id.room_area_text;
      TextView roomAreaText = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaText == null) {
        break missingId;
      }

      id = R.id.room_capacity_text;
      TextView roomCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (roomCapacityText == null) {
        break missingId;
      }

      id = R.id.room_details_card;
      CardView roomDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsCard == null) {
        break missingId;
      }

      id = R.id.room_floor_text;
      TextView roomFloorText = ViewBindings.findChildViewById(rootView, id);
      if (roomFloorText == null) {
        break missingId;
      }

      id = R.id.room_images_card;
      CardView roomImagesCard = ViewBindings.findChildViewById(rootView, id);
      if (roomImagesCard == null) {
        break missingId;
      }

      id = R.id.room_images_recycler;
      RecyclerView roomImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomImagesRecycler == null) {
        break missingId;
      }

      id = R.id.room_number_text;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.room_type_text;
      TextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      id = R.id.room_use_text;
      TextView roomUseText = ViewBindings.findChildViewById(rootView, id);
      if (roomUseText == null) {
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

      // Reached only when all eleven lookups succeeded, so every field is non-null.
      return new ActivityInteriorRoomBinding((LinearLayout) rootView, roomAreaText, roomCapacityText,
          roomDetailsCard, roomFloorText, roomImagesCard, roomImagesRecycler, roomNumberText,
          roomTypeText, roomUseText, sheetRecyclerView, toolbar);
    }
    // id holds whichever lookup failed, and getResourceName turns it into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
