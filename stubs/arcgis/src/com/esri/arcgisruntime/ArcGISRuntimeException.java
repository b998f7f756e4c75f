// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreError;

public class ArcGISRuntimeException extends RuntimeException {
  public ArcGISRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  public static ArcGISRuntimeException createFromInternal(CoreError error) {
    return null;
  }
}
