// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.ogc.kml;


public interface KmlAudioPlayer {
  void play();
  void pause();
  void release();
  double getTotalDuration();
  double getCurrentPosition();
  String getMediaSource();
}
