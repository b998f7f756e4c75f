// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic {
  private final Map<String, Object> mAttributes = new HashMap<>();
  private Geometry mGeometry;
  private Symbol mSymbol;

  public Graphic(Geometry geometry, Symbol symbol) {
    mGeometry = geometry;
    mSymbol = symbol;
  }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public Symbol getSymbol() {
    return mSymbol;
  }

  public Map<String, Object> getAttributes() {
    return mAttributes;
  }
}
