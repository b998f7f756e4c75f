// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

/** A connection to a remote resource, as {@link Connection} is. */
public class c extends Connection {
  public c(String url, Credential credential, RequestConfiguration requestConfiguration) {
    super(url, credential, requestConfiguration);
  }
}
