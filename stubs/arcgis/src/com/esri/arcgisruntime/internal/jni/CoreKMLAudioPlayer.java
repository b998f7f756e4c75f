// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreKMLAudioPlayer {
  protected CoreKMLAudioPlayer() {
  }
  public CoreKMLAudioPlayer(String mediaSource) {
  }
  public void setPlayCallback(KmlAudioPlayerPlayCallback callback) {}
  public void setPauseCallback(KmlAudioPlayerPauseCallback callback) {}
  public void setDestroyCallback(KmlAudioPlayerDestroyCallback callback) {}
  public void setCurrentPositionCallback(KmlAudioPlayerCurrentPositionCallback callback) {}
  public void setTotalDurationCallback(KmlAudioPlayerTotalDurationCallback callback) {}
  public void setCurrentPosition(double position) {}
  public void setTotalDuration(double duration) {}
}
