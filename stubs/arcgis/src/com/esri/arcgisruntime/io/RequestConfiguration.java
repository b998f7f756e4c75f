// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.io;


public class RequestConfiguration {
  protected RequestConfiguration() {
  }
}
