// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.symbology.Renderer;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
  private final List<Graphic> mGraphics = new ArrayList<>();
  private Renderer mRenderer;

  public GraphicsOverlay() {
  }

  public List<Graphic> getGraphics() {
    return mGraphics;
  }

  public Renderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(Renderer renderer) {
    mRenderer = renderer;
  }
}
