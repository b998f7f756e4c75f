// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreKMLTourController {
  public CoreKMLTourController() {
  }
  public void setCreateAudioPlayerCallback(KmlTourCreateAudioPlayerCallback callback) {}
  public void setCurrentPositionChangedCallback(KmlTourCurrentPositionChangedCallback callback) {}
  public void setTotalDurationChangedCallback(KmlTourTotalDurationChangedCallback callback) {}
  public double getTotalDuration() { return 0; }
  public double getCurrentPosition() { return 0; }
  public void play() {}
  public void pause() {}
  public void stop() {}
  public void setTour(CoreKMLTour tour) {}
  public void addAudioPlayer(CoreKMLAudioPlayer audioPlayer) {}
}
