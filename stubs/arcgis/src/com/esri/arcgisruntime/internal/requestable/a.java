// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public final class a {
  public a() {
  }
  public void a(CoreRequest coreRequest, RemoteResource remoteResource) {}
}
