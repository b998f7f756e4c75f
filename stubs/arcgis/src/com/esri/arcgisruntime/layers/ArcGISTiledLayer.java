// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.layers;

/** A tiled map service layer (the basemap); the stand-in draws no tiles. */
public class ArcGISTiledLayer extends Layer {
  private final String mUri;

  public ArcGISTiledLayer(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  public ArcGISTiledLayer copy() {
    ArcGISTiledLayer copy = new ArcGISTiledLayer(mUri);
    copyTo(copy);
    return copy;
  }
}
