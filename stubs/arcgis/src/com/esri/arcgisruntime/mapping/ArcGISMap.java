// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreGeoModel;

/** A map: a basemap and operational layers (GeoModel holds them). */
public class ArcGISMap extends GeoModel {
  public ArcGISMap() {
    super(new CoreGeoModel());
  }

  public ArcGISMap(BasemapStyle basemapStyle) {
    this();
  }

  public ArcGISMap(Basemap basemap) {
    this();
    setBasemap(basemap);
  }

  @Override
  protected void invokeBasemapChangedListener(Basemap basemap) {
  }

  @Override
  protected void initializeChildRequestableWrapperCollections() {
  }

  @Override
  protected void initializeChildRequestableWrappers() {
  }
}
