// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreRequest {
  protected CoreRequest() {
  }
  public String q() { return null; }
  public boolean isCanceled() { return false; }
  public void complete(byte[] data, String message, int statusCode, Throwable error) {}
  public void setCancelCallback(CoreCancelCallback callback) {}
  public String getUrl() { return null; }
  public CoreDictionary getHeaders() { return null; }
  public CoreRequestKind getRequestKind() { return null; }
  public CoreRequestMethod getMethod() { return null; }
  public CoreRawBody getRawBody() { return null; }
  public String getContentType() { return null; }
  public CoreArray getAttachments() { return null; }
}
