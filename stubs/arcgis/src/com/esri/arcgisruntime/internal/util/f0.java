// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;


public final class f0 {
  protected f0() {
  }
  public static boolean a(String value) { return false; }
}
