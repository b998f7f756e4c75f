// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable;

public class ArcGISFeatureTable extends FeatureTable {
  protected ArcGISFeatureTable() {
  }
  public CoreArcGISFeatureTable getInternal() { return null; }
}
