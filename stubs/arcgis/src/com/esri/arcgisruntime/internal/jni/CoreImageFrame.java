// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreImageFrame {
  protected CoreImageFrame() {
  }
  public CoreImageFrame(String uri) {
  }
  public CoreImageFrame(String uri, CoreEnvelope extent) {
  }
  public CoreImageFrame(String uri, CorePolygon quadrilateral) {
  }
  public CoreImageFrame(CoreImage image, CoreEnvelope extent) {
  }
  public CoreImageFrame(CoreImage image, CorePolygon quadrilateral) {
  }
}
