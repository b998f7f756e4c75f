// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.mapping.Item;

/** A layer of a map: its name, visibility and opacity. */
public abstract class Layer {
  protected com.esri.arcgisruntime.internal.requestable.a mRequestHandler;
  protected Item mItem;
  private String mName;
  private boolean mVisible = true;
  private float mOpacity = 1f;

  protected Layer() {
  }

  protected Layer(CoreLayer coreLayer) {
  }

  public CoreLayer getInternal() {
    return null;
  }

  protected void onRequestRequired(CoreRequest coreRequest) {
  }

  public String getName() {
    return mName;
  }

  public void setName(String name) {
    mName = name;
  }

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  public float getOpacity() {
    return mOpacity;
  }

  public void setOpacity(float opacity) {
    mOpacity = opacity;
  }

  /** Copies the name, visibility and opacity into target. */
  protected void copyTo(Layer target) {
    target.mName = mName;
    target.mVisible = mVisible;
    target.mOpacity = mOpacity;
  }
}
