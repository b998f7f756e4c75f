// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import java.util.Map;

public final class CoreDictionaryUtils {
  protected CoreDictionaryUtils() {
  }
  public static Map<String, String> toStringMap(CoreDictionary dictionary) { return null; }
}
