// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;

public abstract class LocationDataSource {
  protected LocationDataSource() {
  }
  protected LocationDataSource(CoreLocationDataSource coreLocationDataSource) {
  }
  protected abstract void onStart();
  protected abstract void onStop();
  protected final void onStartCompleted(Throwable error) {}
  public static class Location {
    protected Location() {
    }
    protected Location(CoreLocation coreLocation) {
    }
    public CoreLocation getInternal() { return null; }
  }
  public static class LocationChangedEvent {
    protected LocationChangedEvent() {
    }
    public Location getLocation() { return null; }
  }
}
