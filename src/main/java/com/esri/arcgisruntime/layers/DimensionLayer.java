package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.internal.concurrent.b;
import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.labeling.LabelBarrierWeight;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;

/**
 * A layer used to display dimension features.
 */
public final class DimensionLayer extends Layer implements RemoteResource {

  /**
   * Callback that constructs a DimensionLayer from a CoreDimensionLayer.
   */
  private static final j.a<CoreDimensionLayer, DimensionLayer> WRAPPER_CALLBACK = (CoreDimensionLayer coreDimensionLayer) -> {
    return new DimensionLayer(coreDimensionLayer, null, null, false);
  };
  /**
   * Cache used to resolve unique DimensionLayers from CoreDimensionLayers.
   */
  private static final j<CoreDimensionLayer, DimensionLayer> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  /**
   * Corresponding internal CoreDimensionLayer.
   */
  private final CoreDimensionLayer mCoreDimensionLayer;

  /**
   * The table associated with this layer.
   */
  private ArcGISFeatureTable mArcGISFeatureTable;

  /**
   * The request configuration for this DimensionLayer.
   */
  private RequestConfiguration mRequestConfiguration;

  /**
   * The credential used to login to the secure resource.
   */
  private Credential mCredential;

  /**
   * Creates an instance of this type using the given core.
   *
   * @param coreDimensionLayer core dimension layer this wraps around
   */
  private DimensionLayer(CoreDimensionLayer coreDimensionLayer, ArcGISFeatureTable table, PortalItem item, boolean insertIntoCache) {
    super(coreDimensionLayer);
    mCoreDimensionLayer = coreDimensionLayer;

    if (table == null) {
      mArcGISFeatureTable = (ArcGISFeatureTable) com.esri.arcgisruntime.internal.util.j.a(coreDimensionLayer.I());
    } else {
      mArcGISFeatureTable = table;
    }

    if (item == null) {
      mItem = com.esri.arcgisruntime.internal.util.j.a(coreDimensionLayer.z());
    } else {
      mItem = item;
    }

    if (insertIntoCache) {
      WRAPPER_CACHE.a(this, coreDimensionLayer);
    }
  }

  /**
   * Returns an instance of this type associated with the corresponding core if it already existed or constructs a new one.
   *
   * @param coreDimensionLayer core to be foundational for the resultant type
   * @return instance of this type corresponding to the supplied core
   */
  public static DimensionLayer createFromInternal(CoreDimensionLayer coreDimensionLayer) {
    return coreDimensionLayer == null ? null : WRAPPER_CACHE.a(coreDimensionLayer);
  }

  /**
   * Creates a DimensionLayer from the specified ArcGISFeatureTable.
   *
   * @param targetLayer the ArcGISFeatureTable whose dimension features will be displayed by the layer
   */
  public DimensionLayer(ArcGISFeatureTable targetLayer) {
    this(createCoreLayerFromTable(targetLayer), targetLayer, null, true);
  }

  /**
   * Constructs a DimensionLayer given a portal item and the id of the layer within it.
   *
   * @param item    the portal item containing the dimension layer
   * @param layerID id of the layer within the portal item
   */
  public DimensionLayer(PortalItem item, long layerID) {
    this(createCoreLayerFromItem(item, layerID), null, item, true);
  }

  /**
   * Constructs a DimensionLayer given the URI of a dimension layer.
   *
   * @param uri URI of the dimension layer
   */
  public DimensionLayer(String uri) {
    this(createCoreLayerFromUri(uri), null, null, true);
  }

  /**
   * Clears the selection of this DimensionLayer.
   */
  public void clearSelection() {
    mCoreDimensionLayer.F();
  }

  /**
   * Returns a copy of this DimensionLayer.
   *
   * @return a copy of this layer
   */
  public DimensionLayer copy() {
    return createFromInternal((CoreDimensionLayer) mCoreDimensionLayer.clone());
  }

  /**
   * Returns the barrier weight property of this layer.
   *
   * @return barrier weight
   */
  public LabelBarrierWeight getBarrierWeight() {
    return com.esri.arcgisruntime.internal.util.j.a(mCoreDimensionLayer.G());
  }

  /**
   * Returns the credential that was set on this class or null if it has never been set.
   *
   * @return credential used to authenticate to the secure server
   * @see #setCredential(Credential)
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Returns a definition expression used to limit the features that are displayed by the layer.
   *
   * @return definition expression used to limit the features that are displayed by the layer
   */
  public String getDefinitionExpression() {
    return mCoreDimensionLayer.H();
  }

  /**
   * Returns the feature table associated with this layer.
   *
   * @return feature table for this layer
   */
  public ArcGISFeatureTable getFeatureTable() {
    if (mArcGISFeatureTable == null) {
      mArcGISFeatureTable = (ArcGISFeatureTable) com.esri.arcgisruntime.internal.util.j.a(mCoreDimensionLayer.I());
    }
    return mArcGISFeatureTable;
  }

  /**
   * Returns the identifier for the layer.
   *
   * @return identifier for the layer
   */
  public long getLayerId() {
    return mCoreDimensionLayer.J();
  }

  /**
   * Returns the reference scale for this layer.
   *
   * @return reference scale
   */
  public double getReferenceScale() {
    return mCoreDimensionLayer.K();
  }

  /**
   * Returns the RequestConfiguration object that was set on this class or null if it has never been set.
   *
   * @return RequestConfiguration object that was optionally set
   * @see #setRequestConfiguration(RequestConfiguration)
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Returns the selected features of this DimensionLayer.
   *
   * @return FeatureQueryResult listenable future containing the selected features
   */
  public ListenableFuture<FeatureQueryResult> getSelectedFeaturesAsync() {
    return new b<FeatureQueryResult>(mCoreDimensionLayer.L()) {
      @Override
      protected FeatureQueryResult a(CoreElement coreFeatureQueryResult) {
        return (FeatureQueryResult) i.a(coreFeatureQueryResult);
      }
    };
  }

