// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

/** A centre and a scale. */
public class Viewpoint {
  private final Point mCenter;
  private final double mScale;

  public Viewpoint(double latitude, double longitude, double scale) {
    this(new Point(longitude, latitude, SpatialReferences.getWgs84()), scale);
  }

  public Viewpoint(Point center, double scale) {
    mCenter = center;
    mScale = scale;
  }

  public static Viewpoint createFromInternal(CoreViewpoint coreViewpoint) {
    return null;
  }

  public CoreViewpoint getInternal() {
    return null;
  }

  public Point getTargetGeometry() {
    return mCenter;
  }

  public double getTargetScale() {
    return mScale;
  }
}
