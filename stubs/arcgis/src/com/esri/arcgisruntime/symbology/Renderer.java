// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreRenderer;

public class Renderer {
  protected Renderer() {
  }
  public CoreRenderer getInternal() { return null; }
}
