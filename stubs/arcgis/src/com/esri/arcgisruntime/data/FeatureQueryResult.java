// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import java.util.Iterator;
import java.util.List;

public class FeatureQueryResult implements Iterable<Feature> {
  private final List<Feature> mFeatures;

  FeatureQueryResult(List<Feature> features) {
    mFeatures = features;
  }

  @Override
  public Iterator<Feature> iterator() {
    return mFeatures.iterator();
  }
}
