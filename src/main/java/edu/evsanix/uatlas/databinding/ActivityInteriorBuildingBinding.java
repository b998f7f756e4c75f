/*
 * Binds the activity_interior_building layout, which holds a floor dropdown, its text field, an
 * inner layout, an ArcGIS MapView and the toolbar. inflate parses the layout resource and passes
 * its root to bind. bind resolves each view by id under that root and either returns a fully
 * populated holder or throws, naming the first view it could not find. The holder keeps no other
 * state.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.textfield.TextInputLayout;

import edu.evsanix.uatlas.R;

public final class ActivityInteriorBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout floorDropDown;

  @NonNull
  public final AutoCompleteTextView interiorBuildingFloorsSpinner;

  /**
   * Looked up among the root's descendants by its own id, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout interiorBuildingLayout;

  @NonNull
  public final MapView interiorBuildingMapView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInteriorBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout floorDropDown,
      @NonNull AutoCompleteTextView interiorBuildingFloorsSpinner,
      @NonNull RelativeLayout interiorBuildingLayout, @NonNull MapView interiorBuildingMapView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.floorDropDown = floorDropDown;
    this.interiorBuildingFloorsSpinner = interiorBuildingFloorsSpinner;
    this.interiorBuildingLayout = interiorBuildingLayout;
    this.interiorBuildingMapView = interiorBuildingMapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteriorBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteriorBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interior_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteriorBuildingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.floor_drop_down;
      TextInputLayout floorDropDown = ViewBindings.findChildViewById(rootView, id);
      if (floorDropDown == null) {
        break missingId;
      }

      id = R.id.interior_building_floors_spinner;
      // The lookup is generic, so the declared local type sets the expected class; a view of
      // another type under this id fails with ClassCastException here.
      AutoCompleteTextView interiorBuildingFloorsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (interiorBuildingFloorsSpinner == null) {
        break missingId;
      }

      id = R.id.interior_building_layout;
      RelativeLayout interiorBuildingLayout = ViewBindings.findChildViewById(rootView, id);
      if (interiorBuildingLayout == null) {
        break missingId;
      }

      id = R.id.interior_building_map_view;
      MapView interiorBuildingMapView = ViewBindings.findChildViewById(rootView, id);
      if (interiorBuildingMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityInteriorBuildingBinding((RelativeLayout) rootView, floorDropDown,
          interiorBuildingFloorsSpinner, interiorBuildingLayout, interiorBuildingMapView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
