// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.mapping.view;

import java.util.List;

public abstract class ListenerRunner<L, E> {
  protected ListenerRunner() {
  }
  protected ListenerRunner(L listener) {
  }
  protected abstract void onEvent(E event);
  public void dispatch(E event) {}
  public static <L, E> boolean removeListener(List<ListenerRunner<L, E>> runners, L listener) { return false; }
}
