// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public class c implements com.esri.arcgisruntime.io.RemoteResource {
  private final String mUrl;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  public c(String url, Credential credential, RequestConfiguration requestConfiguration) {
    mUrl = url;
    mCredential = credential;
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }
}
