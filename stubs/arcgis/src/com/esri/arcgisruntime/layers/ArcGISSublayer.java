// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.symbology.Renderer;

public abstract class ArcGISSublayer {
  protected ArcGISSublayer() {
  }
  protected ArcGISSublayer(CoreArcGISSublayer coreArcGISSublayer) {
  }
  public ArcGISSublayer copy() { return null; }
  protected void copyTo(ArcGISSublayer target) {}
  public void setRenderer(Renderer renderer) {}
  public CoreArcGISSublayer getInternal() { return null; }
}
