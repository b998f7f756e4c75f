// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.GeoModel;
import com.esri.arcgisruntime.mapping.Item;

public final class WrapperFactory {
  protected WrapperFactory() {
  }
  public static Geometry createGeometry(CoreGeometry coreGeometry) { return null; }
  public static Layer createLayer(CoreLayer coreLayer) { return null; }
  public static GeoModel createGeoModel(CoreGeoModel coreGeoModel) { return null; }
  public static Item createItem(CoreItem coreItem) { return null; }
}
