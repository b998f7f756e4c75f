// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Hands the map view's single taps to onSingleTapConfirmed. */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {
  protected MapView mMapView;
  private final GestureDetector mGestureDetector;

  public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
    mMapView = mapView;
    mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapConfirmed(MotionEvent event) {
        return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(event);
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    mGestureDetector.onTouchEvent(event);
    return true;
  }

  public boolean onSingleTapConfirmed(MotionEvent event) {
    return false;
  }
}
