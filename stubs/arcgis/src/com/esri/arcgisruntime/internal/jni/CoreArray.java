// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreArray {
  protected CoreArray() {
  }
  public void a() {}
  public long getSize() { return 0; }
  public CoreElement getElement(long index) { return null; }
  public void dispose() {}
}
