// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;

public class m<K, V> extends java.util.HashMap<K, V> {
  protected m() {
  }
  public m(CoreDictionary coreDictionary) {
  }
}
