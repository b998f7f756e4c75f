// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreVector;

public final class i {
  protected i() {
  }
  public static CoreElement a(Object value) { return null; }
  public static Object a(CoreElement coreElement) { return null; }
  public static <T> CoreVector a(Iterable<T> values, Class<T> type) { return null; }
  public static <T> CoreVector b(Iterable<T> values, Class<T> type) { return null; }
}
