// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import com.esri.arcgisruntime.internal.jni.CoreImage;

public final class q {
  protected q() {
  }
  public static byte[] a(BitmapDrawable bitmapDrawable) { return null; }
  public static BitmapDrawable a(CoreImage coreImage, Resources resources) { return null; }
}
