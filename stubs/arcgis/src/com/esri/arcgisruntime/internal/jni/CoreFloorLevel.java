// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreFloorLevel {
  protected CoreFloorLevel() {
  }
  public CoreFloorFacility getFacility() { return null; }
  public CoreGeometry getGeometry() { return null; }
  public String getLevelId() { return null; }
  public int getLevelNumber() { return 0; }
  public String getLongName() { return null; }
  public String getShortName() { return null; }
  public int getVerticalOrder() { return 0; }
  public boolean isVisible() { return false; }
  public void setVisible(boolean visible) {}
}
