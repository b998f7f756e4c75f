// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreFloorFacility {
  protected CoreFloorFacility() {
  }
  public String getFacilityId() { return null; }
  public CoreGeometry getGeometry() { return null; }
  public CoreArray getLevels() { return null; }
  public String getName() { return null; }
  public CoreFloorSite getSite() { return null; }
}
