// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.c;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that holds a map, its viewpoint (a centre in Web Mercator and a scale), graphics overlays, a callout and a
 * touch listener. It draws no map; screen points turn into map points from the view's size, centre and scale.
 */
public class MapView extends FrameLayout {
  private static final double METERS_PER_DIP_AT_SCALE_1 = 0.0254 / 160;

  private final List<GraphicsOverlay> mGraphicsOverlays = new ArrayList<>();
  private final Callout mCallout = new Callout(this);
  private ArcGISMap mMap;
  private Point mCenter = new Point(0, 0, SpatialReferences.getWebMercator());
  private double mScale = 50000;
  private OnTouchListener mOnTouchListener;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  public void setMap(ArcGISMap map) {
    mMap = map;
  }

  public List<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicsOverlays;
  }

  public Callout getCallout() {
    return mCallout;
  }

  public OnTouchListener getOnTouchListener() {
    return mOnTouchListener;
  }

  @Override
  public void setOnTouchListener(OnTouchListener onTouchListener) {
    mOnTouchListener = onTouchListener;
    super.setOnTouchListener(onTouchListener);
  }

  public SpatialReference getSpatialReference() {
    return SpatialReferences.getWebMercator();
  }

  /** A centre with no spatial reference is taken to be in the map view's. */
  public void setViewpoint(Viewpoint viewpoint) {
    Point center = viewpoint.getTargetGeometry();
    mCenter = center.getSpatialReference() == null ? new Point(center.getX(), center.getY(), getSpatialReference())
        : (Point) GeometryEngine.project(center, getSpatialReference());
    mScale = viewpoint.getTargetScale();
  }

  public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
    return c.done(() -> {
      setViewpoint(new Viewpoint(center, scale));
      return true;
    });
  }

  public Viewpoint getCurrentViewpoint() {
    return new Viewpoint(mCenter, mScale);
  }

  public double getMapScale() {
    return mScale;
  }

  public double getUnitsPerDensityIndependentPixel() {
    return mScale * METERS_PER_DIP_AT_SCALE_1;
  }

  /** The map point under a screen point, or null while the view has no size. */
  public Point screenToLocation(android.graphics.Point screenPoint) {
    if (getWidth() == 0 || getHeight() == 0) {
      return null;
    }
    double unitsPerPixel = getUnitsPerDensityIndependentPixel() / getResources().getDisplayMetrics().density;
    return new Point(mCenter.getX() + (screenPoint.x - getWidth() / 2.0) * unitsPerPixel,
        mCenter.getY() - (screenPoint.y - getHeight() / 2.0) * unitsPerPixel, getSpatialReference());
  }
}
