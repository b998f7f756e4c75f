// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.io;


public class JsonEmbeddedException extends Exception {
  protected JsonEmbeddedException() {
  }
  public byte[] getResponseData() { return null; }
  public int getCode() { return 0; }
}
