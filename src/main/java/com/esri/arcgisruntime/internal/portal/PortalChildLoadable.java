package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.DoneLoadingCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * PortalChildLoadable is a specific implementation for Portal child classes (like Item and Group) that need simple
 * Loadable behavior. Loading notifies the status change and fires the request.
 * <p>
 * This class also lets other classes attach done loading listeners directly to a child, such as a Portal Item or
 * Group; they are notified once and then dropped.
 */
public final class PortalChildLoadable extends LoadableBase {
  private final List<DoneLoadingCallback> mPortalChildDoneListeners = new ArrayList<>();

  @Override
  protected void notifyDoneLoading() {
    // Listeners are copied and cleared under the lock, then called outside it. Each fires once,
    // and a callback may add or remove listeners safely.
    List<DoneLoadingCallback> tempCallbacks = new ArrayList<>();
    synchronized (mPortalChildDoneListeners) {
      tempCallbacks.addAll(mPortalChildDoneListeners);
      mPortalChildDoneListeners.clear();
    }

    for(DoneLoadingCallback callback : tempCallbacks) {
      callback.doneLoading(getLoadError());
    }

    // Child listeners are notified before the core done callback.
    super.notifyDoneLoading();
  }

  /**
   * Adds a listener to be notified when the child is done loading.
   *
   * @param listener the done loading listener to add
   */
  public void addDoneListener(DoneLoadingCallback listener) {
    if (listener == null) {
      throw new NullPointerException("listener must not be null");
    }

    synchronized (mPortalChildDoneListeners) {
      // A listener added after loading ends fires only on the next notifyDoneLoading, such as
      // another load() or a retry.
      mPortalChildDoneListeners.add(listener);
    }
  }

  /**
   * Removes a listener such that it won't be notified when this instance completes loading.
   *
   * @param listener to remove.
   */
  public void removeDoneListener(DoneLoadingCallback listener) {
    if (listener == null) {
      throw new NullPointerException("listener must not be null");
    }

    synchronized (mPortalChildDoneListeners) {
      // Removes the first equal occurrence only.
      mPortalChildDoneListeners.remove(listener);
    }
  }

  @Override
  protected void doLoad(boolean retry) {
    // Status is reported first, then a request is handed out; the outcome arrives later through
    // setLoadFailure.
    notifyStatusChanged();
    notifyRequestRequired();
  }
}
