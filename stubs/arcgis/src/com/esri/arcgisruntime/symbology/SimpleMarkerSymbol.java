// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

public class SimpleMarkerSymbol extends Symbol {
  private final Style mStyle;
  private final int mColor;
  private final float mSize;

  public SimpleMarkerSymbol(Style style, int color, float size) {
    mStyle = style;
    mColor = color;
    mSize = size;
  }

  public enum Style {
    CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X
  }
}
