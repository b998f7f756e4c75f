// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;


public final class Preconditions {
  protected Preconditions() {
  }
  public static void checkNotNull(Object value, String name) {}
  public static void assertNotNull(Object value, String name) {}
  public static void assertNotEmpty(String value, String name) {}
}
