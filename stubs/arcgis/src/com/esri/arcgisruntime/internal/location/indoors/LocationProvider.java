// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import com.esri.arcgisruntime.location.LocationDataSource;

public class LocationProvider {
  protected LocationProvider() {
  }
  public LocationProvider(Context context, Listener listener) {
  }
  public void start() {}
  public void stop() {}
  public interface Listener {
    void onLocationChanged(LocationDataSource.LocationChangedEvent event);
  }
}
