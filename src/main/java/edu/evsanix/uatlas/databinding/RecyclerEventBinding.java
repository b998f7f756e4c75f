/*
 * Holds typed references to the views of the event row layout, so callers do not repeat id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind can also be
 * called directly on a root inflated elsewhere. It finds seven required descendants by id and
 * passes them, with the root, to the private constructor. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

public final class RecyclerEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to RelativeLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonMap;

  @NonNull
  public final Button buttonQrCode;

  @NonNull
  public final Chip eventChipDone;

  @NonNull
  public final TextView recyclerBuildingNameEvent;

  @NonNull
  public final TextView recyclerScheduleEventFormat;

  @NonNull
  public final TextView recyclerScheduleEventName;

  @NonNull
  public final TextView recyclerScheduleTime;

  private RecyclerEventBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonMap,
      @NonNull Button buttonQrCode, @NonNull Chip eventChipDone,
      @NonNull TextView recyclerBuildingNameEvent, @NonNull TextView recyclerScheduleEventFormat,
      @NonNull TextView recyclerScheduleEventName, @NonNull TextView recyclerScheduleTime) {
    this.rootView = rootView;
    this.buttonMap = buttonMap;
    this.buttonQrCode = buttonQrCode;
    this.eventChipDone = eventChipDone;
    this.recyclerBuildingNameEvent = recyclerBuildingNameEvent;
    this.recyclerScheduleEventFormat = recyclerScheduleEventFormat;
    this.recyclerScheduleEventName = recyclerScheduleEventName;
    this.recyclerScheduleTime = recyclerScheduleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater is always told
    // not to attach. The attach happens below, so the view is added at most once. A true flag
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.recycler_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path below. For example, if the chip
    // is absent, id still holds R.id.event_chip_done and the four text views after it are never
    // searched.
    missingId: {
      id = R.id.button_map;
      Button buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_qr_code;
      Button buttonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQrCode == null) {
        break missingId;
      }

      id = R.id.event_chip_done;
      Chip eventChipDone = ViewBindings.findChildViewById(rootView, id);
      if (eventChipDone == null) {
        break missingId;
      }

      id = R.id.recycler_building_name_event;
      TextView recyclerBuildingNameEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingNameEvent == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_format;
      TextView recyclerScheduleEventFormat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventFormat == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_event_name;
      TextView recyclerScheduleEventName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleEventName == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_time;
      TextView recyclerScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleTime == null) {
        break missingId;
      }

      return new RecyclerEventBinding((RelativeLayout) rootView, buttonMap, buttonQrCode,
          eventChipDone, recyclerBuildingNameEvent, recyclerScheduleEventFormat,
          recyclerScheduleEventName, recyclerScheduleTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
