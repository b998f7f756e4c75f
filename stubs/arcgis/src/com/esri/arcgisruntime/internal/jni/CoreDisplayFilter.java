// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreDisplayFilter {
  protected CoreDisplayFilter() {
  }
  public CoreDisplayFilter(String name, String whereClause) {
  }
  public String b() { return null; }
  public String e() { return null; }
  public String g() { return null; }
  public void a(String name) {}
  public void b(String whereClause) {}
}
