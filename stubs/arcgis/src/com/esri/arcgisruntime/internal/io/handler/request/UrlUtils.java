// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io.handler.request;


public final class UrlUtils {
  protected UrlUtils() {
  }
  public static boolean isSameServer(String url1, String url2) { return false; }
}
