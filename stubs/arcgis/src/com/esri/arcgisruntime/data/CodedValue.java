// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValue;

public class CodedValue {
  protected CodedValue() {
  }
  public static CodedValue createFromInternal(CoreCodedValue coreCodedValue) { return null; }
}
