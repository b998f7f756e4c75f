// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;

/** The load state of a Loadable: loadAsync() ends at once, LOADED, and runs the done listeners (internal first). */
public final class LoadableInner {
  private final List<Runnable> mInternalListeners = new ArrayList<>();
  private final List<Runnable> mListeners = new ArrayList<>();
  private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;

  public LoadableInner(Loadable owner, CoreLoadable coreLoadable, RequestRequiredHandler requestHandler) {
  }

  public void addInternalDoneLoadingListener(Runnable listener) {
    mInternalListeners.add(listener);
  }

  public void addDoneLoadingListener(Runnable listener) {
    if (mLoadStatus == LoadStatus.LOADED) {
      listener.run();
    } else {
      mListeners.add(listener);
    }
  }

  /**
   * Status listeners are dropped, so they never hear of any change.
   */
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
  }

  public void cancelLoad() {
  }

  public ArcGISRuntimeException getLoadError() {
    return null;
  }

  public LoadStatus getLoadStatus() {
    return mLoadStatus;
  }

  /**
   * Unlike the runtime, nothing is fetched and loading cannot fail: status jumps to LOADED on the
   * calling thread, internal listeners run first, then a snapshot of the others.
   */
  public void loadAsync() {
    if (mLoadStatus == LoadStatus.LOADED) {
      return;
    }
    mLoadStatus = LoadStatus.LOADED;
    for (Runnable listener : mInternalListeners) {
      listener.run();
    }
    List<Runnable> listeners = new ArrayList<>(mListeners);
    mListeners.clear();
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  public boolean removeDoneLoadingListener(Runnable listener) {
    return mListeners.remove(listener);
  }

  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return false;
  }

  public void retryLoadAsync() {
    loadAsync();
  }
}