  /**
   * Returns the URI of this dimension layer.
   *
   * @return uri URI of the dimension layer
   */
  @Override
  public String getUri() {
    return mCoreDimensionLayer.M();
  }

  /**
   * Dispatches a request on behalf of this layer.
   * @param request request to be dispatched
   */
  @Override
  protected void onRequestRequired(CoreRequest request) {
    mRequestHandler.a(request, this);
  }

  /**
   * Reverts to the default where all features are visible in this DimensionLayer.
   */
  public void resetFeaturesVisible() {
    mCoreDimensionLayer.N();
  }

  /**
   * Selects the feature for this DimensionLayer.
   *
   * @param feature the feature to select
   */
  public void selectFeature(Feature feature) {
    f.b(feature, "feature");
    mCoreDimensionLayer.a(feature.getInternal());
  }

  /**
   * Selects multiple features for this DimensionLayer.
   *
   * @param features the collection of features to select
   */
  public void selectFeatures(Iterable<Feature> features) {
    f.b(features, "features");
    mCoreDimensionLayer.a(i.b(features, Feature.class));
  }

  /**
   * Queries the features of this DimensionLayer with the given parameters and selects them.
   *
   * @param parameters parameters used to query the feature table
   * @param mode       defines how the queried features are selected
   * @return FeatureQueryResult listenable future containing the queried features
   */
  public ListenableFuture<FeatureQueryResult> selectFeaturesAsync(QueryParameters parameters, FeatureLayer.SelectionMode mode) {
    f.b(parameters, "parameters");
    f.b(mode, "mode");

    return new b<FeatureQueryResult>(
        mCoreDimensionLayer.a(parameters.getInternal(), com.esri.arcgisruntime.internal.util.j.a(mode))) {
      @Override
      protected FeatureQueryResult a(CoreElement coreFeatureQueryResult) {
        return (FeatureQueryResult) i.a(coreFeatureQueryResult);
      }
    };
  }

  /**
   * Updates the barrier weight property of the layer.
   *
   * @param barrierWeight the new barrier weight
   */
  public void setBarrierWeight(LabelBarrierWeight barrierWeight) {
    f.b(barrierWeight, "barrierWeight");
    mCoreDimensionLayer.a(com.esri.arcgisruntime.internal.util.j.a(barrierWeight));
  }

  /**
   * Sets the credential used to access a secured resource.
   *
   * @param credential the credential to attach to the request
   * @see #getCredential()
   */
  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  /**
   * Sets the definition expression to limit the features that are displayed by the layer.
   *
   * @param expression definition expression to limit the features that are displayed by the layer
   */
  public void setDefinitionExpression(String expression) {
    f.b(expression, "definitionExpression");
    mCoreDimensionLayer.e(expression);

  }

  /**
   * Sets the visibility of a feature in the DimensionLayer.
   *
   * @param feature the feature to make visible/invisible
   * @param visible boolean to set the feature visibility.
   */
  public void setFeatureVisible(Feature feature, boolean visible) {
    f.b(feature, "feature");
    mCoreDimensionLayer.a(feature.getInternal(), visible);
  }

  /**
   * Sets the visibility of multiple features in the DimensionLayer.
   *
   * @param features the collection of features to make visible/invisible
   * @param visible boolean to set the feature visibility
   */
  public void setFeaturesVisible(Iterable<Feature> features, boolean visible) {
    f.b(features, "features");
    mCoreDimensionLayer.a(i.b(features, Feature.class), visible);
  }

  /**
   * Sets the {@link RequestConfiguration} object used for requests fired by this class.
   *
   * @param requestConfiguration the configuration settings applied to each request of this class
   * @see #getRequestConfiguration()
   * @see RequestConfiguration
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Unselects a feature in the DimensionLayer.
   *
   * @param feature the feature to unselect
   */
  public void unselectFeature(Feature feature) {
    f.b(feature, "feature");
    mCoreDimensionLayer.b(feature.getInternal());
  }

  /**
   * Unselects multiple features in the DimensionLayer.
   *
   * @param features the collection of features to be unselected
   */
  public void unselectFeatures(Iterable<Feature> features) {
    f.b(features, "features");
    mCoreDimensionLayer.b(i.b(features, Feature.class));
  }

  /**
   * Function used to generate core layer from ArcGISFeatureTable.
   *
   * @param featureTable feature table this layer manages
   * @return core instance of layer
   */
  private static CoreDimensionLayer createCoreLayerFromTable(ArcGISFeatureTable featureTable) {
    f.b(featureTable, "featureTable");

    return new CoreDimensionLayer(featureTable.getInternal());
  }

  /**
   * Returns core instance of this object.
   *
   * @return the internal core of this instance
   */
  @Override
  public CoreDimensionLayer getInternal() {
    return mCoreDimensionLayer;
  }

  /**
   * Function used to generate core layer from Item.
   * @param item item used for constructing layer
   * @param layerId id of the layer within the item
   * @return core instance of layer
   */
  private static CoreDimensionLayer createCoreLayerFromItem(Item item, long layerId) {
    f.b(item, "item");
    return new CoreDimensionLayer(item.getInternal(), layerId);
  }

  /**
   * Function used to generate core layer from String representing a service.
   *
   * @param uri service address used by this layer
   * @return core instance of layer
   */
  private static CoreDimensionLayer createCoreLayerFromUri(String uri) {
    f.a(uri, "uri");

    return new CoreDimensionLayer(uri);
  }

}
