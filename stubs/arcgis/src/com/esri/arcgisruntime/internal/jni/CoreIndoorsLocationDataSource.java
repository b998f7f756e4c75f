// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {
  protected CoreIndoorsLocationDataSource() {
  }
  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable, CoreArcGISFeatureTable areaBoundariesTable) {
  }
  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable, CoreArcGISFeatureTable areaBoundariesTable, CoreGUID positioningId) {
  }
  /**
   * These methods drop the readings passed in, and the getters below return null, so this stub
   * never yields a position as the runtime source does.
   */
  public void a(CoreDateTime timestamp, String id, int rssi) {}
  public void a(CoreDateTime timestamp, float x, float y, float z) {}
  public void b(CoreDateTime timestamp, float x, float y, float z) {}
  public void c(CoreDateTime timestamp, float x, float y, float z) {}
  public void a(CoreDateTime timestamp, CoreArray wifiNetworks) {}
  public void b(CoreLocation location) {}
  public void a(SensorEnableListener listener) {}
  public void a(SensorDisableListener listener) {}
  public void a(WarningListener listener) {}
  public void b(SensorType sensorType, Throwable error) {}
  public void a(SensorType sensorType, Throwable error) {}
  public CoreGUID v() { return null; }
  public CoreFeatureTable w() { return null; }
  public CoreError x() { return null; }
}
