// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.c;

/** A marker drawn as a picture. */
public class PictureMarkerSymbol extends Symbol {
  private final BitmapDrawable mImage;
  private float mOpacity = 1f;
  private float mWidth;
  private float mHeight;

  private PictureMarkerSymbol(BitmapDrawable image) {
    mImage = image;
    mWidth = image.getIntrinsicWidth();
    mHeight = image.getIntrinsicHeight();
  }

  public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
    return c.done(() -> new PictureMarkerSymbol(image));
  }

  public BitmapDrawable getImage() {
    return mImage;
  }

  public float getOpacity() {
    return mOpacity;
  }

  public void setOpacity(float opacity) {
    mOpacity = opacity;
  }

  public float getWidth() {
    return mWidth;
  }

  public void setWidth(float width) {
    mWidth = width;
  }

  public float getHeight() {
    return mHeight;
  }

  public void setHeight(float height) {
    mHeight = height;
  }
}
