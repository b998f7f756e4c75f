/*
 * Gives typed access to the views of the activity_parking_permit layout: four LinearLayout rows,
 * two RelativeLayout sections, the permit and user text fields, a photo ImageView, two buttons and
 * a toolbar. The inflate overloads inflate the layout and hand its root to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up the nineteen required children in alphabetical
 * order of their ids and either returns a binding with every public field set or throws a
 * NullPointerException naming the first missing id. The root itself is not looked up; bind casts
 * it to LinearLayout, so the layout's top view must be of that type.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityParkingPermitBinding implements ViewBinding {
  /**
   * Top of the bound tree; the four layoutPermit fields are LinearLayouts too, but they are
   * children found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of several LinearLayout children; findChildViewById casts to the declared type, so a view
   * of another type with this id fails with ClassCastException instead of being skipped.
   */
  @NonNull
  public final LinearLayout layoutPermitLocation;

  @NonNull
  public final LinearLayout layoutPermitNetid;

  @NonNull
  public final LinearLayout layoutPermitNumber;

  @NonNull
  public final LinearLayout layoutPermitUser;

  @NonNull
  public final Button parkingDismiss;

  @NonNull
  public final TextView parkingLocation;

  @NonNull
  public final Button parkingMap;

  @NonNull
  public final TextView parkingNetid;

  @NonNull
  public final TextView parkingNetidName;

  @NonNull
  public final TextView parkingNumber;

  /**
   * parkingPermitInfoLayout and parkingPermitUserLayout are RelativeLayout children, typed
   * separately from the LinearLayout rows.
   */
  @NonNull
  public final RelativeLayout parkingPermitInfoLayout;

  @NonNull
  public final TextView parkingPermitLocation;

  @NonNull
  public final TextView parkingPermitNumber;

  @NonNull
  public final RelativeLayout parkingPermitUserLayout;

  @NonNull
  public final ImageView parkingPhotoId;

  @NonNull
  public final TextView parkingScreenshot;

  @NonNull
  public final TextView parkingUser;

  @NonNull
  public final TextView parkingUserName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once all lookups have succeeded; the references are
   * stored as given.
   */
  private ActivityParkingPermitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPermitLocation, @NonNull LinearLayout layoutPermitNetid,
      @NonNull LinearLayout layoutPermitNumber, @NonNull LinearLayout layoutPermitUser,
      @NonNull Button parkingDismiss, @NonNull TextView parkingLocation,
      @NonNull Button parkingMap, @NonNull TextView parkingNetid,
      @NonNull TextView parkingNetidName, @NonNull TextView parkingNumber,
      @NonNull RelativeLayout parkingPermitInfoLayout, @NonNull TextView parkingPermitLocation,
      @NonNull TextView parkingPermitNumber, @NonNull RelativeLayout parkingPermitUserLayout,
      @NonNull ImageView parkingPhotoId, @NonNull TextView parkingScreenshot,
      @NonNull TextView parkingUser, @NonNull TextView parkingUserName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutPermitLocation = layoutPermitLocation;
    this.layoutPermitNetid = layoutPermitNetid;
    this.layoutPermitNumber = layoutPermitNumber;
    this.layoutPermitUser = layoutPermitUser;
    this.parkingDismiss = parkingDismiss;
    this.parkingLocation = parkingLocation;
    this.parkingMap = parkingMap;
    this.parkingNetid = parkingNetid;
    this.parkingNetidName = parkingNetidName;
    this.parkingNumber = parkingNumber;
    this.parkingPermitInfoLayout = parkingPermitInfoLayout;
    this.parkingPermitLocation = parkingPermitLocation;
    this.parkingPermitNumber = parkingPermitNumber;
    this.parkingPermitUserLayout = parkingPermitUserLayout;
    this.parkingPhotoId = parkingPhotoId;
    this.parkingScreenshot = parkingScreenshot;
    this.parkingUser = parkingUser;
    this.parkingUserName = parkingUserName;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityParkingPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is this layout's root even when a
    // parent is given; the parent then only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.activity_parking_permit, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPermitBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a lookup fails and the block is left, it holds exactly
    // the id that was not found.
    int id;
    // Labeled block whose breaks bypass the constructor call and fall to the exception after the
    // block.
    missingId: {
      id = R.id.layout_permit_location;
      LinearLayout layoutPermitLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermitLocation == null) {
        break missingId;
      }

      id = R.id.layout_permit_netid;
      LinearLayout layoutPermitNetid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermitNetid == null) {
        break missingId;
      }

      id = R.id.layout_permit_number;
      LinearLayout layoutPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermitNumber == null) {
        break missingId;
      }

      id = R.id.layout_permit_user;
      LinearLayout layoutPermitUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermitUser == null) {
        break missingId;
      }

      id = R.id.parking_dismiss;
      Button parkingDismiss = ViewBindings.findChildViewById(rootView, id);
      if (parkingDismiss == null) {
        break missingId;
      }

      id = R.id.parking_location;
      TextView parkingLocation = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocation == null) {
        break missingId;
      }

      id = R.id.parking_map;
      Button parkingMap = ViewBindings.findChildViewById(rootView, id);
      if (parkingMap == null) {
        break missingId;
      }

      id = R.id.parking_netid;
      TextView parkingNetid = ViewBindings.findChildViewById(rootView, id);
      if (parkingNetid == null) {
        break missingId;
      }

      id = R.id.parking_netid_name;
      TextView parkingNetidName = ViewBindings.findChildViewById(rootView, id);
      if (parkingNetidName == null) {
        break missingId;
      }

      id = R.id.parking_number;
      TextView parkingNumber = ViewBindings.findChildViewById(rootView, id);
      if (parkingNumber == null) {
        break missingId;
      }

      id = R.id.parking_permit_info_layout;
      RelativeLayout parkingPermitInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitInfoLayout == null) {
        break missingId;
      }

      id = R.id.parking_permit_location;
      TextView parkingPermitLocation = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitLocation == null) {
        break missingId;
      }

      id = R.id.parking_permit_number;
      TextView parkingPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitNumber == null) {
        break missingId;
      }

      id = R.id.parking_permit_user_layout;
      RelativeLayout parkingPermitUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitUserLayout == null) {
        break missingId;
      }

      id = R.id.parking_photo_id;
      ImageView parkingPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (parkingPhotoId == null) {
        break missingId;
      }

      id = R.id.parking_screenshot;
      TextView parkingScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (parkingScreenshot == null) {
        break missingId;
      }

      // parkingUser and parkingUserName are two distinct ids, each checked on its own; either
      // missing stops binding.
      id = R.id.parking_user;
      TextView parkingUser = ViewBindings.findChildViewById(rootView, id);
      if (parkingUser == null) {
        break missingId;
      }

      id = R.id.parking_user_name;
      TextView parkingUserName = ViewBindings.findChildViewById(rootView, id);
      if (parkingUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups returned non-null views; the root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new ActivityParkingPermitBinding((LinearLayout) rootView, layoutPermitLocation,
          layoutPermitNetid, layoutPermitNumber, layoutPermitUser, parkingDismiss, parkingLocation,
          parkingMap, parkingNetid, parkingNetidName, parkingNumber, parkingPermitInfoLayout,
          parkingPermitLocation, parkingPermitNumber, parkingPermitUserLayout, parkingPhotoId,
          parkingScreenshot, parkingUser, parkingUserName, toolbar);
    }
    // Converts the failing id into a full resource name; if only the toolbar were absent, the
    // message would end with id/toolbar. When several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
