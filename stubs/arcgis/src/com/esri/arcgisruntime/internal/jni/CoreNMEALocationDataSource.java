// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreNMEALocationDataSource extends CoreLocationDataSource {
  public CoreNMEALocationDataSource() {
  }
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference) {
  }
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference) {
  }
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference, CoreDatumTransformation transformation) {
  }
  public void a(CoreSatellitesChangedListener listener) {}
  public void a(byte[] data) {}
  public CoreDatumTransformation s() { return null; }
  public CoreSpatialReference t() { return null; }
  public CoreSpatialReference u() { return null; }
}
