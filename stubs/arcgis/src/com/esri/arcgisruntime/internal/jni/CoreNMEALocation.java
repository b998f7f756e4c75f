// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreNMEALocation extends CoreLocation {
  protected CoreNMEALocation() {
  }
  public CoreNMEAAccuracyType m() { return null; }
  public double n() { return 0; }
  public CoreNMEAFixType o() { return null; }
  public double p() { return 0; }
  public double q() { return 0; }
  public double r() { return 0; }
  public double s() { return 0; }
  public CorePoint t() { return null; }
  public int u() { return 0; }
  public CoreArray v() { return null; }
  public double w() { return 0; }
}
