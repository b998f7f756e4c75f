// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Polygon extends Geometry {
  private final List<List<Point>> mRings;

  Polygon(List<List<Point>> rings, SpatialReference spatialReference) {
    super(spatialReference);
    mRings = rings;
  }

  /**
   * getInternal gives null in this stub, unlike the SDK, where a polygon returns its native core
   * object.
   */
  public CorePolygon getInternal() {
    return null;
  }

  List<List<Point>> getRings() {
    return mRings;
  }

  @Override
  public Envelope getExtent() {
    double xMin = Double.MAX_VALUE, yMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
    for (List<Point> ring : mRings) {
      for (Point point : ring) {
        xMin = Math.min(xMin, point.getX());
        yMin = Math.min(yMin, point.getY());
        xMax = Math.max(xMax, point.getX());
        yMax = Math.max(yMax, point.getY());
      }
    }
    return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
  }

  @Override
  void writeJson(JSONObject json) throws JSONException {
    JSONArray rings = new JSONArray();
    for (List<Point> ring : mRings) {
      JSONArray points = new JSONArray();
      for (Point point : ring) {
        points.put(new JSONArray().put(point.getX()).put(point.getY()));
      }
      rings.put(points);
    }
    json.put("rings", rings);
  }
}
