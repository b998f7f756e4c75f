// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import java.util.Calendar;
import java.util.List;

public class WifiProvider {
  protected WifiProvider() {
  }
  public WifiProvider(Context context, Listener listener) {
  }
  public void start() {}
  public void stop() {}
  public interface Listener {
    void onScan(Calendar timestamp, List<WifiAccessPoint> networks);
  }
}
