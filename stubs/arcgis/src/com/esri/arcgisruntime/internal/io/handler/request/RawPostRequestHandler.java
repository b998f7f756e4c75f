// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public class RawPostRequestHandler extends RequestHandler<byte[]> {
  protected RawPostRequestHandler() {
  }
  public RawPostRequestHandler(CoreRequest coreRequest, RemoteResource remoteResource, String url, byte[] body, String contentType) {
  }
}
