// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggersInfo;

public class GeotriggersInfo {
  protected GeotriggersInfo() {
  }
  public static GeotriggersInfo createFromInternal(CoreGeotriggersInfo coreGeotriggersInfo) { return null; }
}
