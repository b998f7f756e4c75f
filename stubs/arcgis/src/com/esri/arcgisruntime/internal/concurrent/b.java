// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;

/** A future over a core task: the stand-in's core tasks end at once with no element. */
public abstract class b<T> extends c<T> {
  public b(CoreTask coreTask) {
    super(null);
  }

  @Override
  public void run() {
  }

  @Override
  public T get() {
    return a(null);
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public void addDoneListener(Runnable listener) {
    listener.run();
  }

  protected abstract T a(CoreElement coreElement);
}
