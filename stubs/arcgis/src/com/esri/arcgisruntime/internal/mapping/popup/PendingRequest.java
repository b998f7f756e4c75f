// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class PendingRequest extends com.esri.arcgisruntime.internal.jni.CoreRequest {
  public PendingRequest() {
  }
  public void onCancelRequest() {}
}
