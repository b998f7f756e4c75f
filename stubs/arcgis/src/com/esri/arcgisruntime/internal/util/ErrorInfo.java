// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;

public class ErrorInfo extends CoreError {
  protected ErrorInfo() {
  }
  public ErrorInfo(Throwable throwable) {
  }
  public ErrorInfo(int code, ErrorDomain domain) {
  }
}
