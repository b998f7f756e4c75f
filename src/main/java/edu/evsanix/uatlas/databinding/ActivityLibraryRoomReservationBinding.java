/*
 * Binds the activity_library_room_reservation layout, which holds an ArcGIS MapView, three
 * buttons, five text views, an image view and the toolbar. inflate parses the layout resource and
 * hands its root to bind, which resolves each view by id beneath that root in a fixed order. If
 * every lookup succeeds, the views are stored in the public final fields of a new holder.
 * Otherwise bind throws a NullPointerException naming the first id it could not find. The holder
 * keeps no state beyond these references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.MapView;

import edu.evsanix.uatlas.R;

public final class ActivityLibraryRoomReservationBinding implements ViewBinding {
  /**
   * The layout root handed to bind. It is cast to LinearLayout, so a different root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView floorMapView;

  @NonNull
  public final Button libraryFloorPlanButton;

  @NonNull
  public final TextView libraryInfoCapacityText;

  @NonNull
  public final TextView libraryInfoDateTime;

  @NonNull
  public final TextView libraryInfoDetailsText;

  @NonNull
  public final TextView libraryInfoLocationText;

  @NonNull
  public final TextView libraryInfoNameText;

  @NonNull
  public final ImageView libraryInfoRoomImage;

  @NonNull
  public final Button libraryRequestCancelButton;

  @NonNull
  public final Button libraryShareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views in the same order bind finds them. It is private, so the non-null guarantee on
   * each field comes from bind's checks.
   */
  private ActivityLibraryRoomReservationBinding(@NonNull LinearLayout rootView,
      @NonNull MapView floorMapView, @NonNull Button libraryFloorPlanButton,
      @NonNull TextView libraryInfoCapacityText, @NonNull TextView libraryInfoDateTime,
      @NonNull TextView libraryInfoDetailsText, @NonNull TextView libraryInfoLocationText,
      @NonNull TextView libraryInfoNameText, @NonNull ImageView libraryInfoRoomImage,
      @NonNull Button libraryRequestCancelButton, @NonNull Button libraryShareButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.floorMapView = floorMapView;
    this.libraryFloorPlanButton = libraryFloorPlanButton;
    this.libraryInfoCapacityText = libraryInfoCapacityText;
    this.libraryInfoDateTime = libraryInfoDateTime;
    this.libraryInfoDetailsText = libraryInfoDetailsText;
    this.libraryInfoLocationText = libraryInfoLocationText;
    this.libraryInfoNameText = libraryInfoNameText;
    this.libraryInfoRoomImage = libraryInfoRoomImage;
    this.libraryRequestCancelButton = libraryRequestCancelButton;
    this.libraryShareButton = libraryShareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryRoomReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container such as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryRoomReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root, not the parent, and bind
    // needs that root; parent is still used for layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_library_room_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryRoomReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so on a block exit id names exactly the view that was
    // absent. For example, if floorMapView resolves but library_floor_plan_button does not, the
    // later ids are never checked.
    missingId: {
      id = R.id.floorMapView;
      MapView floorMapView = ViewBindings.findChildViewById(rootView, id);
      if (floorMapView == null) {
        break missingId;
      }

      id = R.id.library_floor_plan_button;
      Button libraryFloorPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryFloorPlanButton == null) {
        break missingId;
      }

      id = R.id.library_info_capacity_text;
      TextView libraryInfoCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoCapacityText == null) {
        break missingId;
      }

      id = R.id.library_info_date_time;
      TextView libraryInfoDateTime = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoDateTime == null) {
        break missingId;
      }

      id = R.id.library_info_details_text;
      TextView libraryInfoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoDetailsText == null) {
        break missingId;
      }

      id = R.id.library_info_location_text;
      TextView libraryInfoLocationText = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoLocationText == null) {
        break missingId;
      }

      id = R.id.library_info_name_text;
      TextView libraryInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoNameText == null) {
        break missingId;
      }

      id = R.id.library_info_room_image;
      // The ImageView lookup uses the same generic call, and the local's declared type forces a
      // cast, so a view of another class under this id throws ClassCastException.
      ImageView libraryInfoRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (libraryInfoRoomImage == null) {
        break missingId;
      }

      id = R.id.library_request_cancel_button;
      Button libraryRequestCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryRequestCancelButton == null) {
        break missingId;
      }

      id = R.id.library_share_button;
      Button libraryShareButton = ViewBindings.findChildViewById(rootView, id);
      if (libraryShareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLibraryRoomReservationBinding((LinearLayout) rootView, floorMapView,
          libraryFloorPlanButton, libraryInfoCapacityText, libraryInfoDateTime,
          libraryInfoDetailsText, libraryInfoLocationText, libraryInfoNameText, libraryInfoRoomImage,
          libraryRequestCancelButton, libraryShareButton, toolbar);
    }
    // getResourceName gives the package:id/entry form, for example ending in
    // id/library_share_button when that button is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
