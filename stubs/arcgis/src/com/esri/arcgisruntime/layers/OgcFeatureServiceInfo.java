// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureServiceInfo;

public class OgcFeatureServiceInfo {
  protected OgcFeatureServiceInfo() {
  }
  public static OgcFeatureServiceInfo createFromInternal(CoreOGCFeatureServiceInfo coreInfo) { return null; }
}
