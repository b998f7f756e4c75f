// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.labeling;

public enum LabelStackStrategy {
  ALLOW, PREVENT
}
