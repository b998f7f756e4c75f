// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {
  private SpatialReferences() {
  }

  public static SpatialReference getWgs84() {
    return SpatialReference.create(4326);
  }

  public static SpatialReference getWebMercator() {
    return SpatialReference.create(3857);
  }
}
