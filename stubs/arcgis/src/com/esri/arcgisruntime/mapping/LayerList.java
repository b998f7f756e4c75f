// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;

/** The operational layers of a map. */
public class LayerList extends ArrayList<Layer> {
  LayerList(CoreVector coreLayers) {
  }

  void initializeWrappers() {
  }
}
