// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLabelBarrierWeight;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.labeling.LabelBarrierWeight;

/**
 * Each overload ignores its argument and returns null for every request mode, table, item, barrier
 * weight and selection mode.
 */
public final class j {
  protected j() {
  }
  public static ServiceFeatureTable.FeatureRequestMode a(CoreFeatureRequestMode value) { return null; }
  public static CoreFeatureRequestMode a(ServiceFeatureTable.FeatureRequestMode value) { return null; }
  public static FeatureTable a(CoreFeatureTable value) { return null; }
  public static Item a(CoreItem value) { return null; }
  public static LabelBarrierWeight a(CoreLabelBarrierWeight value) { return null; }
  public static CoreLabelBarrierWeight a(LabelBarrierWeight value) { return null; }
  public static CoreSelectionMode a(FeatureLayer.SelectionMode value) { return null; }
}
