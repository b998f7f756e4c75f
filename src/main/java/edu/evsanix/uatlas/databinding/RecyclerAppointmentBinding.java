/*
 * Binds the recycler_appointment layout to typed final fields: a RelativeLayout root holding a
 * done chip, two buttons and four text views. inflate creates the view tree and hands it to bind.
 * bind looks up the seven ids under the root in order, then either builds the binding or throws,
 * naming the first id it could not find.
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

public final class RecyclerAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is not found by id: it is the view passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip appointmentChipDone;

  @NonNull
  public final Button buttonAppointmentInfo;

  @NonNull
  public final Button buttonMap;

  @NonNull
  public final TextView recyclerBuildingAppointmentName;

  @NonNull
  public final TextView recyclerScheduleAppointmentFormat;

  @NonNull
  public final TextView recyclerScheduleAppointmentName;

  @NonNull
  public final TextView recyclerScheduleAppointmentTime;

  private RecyclerAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Chip appointmentChipDone, @NonNull Button buttonAppointmentInfo,
      @NonNull Button buttonMap, @NonNull TextView recyclerBuildingAppointmentName,
      @NonNull TextView recyclerScheduleAppointmentFormat,
      @NonNull TextView recyclerScheduleAppointmentName,
      @NonNull TextView recyclerScheduleAppointmentTime) {
    this.rootView = rootView;
    this.appointmentChipDone = appointmentChipDone;
    this.buttonAppointmentInfo = buttonAppointmentInfo;
    this.buttonMap = buttonMap;
    this.recyclerBuildingAppointmentName = recyclerBuildingAppointmentName;
    this.recyclerScheduleAppointmentFormat = recyclerScheduleAppointmentFormat;
    this.recyclerScheduleAppointmentName = recyclerScheduleAppointmentName;
    this.recyclerScheduleAppointmentTime = recyclerScheduleAppointmentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from any parent.
   */
  @NonNull
  public static RecyclerAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it. With
   * false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static RecyclerAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root, not
    // parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.recycler_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If both buttons were missing, the error
   * would name button_appointment_info, the earlier one.
   */
  @NonNull
  public static RecyclerAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointment_chip_done;
      // A null here means no view under rootView has this id; a view with the id but of another
      // class would fail on the assignment's cast instead.
      Chip appointmentChipDone = ViewBindings.findChildViewById(rootView, id);
      if (appointmentChipDone == null) {
        break missingId;
      }

      id = R.id.button_appointment_info;
      Button buttonAppointmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.button_map;
      Button buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.recycler_building_appointment_name;
      TextView recyclerBuildingAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingAppointmentName == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_appointment_format;
      TextView recyclerScheduleAppointmentFormat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleAppointmentFormat == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_appointment_name;
      TextView recyclerScheduleAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleAppointmentName == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_appointment_time;
      TextView recyclerScheduleAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduleAppointmentTime == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root of another type therefore
      // passes the id checks and then fails with ClassCastException.
      return new RecyclerAppointmentBinding((RelativeLayout) rootView, appointmentChipDone,
          buttonAppointmentInfo, buttonMap, recyclerBuildingAppointmentName,
          recyclerScheduleAppointmentFormat, recyclerScheduleAppointmentName,
          recyclerScheduleAppointmentTime);
    }
    // id still holds the value set just before the failing lookup, which is why it is assigned
    // ahead of each call rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
