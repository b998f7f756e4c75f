// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public interface Loadable2 {
  void cancelLoad();
  void load();
  void retryLoad();
  CoreError getLoadError();
  LoadStatus2 getLoadStatus();
  default void setRequestRequiredCallback(RequestRequiredCallback listener) {}
  default void setDoneLoadingCallback(DoneLoadingCallback listener) {}
  default void setLoadStatusChangedCallback(LoadStatusListener listener) {}
  default void setRequestRequiredCallbackListener(RequestRequiredCallback listener) {}
  default void setDoneLoadingCallbackListener(DoneLoadingCallback listener) {}
  default void setLoadStatusChangedCallbackListener(LoadStatusListener listener) {}
}
