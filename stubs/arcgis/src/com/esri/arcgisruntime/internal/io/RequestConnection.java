// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.io.RemoteResource;

public interface RequestConnection extends com.esri.arcgisruntime.io.RemoteResource {
}
