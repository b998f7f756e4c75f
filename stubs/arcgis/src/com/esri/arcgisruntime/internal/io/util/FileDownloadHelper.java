// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io.util;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import java.util.Map;

public class FileDownloadHelper {
  protected FileDownloadHelper() {
  }
  public FileDownloadHelper(CoreRequest coreRequest, RemoteResource remoteResource, String url, Map<String, String> headers, String downloadPath) {
  }
  public void setHeaderListener(HeaderListener listener) {}
  public ListenableFuture<?> download() { return null; }
  public interface HeaderListener {
    void onHeaders(long contentLength, String contentType);
  }
}
