// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreFloorSite {
  protected CoreFloorSite() {
  }
  public CoreArray getFacilities() { return null; }
  public CoreGeometry getGeometry() { return null; }
  public String getName() { return null; }
  public String getSiteId() { return null; }
}
