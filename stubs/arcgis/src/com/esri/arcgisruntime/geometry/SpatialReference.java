// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;

/** A spatial reference known by its well-known id; 102100 is the old id of Web Mercator (3857). */
public class SpatialReference {
  private final int mWkid;

  private SpatialReference(int wkid) {
    mWkid = wkid == 102100 ? 3857 : wkid;
  }

  public static SpatialReference create(int wkid) {
    return new SpatialReference(wkid);
  }

  public static SpatialReference createFromInternal(CoreSpatialReference coreSpatialReference) {
    return null;
  }

  public CoreSpatialReference getInternal() {
    return null;
  }

  public int getWkid() {
    return mWkid;
  }

  String toJson() {
    return "{\"wkid\":" + (mWkid == 3857 ? 102100 : mWkid) + ",\"latestWkid\":" + mWkid + "}";
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SpatialReference && ((SpatialReference) other).mWkid == mWkid;
  }

  @Override
  public int hashCode() {
    return mWkid;
  }

  @Override
  public String toString() {
    return "SpatialReference[" + mWkid + "]";
  }
}
