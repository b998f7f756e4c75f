// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

public class SimpleRenderer extends Renderer {
  private final Symbol mSymbol;
  private String mRotationExpression;

  public SimpleRenderer(Symbol symbol) {
    mSymbol = symbol;
  }

  public Symbol getSymbol() {
    return mSymbol;
  }

  public String getRotationExpression() {
    return mRotationExpression;
  }

  public void setRotationExpression(String rotationExpression) {
    mRotationExpression = rotationExpression;
  }
}
