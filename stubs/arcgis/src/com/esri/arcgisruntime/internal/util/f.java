// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;


public final class f {
  protected f() {
  }
  public static void a(String value, String name) {}
  public static void a(Iterable<?> value, String name) {}
  public static void a(int value, String name, long min, long max) {}
  public static void b(Object value, String name) {}
  public static void b(double value, String name, double min, double max) {}
  public static void c(int value, String name) {}
}
