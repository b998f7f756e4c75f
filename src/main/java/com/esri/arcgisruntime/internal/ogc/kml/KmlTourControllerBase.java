/*
 * Supplies the shared logic of a KML tour controller around a native CoreKMLTourController.
 * Playback calls and time queries go straight to the core controller. Its position and duration
 * callbacks become events whose source is the public KmlTourController, and those events are
 * dispatched to each registered listener runner. When the core asks for an audio player, the
 * source URI goes to the subclass through onTourSource, and addAudioPlayer registers a player with
 * both this class and the core. setTour moves a status listener from the old tour to the new one,
 * and that listener empties the Java audio-player list on INITIALIZED or COMPLETED.
 */
package com.esri.arcgisruntime.internal.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.KmlTourCreateAudioPlayerCallback;
import com.esri.arcgisruntime.internal.jni.KmlTourCurrentPositionChangedCallback;
import com.esri.arcgisruntime.internal.jni.KmlTourTotalDurationChangedCallback;
import com.esri.arcgisruntime.internal.mapping.view.ListenerRunner;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmlTourControllerBase {
  private final CoreKMLTourController mCoreKMLTourController;
  private final KmlTourController mKmlTourController;
  private KmlTour mKmlTour;

  /**
   * Holding these callbacks in final fields keeps the objects given to the core controller
   * reachable for this instance's lifetime.
   */
  private final KmlTourCurrentPositionChangedCallback mCoreCurrentPositionChangedListener = this::fireCurrentPositionChanged;
  private final KmlTourTotalDurationChangedCallback mCoreTotalDurationChangedListener = this::fireTotalDurationChanged;
  private final KmlTourCreateAudioPlayerCallback mCoreCreateAudioPlayerListener = this::onTourSource; //the subclass creates an audio player for the given source

  /**
   * Copy-on-write lists let listeners be added or removed during a dispatch, because each loop
   * walks a snapshot and cannot hit a ConcurrentModificationException.
   */
  private final List<ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>> mTotalDurationChangedListenerRunners
      = new CopyOnWriteArrayList<>();
  private final List<ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>> mCurrentPositionChangedListenerRunners
      = new CopyOnWriteArrayList<>();

  /**
   * Holds Java references to players added through addAudioPlayer; only the status listener clears
   * it, and the core controller is not told when that happens.
   */
  private final List<KmlAudioPlayer> mAudioPlayers = new ArrayList<>();

  private KmlTourStatusChangedListener mKmlTourStatusChangedListener = e -> {
    if (e.getStatus() == KmlTourStatus.INITIALIZED || e.getStatus() == KmlTourStatus.COMPLETED) {
      mAudioPlayers.clear(); //tour initialized or completed - drop all audio players
    }
  };

  public KmlTourControllerBase(KmlTourController kmlTourController) {
    Preconditions.assertNotNull(kmlTourController, "kmlTourController");
    mKmlTourController = kmlTourController;

    mCoreKMLTourController = new CoreKMLTourController();
    mCoreKMLTourController.setCreateAudioPlayerCallback(mCoreCreateAudioPlayerListener);
    mCoreKMLTourController.setCurrentPositionChangedCallback(mCoreCurrentPositionChangedListener);
    mCoreKMLTourController.setTotalDurationChangedCallback(mCoreTotalDurationChangedListener);
  }

  /**
   * Receives the source URI string each time the core controller's create-audio-player callback
   * fires.
   */
  protected abstract void onTourSource(String sourceUriString);

  public double getTotalDuration() {
    return mCoreKMLTourController.getTotalDuration();
  }

  /**
   * Null until setTour is given a tour, and null again after setTour(null).
   */
  public KmlTour getTour() {
    return mKmlTour;
  }

  public void play() {
    mCoreKMLTourController.play();
  }

  public void pause() {
    mCoreKMLTourController.pause();
  }

  public void stop() {
    mCoreKMLTourController.stop();
  }

  public boolean removeTotalDurationChangedListener(KmlTourTotalDurationChangedListener listener) {
    return ListenerRunner.removeListener(mTotalDurationChangedListenerRunners, listener);
  }

  public boolean removeCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    return ListenerRunner.removeListener(mCurrentPositionChangedListenerRunners, listener);
  }

  /**
   * Builds no event when nobody listens; otherwise one event is shared by every runner, e.g. a
   * core report of 42.5 seconds reaches each listener as the same event carrying 42.5.
   */
  private void fireTotalDurationChanged(double totalDurationSeconds) {
    if (!mTotalDurationChangedListenerRunners.isEmpty()) { //has any listeners attached?
      KmlTourTotalDurationChangedEvent totalDurationChangedEvent = new KmlTourTotalDurationChangedEvent(mKmlTourController, totalDurationSeconds);
      for (ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent> runner : mTotalDurationChangedListenerRunners) {
        runner.dispatch(totalDurationChangedEvent);
      }
    }
  }

  /**
   * The status listener is removed from the previous tour first, so a replaced tour can no longer
   * clear this controller's audio players.
   */
  public void setTour(KmlTour kmlTour) {
    if (mKmlTour != null) {
      mKmlTour.removeStatusChangedListener(mKmlTourStatusChangedListener); //clean up
    }

    mKmlTour = kmlTour;
    if (mKmlTour != null) {
      mCoreKMLTourController.setTour(mKmlTour.getInternal());
      mKmlTour.addStatusChangedListener(mKmlTourStatusChangedListener);
    } else {
      // The cast selects the CoreKMLTour parameter type for the null argument.
      mCoreKMLTourController.setTour((CoreKMLTour)null);
    }
  }

  public double getCurrentPosition() {
    return mCoreKMLTourController.getCurrentPosition();
  }

  public void addTotalDurationChangedListener(final KmlTourTotalDurationChangedListener listener) {
    Preconditions.assertNotNull(listener, "listener");

    // Each call wraps the listener in a new runner, so a listener registered twice is dispatched
    // once per registration.
    mTotalDurationChangedListenerRunners.add(
        new ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>(listener) {
          @Override
          protected void onEvent(KmlTourTotalDurationChangedEvent totalDurationChangedEvent) {
            listener.totalDurationChanged(totalDurationChangedEvent);
          }
        });
  }

  public void addCurrentPositionChangedListener(final KmlTourCurrentPositionChangedListener listener) {
    Preconditions.assertNotNull(listener, "listener");

    mCurrentPositionChangedListenerRunners.add(
        new ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>(listener) {
          @Override
          protected void onEvent(KmlTourCurrentPositionChangedEvent kmlTourCurrentPositionChangedEvent) {
            listener.currentPositionChanged(kmlTourCurrentPositionChangedEvent);
          }
        });
  }

  /**
   * Keeps the Java player in the local list and registers its native counterpart with the core
   * controller.
   */
  public void addAudioPlayer(KmlAudioPlayer kmlAudioPlayer, CoreKMLAudioPlayer coreKMLAudioPlayer) {
    mAudioPlayers.add(kmlAudioPlayer);
    mCoreKMLTourController.addAudioPlayer(coreKMLAudioPlayer);
  }

  /**
   * Mirrors fireTotalDurationChanged for position reports in seconds.
   */
  private void fireCurrentPositionChanged(double positionSeconds) {
    if (!mCurrentPositionChangedListenerRunners.isEmpty()) { //has any listeners attached?
      KmlTourCurrentPositionChangedEvent kmlTourCurrentPositionChangedEvent = new KmlTourCurrentPositionChangedEvent(mKmlTourController, positionSeconds);
      for (ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent> runner : mCurrentPositionChangedListenerRunners) {
        runner.dispatch(kmlTourCurrentPositionChangedEvent);
      }
    }
  }
}
