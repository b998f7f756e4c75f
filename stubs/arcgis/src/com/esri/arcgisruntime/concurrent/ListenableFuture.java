// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.concurrent;


public interface ListenableFuture<V> extends java.util.concurrent.Future<V> {
  void addDoneListener(Runnable listener);
}
