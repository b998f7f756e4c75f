// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreScaleRangeDisplayFilter extends CoreDisplayFilter {
  protected CoreScaleRangeDisplayFilter() {
  }
  public CoreScaleRangeDisplayFilter(String name, String whereClause, double minScale, double maxScale) {
  }
  public double h() { return 0; }
  public double i() { return 0; }
  public void a(double maxScale) {}
  public void b(double minScale) {}
}
