/*
 * Gives typed access to the four child views of the recycler_class layout: a chip and three text
 * views under a RelativeLayout root. Both inflate variants end in bind. bind resolves each id
 * under the root and either returns a filled binding or throws for the first missing id.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

public final class RecyclerClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip classChipDone;

  @NonNull
  public final TextView recyclerBuildingNameClass;

  @NonNull
  public final TextView recyclerScheduleEventName;

  @NonNull
  public final TextView recyclerScheduleTime;

  private RecyclerClassBinding(@NonNull RelativeLayout rootView, @NonNull Chip classChipDone,
      @NonNull TextView recyclerBuildingNameClass, @NonNull TextView recyclerScheduleEventName,
      @NonNull TextView recyclerScheduleTime) {
    this.rootView = rootView;
    this.classChipDone = classChipDone;
    this.recyclerBuildingNameClass = recyclerBuildingNameClass;
    this.recyclerScheduleEventName = recyclerScheduleEventName;
    this.recyclerScheduleTime = recyclerScheduleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns the layout root itself. When asked,
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if recycler_schedule_event_name is absent, the chip and building-name lookups succeed
   * and the third returns null. The exception then reports that id, and recycler_schedule_time is
   * never checked.
   */
  @NonNull
  public static RecyclerClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_chip_done;
      Chip classChipDone = ViewBindings.findChildViewById(rootView, id);
      if (classChipDone == null) {
        break missingId;
      }

      id = R.id.recycler_building_name_class;
      TextView recyclerBuildingNameClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuildingNameClass == null) {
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

      // The cast to RelativeLayout comes after the checks, so a root of another view type throws
      // ClassCastException here.
      return new RecyclerClassBinding((RelativeLayout) rootView, classChipDone,
          recyclerBuildingNameClass, recyclerScheduleEventName, recyclerScheduleTime);
    }
    // The id kept from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
