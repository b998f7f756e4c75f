// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;

import org.json.JSONException;
import org.json.JSONObject;

public class Envelope extends Geometry {
  private final double mXMin;
  private final double mYMin;
  private final double mXMax;
  private final double mYMax;

  public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
    super(spatialReference);
    mXMin = Math.min(xMin, xMax);
    mYMin = Math.min(yMin, yMax);
    mXMax = Math.max(xMin, xMax);
    mYMax = Math.max(yMin, yMax);
  }

  /**
   * getInternal gives null in this stub, unlike the SDK, where an envelope returns its native core
   * object.
   */
  public CoreEnvelope getInternal() {
    return null;
  }

  public double getXMin() {
    return mXMin;
  }

  public double getYMin() {
    return mYMin;
  }

  public double getXMax() {
    return mXMax;
  }

  public double getYMax() {
    return mYMax;
  }

  public double getWidth() {
    return mXMax - mXMin;
  }

  public double getHeight() {
    return mYMax - mYMin;
  }

  public Point getCenter() {
    return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2, getSpatialReference());
  }

  @Override
  public Envelope getExtent() {
    return this;
  }

  @Override
  void writeJson(JSONObject json) throws JSONException {
    json.put("xmin", mXMin).put("ymin", mYMin).put("xmax", mXMax).put("ymax", mYMax);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Envelope && toJson().equals(((Envelope) other).toJson());
  }

  @Override
  public int hashCode() {
    return toJson().hashCode();
  }

  @Override
  public String toString() {
    return "Envelope" + toJson();
  }
}
