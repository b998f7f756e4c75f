// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {
  protected CoreOGCFeatureCollectionTable() {
  }
  public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo info) {
  }
  public CoreOGCFeatureCollectionTable(String url, String collectionId) {
  }
  public CoreFeatureRequestMode D() { return null; }
  public String E() { return null; }
  public CoreTask a(CoreQueryParameters parameters, boolean clearCache, CoreVector outFields) { return null; }
  public void a(CoreFeatureRequestMode mode) {}
}
