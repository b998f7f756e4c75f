// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public interface RequestRequiredHandler {
  void onRequestRequired(CoreRequest coreRequest);
}
