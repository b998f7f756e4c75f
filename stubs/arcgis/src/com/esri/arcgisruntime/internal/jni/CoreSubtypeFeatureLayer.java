// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreSubtypeFeatureLayer extends CoreFeatureLayer {
  protected CoreSubtypeFeatureLayer() {
  }
  public CoreSubtypeFeatureLayer(CoreArcGISFeatureTable featureTable) {
  }
  public CoreSubtypeFeatureLayer(CoreItem item, long layerId) {
  }
  public CoreSubtypeSublayer a(CoreElement subtypeCode) { return null; }
  public CoreSubtypeSublayer f(String subtypeName) { return null; }
  public CoreArray b0() { return null; }
}
