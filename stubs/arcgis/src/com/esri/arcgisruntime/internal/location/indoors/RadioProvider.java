// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import java.util.Calendar;

public class RadioProvider {
  protected RadioProvider() {
  }
  public RadioProvider(Context context, Listener listener) {
  }
  public void start() {}
  public void stop() {}
  public interface Listener {
    void onReading(Calendar timestamp, String id, int rssi);
  }
}
