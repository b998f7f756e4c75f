// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public interface LoadStatusListener {
  void loadStatusChanged(LoadStatus2 status);
  void onLoadStatusChanged(LoadStatus2 status);
}
