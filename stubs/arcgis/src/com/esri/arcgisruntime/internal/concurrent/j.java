// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;


public final class j<K, V> {
  protected j() {
  }
  public j(a<K, V> callback) {
  }
  public void a(V wrapper, K core) {}
  public V a(K core) { return null; }
  public interface a<K, V> {
    V a(K core);
  }
}
