// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A point, envelope or polygon in a spatial reference, read and written as ArcGIS JSON. */
public abstract class Geometry {
  private final SpatialReference mSpatialReference;

  Geometry(SpatialReference spatialReference) {
    mSpatialReference = spatialReference;
  }

  public SpatialReference getSpatialReference() {
    return mSpatialReference;
  }

  public abstract Envelope getExtent();

  public String toJson() {
    try {
      JSONObject json = new JSONObject();
      writeJson(json);
      if (mSpatialReference != null) {
        json.put("spatialReference", new JSONObject(mSpatialReference.toJson()));
      }
      return json.toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  abstract void writeJson(JSONObject json) throws JSONException;

  /** Reads ArcGIS JSON: a point (x, y), an envelope (xmin ... ymax) or a polygon (rings). */
  public static Geometry fromJson(String json) {
    try {
      return fromJson(new JSONObject(json), null);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  static Geometry fromJson(JSONObject json, SpatialReference fallback) throws JSONException {
    SpatialReference sr = fallback;
    JSONObject srJson = json.optJSONObject("spatialReference");
    if (srJson != null) {
      sr = SpatialReference.create(srJson.optInt("latestWkid", srJson.optInt("wkid")));
    }
    if (json.has("x")) {
      return new Point(json.getDouble("x"), json.getDouble("y"), sr);
    }
    if (json.has("xmin")) {
      return new Envelope(json.getDouble("xmin"), json.getDouble("ymin"), json.getDouble("xmax"),
          json.getDouble("ymax"), sr);
    }
    if (json.has("rings")) {
      List<List<Point>> rings = new ArrayList<>();
      JSONArray ringsJson = json.getJSONArray("rings");
      for (int i = 0; i < ringsJson.length(); i++) {
        List<Point> ring = new ArrayList<>();
        JSONArray points = ringsJson.getJSONArray(i);
        for (int j = 0; j < points.length(); j++) {
          ring.add(new Point(points.getJSONArray(j).getDouble(0), points.getJSONArray(j).getDouble(1), sr));
        }
        rings.add(ring);
      }
      return new Polygon(rings, sr);
    }
    return null;
  }

  /** Reads a feature's geometry, which takes the layer's spatial reference when it names none. */
  public static Geometry fromJson(String json, SpatialReference spatialReference) {
    try {
      return fromJson(new JSONObject(json), spatialReference);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
