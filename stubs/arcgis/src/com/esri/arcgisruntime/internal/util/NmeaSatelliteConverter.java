// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import java.util.List;

public final class NmeaSatelliteConverter {
  protected NmeaSatelliteConverter() {
  }
  public static List<NmeaSatelliteInfo> convert(CoreArray coreSatellites) { return null; }
}
