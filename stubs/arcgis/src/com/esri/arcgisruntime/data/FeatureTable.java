// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public abstract class FeatureTable {
  protected FeatureTable() {
  }

  protected FeatureTable(CoreFeatureTable coreFeatureTable) {
  }

  public CoreFeatureTable getInternal() {
    return null;
  }

  protected void onRequestRequired(CoreRequest coreRequest) {
  }

  public String getTableName() {
    return null;
  }
}
