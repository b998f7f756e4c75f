// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import java.util.List;

public final class i0 {
  protected i0() {
  }
  public static <T> List<T> a(CoreArray coreArray) { return null; }
}
