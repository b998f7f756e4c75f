// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public enum LoadStatus2 {
  NOTLOADED, LOADING, LOADED, FAILEDTOLOAD;
}
