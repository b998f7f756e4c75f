// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** A future whose work is a Callable: run() does it, then the done listeners run. */
public class c<T> implements ListenableFuture<T>, Runnable {
  private final Callable<T> mCallable;
  private final List<Runnable> mListeners = new ArrayList<>();
  private boolean mDone;
  private boolean mCancelled;
  private T mResult;
  private Throwable mError;

  public c(Callable<T> callable) {
    mCallable = callable;
  }

  /** A future that is done when it is returned. */
  public static <T> c<T> done(Callable<T> callable) {
    c<T> future = new c<>(callable);
    future.run();
    return future;
  }

  @Override
  public void run() {
    if (isDone()) {
      return;
    }
    try {
      mResult = mCallable.call();
    } catch (Throwable throwable) {
      mError = throwable;
    }
    finish();
  }

  private void finish() {
    List<Runnable> listeners;
    synchronized (this) {
      mDone = true;
      listeners = new ArrayList<>(mListeners);
      mListeners.clear();
      notifyAll();
    }
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  @Override
  public void addDoneListener(Runnable listener) {
    synchronized (this) {
      if (!mDone) {
        mListeners.add(listener);
        return;
      }
    }
    listener.run();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    if (isDone()) {
      return false;
    }
    mCancelled = true;
    finish();
    return true;
  }

  @Override
  public boolean isCancelled() {
    return mCancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return mDone;
  }

  @Override
  public synchronized T get() throws InterruptedException, ExecutionException {
    while (!mDone) {
      wait();
    }
    if (mCancelled) {
      throw new CancellationException();
    }
    if (mError != null) {
      throw new ExecutionException(mError);
    }
    return mResult;
  }

  /**
   * The timeout is ignored and this waits with no limit, whereas Future.get(timeout, unit) throws
   * TimeoutException once the time runs out.
   */
  @Override
  public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
    return get();
  }
}
