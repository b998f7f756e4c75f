// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.internal.jni.CoreGeoModelFloorDefinition;

public class GeoModelFloorDefinition {
  protected GeoModelFloorDefinition() {
  }
  public static GeoModelFloorDefinition createFromInternal(CoreGeoModelFloorDefinition coreDefinition) { return null; }
  public CoreGeoModelFloorDefinition getInternal() { return null; }
}
