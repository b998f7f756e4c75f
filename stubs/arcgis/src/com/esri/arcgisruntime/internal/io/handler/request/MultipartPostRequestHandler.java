// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.io.RemoteResource;
import java.util.Map;

public class MultipartPostRequestHandler extends RequestHandler<byte[]> {
  protected MultipartPostRequestHandler() {
  }
  public MultipartPostRequestHandler(CoreRequest coreRequest, RemoteResource remoteResource, String url, Map<String, String> headers, CoreRequestAttachment attachment) {
  }
}
