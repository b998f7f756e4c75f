// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreBasemap;
import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

/** A map's base layers. */
public class Basemap {
  private final CoreBasemap mCoreBasemap;
  private final List<Layer> mBaseLayers = new ArrayList<>();

  private Basemap(CoreBasemap coreBasemap) {
    mCoreBasemap = coreBasemap;
  }

  public Basemap(Layer baseLayer) {
    this((CoreBasemap) null);
    mBaseLayers.add(baseLayer);
  }

  public static Basemap createFromInternal(CoreBasemap coreBasemap) {
    return new Basemap(coreBasemap);
  }

  void initializeWrappers() {
  }

  public CoreBasemap getInternal() {
    return mCoreBasemap;
  }

  public List<Layer> getBaseLayers() {
    return mBaseLayers;
  }
}
