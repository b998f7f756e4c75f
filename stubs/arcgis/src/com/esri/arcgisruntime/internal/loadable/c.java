// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

public final class c {
  protected c() {
  }
  public c(Loadable owner, CoreLoadable coreLoadable, RequestRequiredHandler requestHandler) {
  }
  /**
   * Each method here is empty: getLoadStatus gives null and done listeners never run, unlike the
   * runtime loader.
   */
  public void addDoneLoadingListener(Runnable listener) {}
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {}
  public void cancelLoad() {}
  public ArcGISRuntimeException getLoadError() { return null; }
  public LoadStatus getLoadStatus() { return null; }
  public void loadAsync() {}
  public boolean removeDoneLoadingListener(Runnable listener) { return false; }
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { return false; }
  public void retryLoadAsync() {}
}
