// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public interface Loadable {
  void addDoneLoadingListener(Runnable listener);
  void addLoadStatusChangedListener(LoadStatusChangedListener listener);
  void cancelLoad();
  ArcGISRuntimeException getLoadError();
  LoadStatus getLoadStatus();
  void loadAsync();
  boolean removeDoneLoadingListener(Runnable listener);
  boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener);
  void retryLoadAsync();
}
