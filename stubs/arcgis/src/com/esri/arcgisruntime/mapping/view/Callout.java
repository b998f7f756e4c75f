// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.view;

import android.view.View;
import android.view.ViewGroup;

import com.esri.arcgisruntime.geometry.Point;

/** A view shown over the map view at a map location. */
public class Callout {
  private final MapView mMapView;
  private final Style mStyle = new Style();
  private View mContent;
  private Point mLocation;

  Callout(MapView mapView) {
    mMapView = mapView;
  }

  public View getContent() {
    return mContent;
  }

  public void setContent(View content) {
    dismiss();
    mContent = content;
  }

  public Point getLocation() {
    return mLocation;
  }

  public void setLocation(Point location) {
    mLocation = location;
  }

  public Style getStyle() {
    return mStyle;
  }

  public boolean isShowing() {
    return mContent != null && mContent.getParent() == mMapView;
  }

  public void show() {
    if (mContent != null && !isShowing()) {
      if (mContent.getParent() != null) {
        ((ViewGroup) mContent.getParent()).removeView(mContent);
      }
      mMapView.addView(mContent);
    }
  }

  public void dismiss() {
    if (isShowing()) {
      mMapView.removeView(mContent);
    }
  }

  public static class Style {
    private int mMaxWidth;

    public int getMaxWidth() {
      return mMaxWidth;
    }

    public void setMaxWidth(int maxWidth) {
      mMaxWidth = maxWidth;
    }
  }
}
