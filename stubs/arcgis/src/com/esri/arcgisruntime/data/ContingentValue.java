// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentValue;

public abstract class ContingentValue {
  protected ContingentValue() {
  }
  ContingentValue(CoreContingentValue coreContingentValue) {
  }
  public CoreContingentValue getInternal() { return null; }
}
