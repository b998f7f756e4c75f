// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

public class SimpleFillSymbol extends Symbol {
  private final Style mStyle;
  private final int mColor;
  private final SimpleLineSymbol mOutline;

  public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
    mStyle = style;
    mColor = color;
    mOutline = outline;
  }

  public int getColor() {
    return mColor;
  }

  public enum Style {
    NULL, SOLID
  }
}
