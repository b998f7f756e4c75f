// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreSubtypeSublayer extends CoreArcGISSublayer {
  protected CoreSubtypeSublayer() {
  }
  public CoreSubtypeSublayer clone() { return null; }
  public CoreArray C() { return null; }
  public CoreFeatureSubtype D() { return null; }
  public void d(boolean labelsEnabled) {}
  public void a(double maxScale) {}
  public void b(double minScale) {}
  public void a(float opacity) {}
  public void a(CoreRenderer renderer) {}
}
