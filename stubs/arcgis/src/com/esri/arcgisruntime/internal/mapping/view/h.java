// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.security.Credential;

/**
 * Every method here has an empty body or returns null or false, so loading never runs, added
 * listeners are never called, and a credential or request configuration that is set is not kept.
 */
public final class h {
  protected h() {
  }
  public h(CoreImageFrame coreImageFrame) {
  }
  public CoreImage a() { return null; }
  public Envelope b() { return null; }
  public CoreImageFrame c() { return null; }
  public Polygon d() { return null; }
  public void addDoneLoadingListener(Runnable listener) {}
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {}
  public void cancelLoad() {}
  public ArcGISRuntimeException getLoadError() { return null; }
  public LoadStatus getLoadStatus() { return null; }
  public void loadAsync() {}
  public boolean removeDoneLoadingListener(Runnable listener) { return false; }
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { return false; }
  public void retryLoadAsync() {}
  public Credential getCredential() { return null; }
  public void setCredential(Credential credential) {}
  public RequestConfiguration getRequestConfiguration() { return null; }
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {}
  public String getUri() { return null; }
}
