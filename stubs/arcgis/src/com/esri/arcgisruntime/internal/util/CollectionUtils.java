// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import java.util.List;

public final class CollectionUtils {
  protected CollectionUtils() {
  }
  public static <T> List<T> toList(CoreArray coreArray) { return null; }
}
