// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.security.Credential;

public interface RemoteResource {
  Credential getCredential();
  void setCredential(Credential credential);
  RequestConfiguration getRequestConfiguration();
  void setRequestConfiguration(RequestConfiguration requestConfiguration);
  String getUri();
}
