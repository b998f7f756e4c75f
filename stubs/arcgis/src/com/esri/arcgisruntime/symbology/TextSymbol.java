// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.symbology;

/** A label drawn as text. */
public class TextSymbol extends Symbol {
  private float mSize;
  private int mColor;
  private float mOffsetX;
  private float mOffsetY;
  private String mText;

  public TextSymbol() {
  }

  public float getSize() {
    return mSize;
  }

  public void setSize(float size) {
    mSize = size;
  }

  public int getColor() {
    return mColor;
  }

  public void setColor(int color) {
    mColor = color;
  }

  public float getOffsetX() {
    return mOffsetX;
  }

  public void setOffsetX(float offsetX) {
    mOffsetX = offsetX;
  }

  public float getOffsetY() {
    return mOffsetY;
  }

  public void setOffsetY(float offsetY) {
    mOffsetY = offsetY;
  }

  public String getText() {
    return mText;
  }

  public void setText(String text) {
    mText = text;
  }
}
