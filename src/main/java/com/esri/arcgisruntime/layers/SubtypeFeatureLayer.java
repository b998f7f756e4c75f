package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.internal.util.v;
import com.esri.arcgisruntime.mapping.Item;

import java.util.List;

/**
 * A feature layer whose features are organized into {@link SubtypeSublayer}s by subtype.
 */
public final class SubtypeFeatureLayer extends FeatureLayer {

  /**
   * Callback that constructs a SubtypeFeatureLayer from a CoreSubtypeFeatureLayer.
   */
  private static final j.a<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CALLBACK = (CoreSubtypeFeatureLayer coreSubtypeFeatureLayer) -> {
    return new SubtypeFeatureLayer(coreSubtypeFeatureLayer, false);
  };
  /**
   * Cache used to resolve unique SubtypeFeatureLayers from
   * CoreSubtypeFeatureLayers.
   */
  private static final j<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CACHE = new j<>(
          WRAPPER_CALLBACK);
  /**
   * Corresponding internal CoreSubtypeFeatureLayer.
   */
  private final CoreSubtypeFeatureLayer mCoreSubtypeFeatureLayer;
  /**
   * List of SubtypeSublayer objects cached after extracting from the mCoreSubtypeFeatureLayer object.
   */
  private List<SubtypeSublayer> mSubtypeSublayers;

  /**
   * Constructs a SubtypeFeatureLayer using an ArcGISFeatureTable.
   *
   * @param targetLayer the feature table
   */
  public SubtypeFeatureLayer(ArcGISFeatureTable targetLayer) {
    this(createCoreLayerFromTable(targetLayer), true);
  }

  /**
   * Returns an instance of this type associated with the corresponding core if it already existed or constructs a
   * new one.
   *
   * @param coreSubtypeFeatureLayer core to be foundational for the resultant type
   * @return instance of this type corresponding to the supplied core
   */
  public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer) {
    return coreSubtypeFeatureLayer != null ? WRAPPER_CACHE.a(coreSubtypeFeatureLayer) : null;
  }

  /**
   * Returns the SubtypeSublayer of this SubtypeFeatureLayer that has the given subtype code.
   *
   * @param subTypeCode the subtype code
   * @return The SubtypeSublayer object with the specified subtype code.
   */
  public SubtypeSublayer getSublayerWithSubtypeCode(Object subTypeCode) {
    f.b(subTypeCode, "code");
    return SubtypeSublayer
            .createFromInternal(mCoreSubtypeFeatureLayer.a(i.a(subTypeCode)));
  }

  /**
   * Returns the SubtypeSublayer of this SubtypeFeatureLayer that has the given subtype name.
   *
   * @param subTypeName string value of the subtype name
   * @return the SubtypeSublayer with the given subtype name
   */
  public SubtypeSublayer getSublayerWithSubtypeName(String subTypeName) {
    f.a(subTypeName, "name");
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.f(subTypeName));
  }

  /**
   * Returns a list of the SubtypeSublayer objects for this SubtypeFeatureLayer.
   *
   * @return List<SubtypeSublayer> of sublayer objects
   */
  public List<SubtypeSublayer> getSubtypeSublayers() {
    if (mSubtypeSublayers == null) {
      mSubtypeSublayers = new v<>(mCoreSubtypeFeatureLayer.b0());
    }
    return mSubtypeSublayers;
  }

  /**
   * Creates an instance of this type using the given core.
   *
   * @param coreSubtypeFeatureLayer core subtype feature layer this wraps around
   */
  private SubtypeFeatureLayer(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer, boolean insertIntoCache) {
    super(coreSubtypeFeatureLayer, null, false);
    mCoreSubtypeFeatureLayer = coreSubtypeFeatureLayer;

    if (insertIntoCache) {
      WRAPPER_CACHE.a(this, coreSubtypeFeatureLayer);
    }
  }

  /**
   * Creates a SubtypeFeatureLayer from the provided Item object.
   *
   * @param item    provides the information necessary to construct the layer
   * @param layerId identifies which layer in the item is used
   */
  public SubtypeFeatureLayer(Item item, long layerId) {
    this(createCoreLayerFromItem(item, layerId), true);
    mItem = item;
  }

  /**
   * Function used to generate core layer from FeatureTable.
   *
   * @param featureTable feature table this layer manages
   * @return core instance of layer
   */
  private static CoreSubtypeFeatureLayer createCoreLayerFromTable(ArcGISFeatureTable featureTable) {
    f.b(featureTable, "featureTable");

    return new CoreSubtypeFeatureLayer(featureTable.getInternal());
  }

  /**
   * Returns core instance of this object.
   */
  @Override
  public CoreSubtypeFeatureLayer getInternal() {
    return mCoreSubtypeFeatureLayer;
  }

  /**
   * Function used to generate the core layer from an item.
   *
   * @param item    the Item object
   * @param layerId id of the layer within the item
   * @return core instance of layer
   */
  private static CoreSubtypeFeatureLayer createCoreLayerFromItem(Item item, long layerId) {
    f.b(item, "item");

    return new CoreSubtypeFeatureLayer(item.getInternal(), layerId);
  }
}
