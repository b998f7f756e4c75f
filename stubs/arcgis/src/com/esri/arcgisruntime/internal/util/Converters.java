// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreNMEAAccuracyType;
import com.esri.arcgisruntime.internal.jni.CoreNMEAFixType;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import com.esri.arcgisruntime.location.NmeaAccuracyType;
import com.esri.arcgisruntime.location.NmeaFixType;
import java.util.UUID;

/**
 * Each convert overload ignores its argument and returns null, whatever accuracy, fix, datum,
 * spatial reference, GUID or table value it gets.
 */
public final class Converters {
  protected Converters() {
  }
  public static NmeaAccuracyType convert(CoreNMEAAccuracyType value) { return null; }
  public static NmeaFixType convert(CoreNMEAFixType value) { return null; }
  public static DatumTransformation convert(CoreDatumTransformation value) { return null; }
  public static SpatialReference convert(CoreSpatialReference value) { return null; }
  public static UUID convert(CoreGUID value) { return null; }
  public static FeatureTable convert(CoreFeatureTable value) { return null; }
}
