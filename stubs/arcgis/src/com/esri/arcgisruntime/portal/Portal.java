// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public class Portal {
  protected Portal() {
  }
  public String getUri() { return null; }
  public Credential getCredential() { return null; }
  public RequestConfiguration getRequestConfiguration() { return null; }
}
