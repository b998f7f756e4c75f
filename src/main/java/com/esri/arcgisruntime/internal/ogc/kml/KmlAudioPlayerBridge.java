/*
 * Connects one Java KmlAudioPlayer to a native CoreKMLAudioPlayer built from that player's media
 * source. The native side drives playback through the play, pause and destroy callbacks, which
 * call straight into the Java player. It asks for timing through the position and duration
 * callbacks, which read the Java player and push the value back with setCurrentPosition or
 * setTotalDuration.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerCurrentPositionCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerDestroyCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerPauseCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerPlayCallback;
import com.esri.arcgisruntime.internal.jni.KmlAudioPlayerTotalDurationCallback;
import com.esri.arcgisruntime.internal.util.Preconditions;

public final class KmlAudioPlayerBridge {
  private final CoreKMLAudioPlayer mCoreKMLAudioPlayer;
  private final KmlAudioPlayer mKmlAudioPlayer;

  /**
   * Method references are kept in final fields so the callback objects handed to the core player
   * stay reachable for as long as this bridge is.
   */
  private final KmlAudioPlayerPlayCallback mPlayCallback = this::play;
  private final KmlAudioPlayerPauseCallback mPauseCallback = this::pause;
  private final KmlAudioPlayerDestroyCallback mDestroyCallback = this::release;

  private final KmlAudioPlayerCurrentPositionCallback mCurrentPositionCallback = this::reportCurrentPosition;
  private final KmlAudioPlayerTotalDurationCallback mTotalDurationChangedCallback = this::reportTotalDuration;

  public KmlAudioPlayerBridge(KmlAudioPlayer kmlAudioPlayer) {
    Preconditions.assertNotNull(kmlAudioPlayer, "kmlAudioPlayer");

    mKmlAudioPlayer = kmlAudioPlayer;

    // getMediaSource is read during construction, so the player must already return its source
    // when it creates its bridge.
    mCoreKMLAudioPlayer = new CoreKMLAudioPlayer(kmlAudioPlayer.getMediaSource());
    mCoreKMLAudioPlayer.setPlayCallback(mPlayCallback);
    mCoreKMLAudioPlayer.setPauseCallback(mPauseCallback);
    mCoreKMLAudioPlayer.setDestroyCallback(mDestroyCallback);

    mCoreKMLAudioPlayer.setCurrentPositionCallback(mCurrentPositionCallback);
    mCoreKMLAudioPlayer.setTotalDurationCallback(mTotalDurationChangedCallback);
  }

  private void pause() {
    mKmlAudioPlayer.pause();
  }

  private void play() {
    mKmlAudioPlayer.play();
  }

  /**
   * Answers a core request by reading the Java player's position and writing it straight back into
   * the core player, with the value passed on unchanged.
   */
  private void reportCurrentPosition() {
    setCurrentPosition(mKmlAudioPlayer.getCurrentPosition());
  }

  private void reportTotalDuration() {
    setTotalDuration(mKmlAudioPlayer.getTotalDuration());
  }

  public void setCurrentPosition(double position) {
    mCoreKMLAudioPlayer.setCurrentPosition(position);
  }

  public void setTotalDuration(double duration) {
    mCoreKMLAudioPlayer.setTotalDuration(duration);
  }

  /**
   * Runs when the core player fires its destroy callback, which hands resource release to the Java
   * player.
   */
  private void release() {
    mKmlAudioPlayer.release();
  }

  public CoreKMLAudioPlayer getCoreAudioPlayer() {
    return mCoreKMLAudioPlayer;
  }
}
