/*
 * Binds a card layout whose root is a RelativeLayout to typed fields for five child views: two
 * TextViews, a Chip, a Button and a MapView. Both inflate overloads end in bind. bind looks up
 * each required child by id and only then builds the object through the private constructor, so a
 * returned binding never has a null field. Fields are final and fixed at construction, which ties
 * each binding to the view tree it came from.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.chip.Chip;

import edu.evsanix.uatlas.R;

public final class CardFloorMapBinding implements ViewBinding {
  public final TextView buildingNumberOfFloors;
  private final RelativeLayout rootView;

  public final Chip diningChipClosedSoon;

  public final Button floorMapButton;

  public final MapView floorMapView;

  public final TextView textFloorMap;

  private CardFloorMapBinding(RelativeLayout rootView, TextView buildingNumberOfFloors,
      Chip diningChipClosedSoon, Button floorMapButton, MapView floorMapView,
      TextView textFloorMap) {
    this.rootView = rootView;
    this.buildingNumberOfFloors = buildingNumberOfFloors;
    this.diningChipClosedSoon = diningChipClosedSoon;
    this.floorMapButton = floorMapButton;
    this.floorMapView = floorMapView;
    this.textFloorMap = textFloorMap;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CardFloorMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardFloorMapBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent rather than the new root, and bind would then search the wrong view. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.card_floor_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardFloorMapBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If floorMapButton and
      // floorMapView are both absent, id still holds R.id.floorMapButton and only that name is
      // reported.
      id = R.id.buildingNumberOfFloors;
      TextView buildingNumberOfFloors = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberOfFloors == null) {
        break missingId;
      }

      id = R.id.dining_chip_closed_soon;
      Chip diningChipClosedSoon = ViewBindings.findChildViewById(rootView, id);
      if (diningChipClosedSoon == null) {
        break missingId;
      }

      id = R.id.floorMapButton;
      Button floorMapButton = ViewBindings.findChildViewById(rootView, id);
      if (floorMapButton == null) {
        break missingId;
      }

      id = R.id.floorMapView;
      MapView floorMapView = ViewBindings.findChildViewById(rootView, id);
      if (floorMapView == null) {
        break missingId;
      }

      id = R.id.text_floor_map;
      TextView textFloorMap = ViewBindings.findChildViewById(rootView, id);
      if (textFloorMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CardFloorMapBinding((RelativeLayout) rootView, buildingNumberOfFloors,
          diningChipClosedSoon, floorMapButton, floorMapView, textFloorMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
