// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class PortalRequest extends com.esri.arcgisruntime.internal.jni.CoreRequest {
  public PortalRequest() {
  }
  public void onCancelRequest() {}
}
