// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour {
  protected KmlTour() {
  }
  public CoreKMLTour getInternal() { return null; }
  public void addStatusChangedListener(KmlTourStatusChangedListener listener) {}
  public boolean removeStatusChangedListener(KmlTourStatusChangedListener listener) { return false; }
}
