// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;


public final class ArgumentChecks {
  protected ArgumentChecks() {
  }
  public static void checkNotNull(Object value, String name) {}
}
