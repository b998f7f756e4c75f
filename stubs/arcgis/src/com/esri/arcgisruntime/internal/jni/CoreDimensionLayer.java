// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.internal.jni;


public class CoreDimensionLayer extends CoreLayer {
  protected CoreDimensionLayer() {
  }
  public CoreDimensionLayer(CoreArcGISFeatureTable featureTable) {
  }
  public CoreDimensionLayer(CoreItem item, long layerId) {
  }
  public CoreDimensionLayer(String uri) {
  }
  /**
   * clone gives null here, unlike the runtime layer, which returns a copy; the other getters also
   * give only null or zero.
   */
  public CoreDimensionLayer clone() { return null; }
  public void F() {}
  public CoreLabelBarrierWeight G() { return null; }
  public String H() { return null; }
  public CoreFeatureTable I() { return null; }
  public long J() { return 0; }
  public double K() { return 0; }
  public CoreTask L() { return null; }
  public String M() { return null; }
  public void N() {}
  public CoreItem z() { return null; }
  public void a(CoreFeature feature) {}
  public void a(CoreVector features) {}
  public void a(CoreFeature feature, boolean visible) {}
  public void a(CoreVector features, boolean visible) {}
  public CoreTask a(CoreQueryParameters parameters, CoreSelectionMode mode) { return null; }
  public void a(CoreLabelBarrierWeight barrierWeight) {}
  public void b(CoreFeature feature) {}
  public void b(CoreVector features) {}
  public void e(String definitionExpression) {}
}
