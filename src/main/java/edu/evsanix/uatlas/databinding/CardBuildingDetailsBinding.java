/*
 * Binds the building details card, a ConstraintLayout root with seven required children: three
 * TextViews (buildingAddress, buildingNotes, exploreLocationName) and four Buttons. inflate builds
 * R.layout.card_building_details and hands it to bind. bind resolves each id in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing view.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class CardBuildingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingAddress;

  /**
   * buildingHours is typed Button, not TextView, so the view under this id must be a Button or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button buildingHours;

  @NonNull
  public final TextView buildingNotes;

  @NonNull
  public final Button buttonOscrLab;

  @NonNull
  public final Button buttonResource;

  @NonNull
  public final Button directionsBtn;

  @NonNull
  public final TextView exploreLocationName;

  private CardBuildingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingAddress, @NonNull Button buildingHours,
      @NonNull TextView buildingNotes, @NonNull Button buttonOscrLab,
      @NonNull Button buttonResource, @NonNull Button directionsBtn,
      @NonNull TextView exploreLocationName) {
    this.rootView = rootView;
    this.buildingAddress = buildingAddress;
    this.buildingHours = buildingHours;
    this.buildingNotes = buildingNotes;
    this.buttonOscrLab = buttonOscrLab;
    this.buttonResource = buttonResource;
    this.directionsBtn = directionsBtn;
    this.exploreLocationName = exploreLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout_ attributes;
   * passing the eventual container to the three-argument overload keeps them.
   */
  @NonNull
  public static CardBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's LayoutParams but still returns
    // the card's own ConstraintLayout root, which bind needs.
    View root = inflater.inflate(R.layout.card_building_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBuildingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order below and the first absent one is reported; for example, with
    // buttonResource and directionsBtn both missing, the message names buttonResource.
    missingId: {
      id = R.id.buildingAddress;
      TextView buildingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buildingAddress == null) {
        break missingId;
      }

      id = R.id.buildingHours;
      Button buildingHours = ViewBindings.findChildViewById(rootView, id);
      if (buildingHours == null) {
        break missingId;
      }

      id = R.id.buildingNotes;
      TextView buildingNotes = ViewBindings.findChildViewById(rootView, id);
      if (buildingNotes == null) {
        break missingId;
      }

      id = R.id.buttonOscrLab;
      Button buttonOscrLab = ViewBindings.findChildViewById(rootView, id);
      if (buttonOscrLab == null) {
        break missingId;
      }

      id = R.id.buttonResource;
      Button buttonResource = ViewBindings.findChildViewById(rootView, id);
      if (buttonResource == null) {
        break missingId;
      }

      id = R.id.directionsBtn;
      Button directionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionsBtn == null) {
        break missingId;
      }

      id = R.id.exploreLocationName;
      TextView exploreLocationName = ViewBindings.findChildViewById(rootView, id);
      if (exploreLocationName == null) {
        break missingId;
      }

      // The cast happens after all seven lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CardBuildingDetailsBinding((ConstraintLayout) rootView, buildingAddress,
          buildingHours, buildingNotes, buttonOscrLab, buttonResource, directionsBtn,
          exploreLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
