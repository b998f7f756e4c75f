// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;

public class FeatureSubtype {
  protected FeatureSubtype() {
  }
  public static FeatureSubtype createFromInternal(CoreFeatureSubtype coreFeatureSubtype) { return null; }
}
