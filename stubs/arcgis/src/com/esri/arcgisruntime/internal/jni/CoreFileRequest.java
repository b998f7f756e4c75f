// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreFileRequest extends CoreRequest {
  protected CoreFileRequest() {
  }
  public String getDownloadPath() { return null; }
  public void setContentType(String contentType) {}
  public void setContentLength(long contentLength) {}
}
