// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.mapping.view;

import java.util.List;

public abstract class EventRunner<L, E> {
  protected EventRunner() {
  }
  protected EventRunner(L listener) {
  }
  protected abstract void onEvent(E event);
  public void fire(E event) {}
  public static <L, E> boolean remove(List<EventRunner<L, E>> runners, L listener) { return false; }
}
