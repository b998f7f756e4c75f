// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreOGCFeatureService implements CoreLoadable {
  protected CoreOGCFeatureService() {
  }
  public CoreOGCFeatureService(String url) {
  }
  public CoreDictionary h() { return null; }
  public CoreOGCFeatureServiceInfo j() { return null; }
  public String k() { return null; }
}
