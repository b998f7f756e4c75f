// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;


public final class ExecutorProvider {
  protected ExecutorProvider() {
  }
  public static java.util.concurrent.Executor getExecutor() { return null; }
}
