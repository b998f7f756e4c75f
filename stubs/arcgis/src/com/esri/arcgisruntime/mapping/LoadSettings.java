// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreLoadSettings;

public class LoadSettings {
  protected LoadSettings() {
  }
  public static LoadSettings createFromInternal(CoreLoadSettings coreLoadSettings) { return null; }
  public CoreLoadSettings getInternal() { return null; }
}
