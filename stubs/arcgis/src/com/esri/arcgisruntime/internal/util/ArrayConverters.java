// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;

public final class ArrayConverters {
  protected ArrayConverters() {
  }
  public static <T> CoreArray toCoreArray(Iterable<T> values, Class<T> type) { return null; }
}
