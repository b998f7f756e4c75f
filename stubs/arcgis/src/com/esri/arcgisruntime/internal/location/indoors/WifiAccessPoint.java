// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.location.indoors;


public class WifiAccessPoint {
  protected WifiAccessPoint() {
  }
}
