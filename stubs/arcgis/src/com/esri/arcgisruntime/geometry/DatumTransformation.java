// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;

public class DatumTransformation {
  protected DatumTransformation() {
  }
  public CoreDatumTransformation getInternal() { return null; }
}
