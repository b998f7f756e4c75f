/*
 * Gives typed access to the views of the activity_main layout, so callers can reach them without
 * repeated id lookups. Instances come only from bind: the two inflate overloads inflate the layout
 * and hand its root to bind, which can also wrap a tree inflated elsewhere. bind looks up every
 * required child in a fixed order and either returns a binding with all thirteen public view
 * fields set or throws, naming the first id it could not find. The DrawerLayout root is reachable
 * both through getRoot and the drawerLayout field, which hold the same object.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import edu.evsanix.uatlas.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the same view for this and for drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout alertBanner;

  @NonNull
  public final TextView alertMore;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView mapBuildingImage;

  @NonNull
  public final FloatingActionButton mapLayersFab;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding only exists after bind has found every view; the constructor stores the
   * references without checking them again.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout alertBanner,
      @NonNull TextView alertMore, @NonNull TextView alertName, @NonNull TextView alertTitle,
      @NonNull BottomNavigationView bottomNavBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView mapBuildingImage,
      @NonNull FloatingActionButton mapLayersFab, @NonNull MapView mapView,
      @NonNull FloatingActionButton myLocationFab, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertBanner = alertBanner;
    this.alertMore = alertMore;
    this.alertName = alertName;
    this.alertTitle = alertTitle;
    this.bottomNavBar = bottomNavBar;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mapBuildingImage = mapBuildingImage;
    this.mapLayersFab = mapLayersFab;
    this.mapView = mapView;
    this.myLocationFab = myLocationFab;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the missing view's id.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception after
    // the block.
    missingId: {
      id = R.id.alert_banner;
      RelativeLayout alertBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertBanner == null) {
        break missingId;
      }

      id = R.id.alert_more;
      TextView alertMore = ViewBindings.findChildViewById(rootView, id);
      if (alertMore == null) {
        break missingId;
      }

      id = R.id.alert_name;
      TextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bottom_nav_bar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, not a descendant, and findChildViewById searches only below
      // the root, so the root is cast instead of looked up; a root of another type throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.map_building_image;
      ImageView mapBuildingImage = ViewBindings.findChildViewById(rootView, id);
      if (mapBuildingImage == null) {
        break missingId;
      }

      id = R.id.map_layers_fab;
      FloatingActionButton mapLayersFab = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersFab == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_fab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the new binding is null.
      return new ActivityMainBinding((DrawerLayout) rootView, alertBanner, alertMore, alertName,
          alertTitle, bottomNavBar, coordinatorLayout, drawerLayout, mapBuildingImage, mapLayersFab,
          mapView, myLocationFab, navView, toolbar);
    }
    // Converts the failing id into its full resource name, in the form package:id/toolbar when the
    // toolbar lookup failed. Only the first missing id in lookup order is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
