// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

import org.json.JSONException;
import org.json.JSONObject;

public class Point extends Geometry {
  private final double mX;
  private final double mY;

  public Point(double x, double y) {
    this(x, y, null);
  }

  public Point(double x, double y, SpatialReference spatialReference) {
    super(spatialReference);
    mX = x;
    mY = y;
  }

  /**
   * createFromInternal gives null in this stub, unlike the SDK, which wraps the given core point
   * in a Point.
   */
  public static Point createFromInternal(CorePoint corePoint) {
    return null;
  }

  public double getX() {
    return mX;
  }

  public double getY() {
    return mY;
  }

  @Override
  public Envelope getExtent() {
    return new Envelope(mX, mY, mX, mY, getSpatialReference());
  }

  @Override
  void writeJson(JSONObject json) throws JSONException {
    json.put("x", mX).put("y", mY);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Point && toJson().equals(((Point) other).toJson());
  }

  @Override
  public int hashCode() {
    return toJson().hashCode();
  }

  @Override
  public String toString() {
    return "Point" + toJson();
  }
}
