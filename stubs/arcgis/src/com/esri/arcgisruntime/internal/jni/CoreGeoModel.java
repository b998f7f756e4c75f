// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeoModel implements CoreLoadable {
  public CoreGeoModel() {
  }
  /**
   * Every getter here returns null and every setter drops its argument, unlike the runtime model,
   * which keeps its layers, basemap and settings.
   */
  public CoreVector getOperationalLayers() { return null; }
  public CoreVector getTables() { return null; }
  public CoreVector getBookmarks() { return null; }
  public void setBasemapChangedCallbackListener(CoreBasemapChangedCallbackListener listener) {}
  public CoreBasemap getBasemap() { return null; }
  public void setBasemap(CoreBasemap basemap) {}
  public CoreGeoModelFloorDefinition getFloorDefinition() { return null; }
  public void setFloorDefinition(CoreGeoModelFloorDefinition floorDefinition) {}
  public CoreFloorManager getFloorManager() { return null; }
  public CoreGeotriggersInfo getGeotriggersInfo() { return null; }
  public CoreViewpoint getInitialViewpoint() { return null; }
  public void setInitialViewpoint(CoreViewpoint viewpoint) {}
  public CoreItem getItem() { return null; }
  public void setItem(CoreItem item) {}
  public CoreLoadSettings getLoadSettings() { return null; }
  public void setLoadSettings(CoreLoadSettings loadSettings) {}
  public CoreSpatialReference getSpatialReference() { return null; }
  public CoreArray getTransportationNetworks() { return null; }
  public String getVersion() { return null; }
}
