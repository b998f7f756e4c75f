// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.concurrent;


public final class WrapperCache<K, V> {
  protected WrapperCache() {
  }
  public WrapperCache(Callback<K, V> callback) {
  }
  public void register(V wrapper, K core) {}
  public V getOrCreate(K core) { return null; }
  public interface Callback<K, V> {
    V create(K core);
  }
}
