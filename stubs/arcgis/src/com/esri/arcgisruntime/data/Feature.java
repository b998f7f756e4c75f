// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeature;

import java.util.Map;

/** A row of a feature table: its attributes and geometry. */
public class Feature {
  private final FeatureTable mFeatureTable;
  private final Map<String, Object> mAttributes;
  private final Geometry mGeometry;

  Feature(FeatureTable featureTable, Map<String, Object> attributes, Geometry geometry) {
    mFeatureTable = featureTable;
    mAttributes = attributes;
    mGeometry = geometry;
  }

  public CoreFeature getInternal() {
    return null;
  }

  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }
}
