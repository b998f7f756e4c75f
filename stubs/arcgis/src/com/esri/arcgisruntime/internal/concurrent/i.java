// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;


public final class i {
  protected i() {
  }
  public static java.util.concurrent.ExecutorService a() { return null; }
}
