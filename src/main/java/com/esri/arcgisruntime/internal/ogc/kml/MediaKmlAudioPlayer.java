package com.esri.arcgisruntime.internal.ogc.kml;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.util.Preconditions;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plays one audio source for a KML tour. An http or https URL is prepared asynchronously; any
 * other string is treated as a local path and prepared synchronously in the constructor.
 */
public final class MediaKmlAudioPlayer implements KmlAudioPlayer {
 //audio player for a KML tour, backed by a MediaPlayer playing a local file or a web URL

  private final KmlAudioPlayerBridge mKmlAudioPlayerImpl;
  private final String mMediaSource;
  /**
   * True while a remote source is still preparing. Until then play() does nothing, and the
   * prepared listener starts playback itself.
   */
  private final AtomicBoolean mIsPendingPlay = new AtomicBoolean(false);
  private MediaPlayer mMediaPlayer;
  private Context mContext;

  /**
   * Creates an instance wrapping an external media.
   *
   * @param context the app's context
   * @param source the external media's location (either a local path or an http(s) web URL)
   */
  public MediaKmlAudioPlayer(Context context, String source) {
    Preconditions.assertNotNull(context, "context");
    Preconditions.assertNotEmpty(source, "source");

    mContext = context;
    mMediaSource = source;
    mKmlAudioPlayerImpl = new KmlAudioPlayerBridge(this);

    mMediaPlayer = new MediaPlayer();
    try {
      if (URLUtil.isHttpUrl(source) || URLUtil.isHttpsUrl(source)) {
        // Only http and https URLs take the asynchronous path. Any other string goes to
        // setDataSource as a path, so it blocks the calling thread during prepare().
        prepareRemoteSource(source);
      } else {
        mMediaPlayer.setDataSource(source);
        mMediaPlayer.prepare();
      }
    } catch (IOException e) {
      // a source that can't be opened gives no player
      mMediaPlayer.release();
      throw new IllegalArgumentException("Unable to open the audio source " + source, e);
    }
  }

  private void prepareRemoteSource(String source) throws IOException {
    // Taken before preparation starts so the prepared listener can seek past the wait. For
    // example, if preparing takes 1500 ms, playback starts 1.5 s into the audio.
    final double localStartTimeMs = System.currentTimeMillis();
    // Set before prepareAsync so a play() that arrives during preparation is ignored instead of
    // starting an unprepared player.
    mIsPendingPlay.set(true);
    mMediaPlayer.setDataSource(mContext, Uri.parse(source));
    mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
      //skip ahead by the time spent while the source was being prepared
      mMediaPlayer.seekTo((int)(System.currentTimeMillis() - localStartTimeMs));
      // Cleared before play(), otherwise play() would see a pending play and not start.
      mIsPendingPlay.set(false);
      play();
    });
    mMediaPlayer.prepareAsync(); //remote source is prepared asynchronously

  }

  @Override
  public void pause() {
    mMediaPlayer.pause();
  }

  @Override
  public void release() {
    // A second release() does nothing to the player because the field is already null.
    if (mMediaPlayer != null) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mContext = null;
  }

  @Override
  public void play() {
    if (!mIsPendingPlay.get()) {
      mMediaPlayer.start();
    }
  }

  @Override
  public double getTotalDuration() {
    // Milliseconds to seconds; 93500 ms becomes 93.5.
    return (double)mMediaPlayer.getDuration() / 1000; //return total duration in seconds
  }

  @Override
  public double getCurrentPosition() {
    return (double)mMediaPlayer.getCurrentPosition() / 1000; //return current position in seconds
  }

  public CoreKMLAudioPlayer getCoreAudioPlayer() {
    return mKmlAudioPlayerImpl.getCoreAudioPlayer();
  }

  @Override
  public String getMediaSource() {
    return mMediaSource;
  }
}
