// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;

public class v<E> extends java.util.ArrayList<E> {
  public v(CoreArray coreArray) {
  }
}
