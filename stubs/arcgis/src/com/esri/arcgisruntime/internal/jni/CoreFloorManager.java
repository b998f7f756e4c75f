// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreFloorManager implements CoreLoadable {
  protected CoreFloorManager() {
  }
  public CoreArray getFacilities() { return null; }
  public CoreLayer getFacilityLayer() { return null; }
  public CoreLayer getLevelLayer() { return null; }
  public CoreArray getLevels() { return null; }
  public CoreLayer getSiteLayer() { return null; }
  public CoreArray getSites() { return null; }
}
