// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

public abstract class RequestHandler<T> {
  protected RequestHandler() {
  }
  public void setAsync(boolean async) {}
  public ListenableFuture<T> execute() { return null; }
}
