// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public class WarningChangedEvent {
  protected WarningChangedEvent() {
  }
  public WarningChangedEvent(LocationDataSource source, ArcGISRuntimeException warning) {
  }
}
