// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreItem;

public class Item {
  protected Item() {
  }
  public CoreItem getInternal() { return null; }
}
