package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geotriggers.GeotriggersInfo;
import com.esri.arcgisruntime.internal.jni.CoreBasemap;
import com.esri.arcgisruntime.internal.jni.CoreBasemapChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableInner;
import com.esri.arcgisruntime.internal.requestable.RequestExecutor;
import com.esri.arcgisruntime.internal.requestable.RequestHelper;
import com.esri.arcgisruntime.internal.util.CollectionUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.WrapperFactory;
import com.esri.arcgisruntime.internal.util.WrapperList;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.floor.FloorManager;
import com.esri.arcgisruntime.mapping.floor.GeoModelFloorDefinition;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

/**
 * Abstract model with a map-like API for defining a source of geographic data and an information model. It may be
 * populated with a Basemap, operational Layers, tables and bookmarks.
 */
public abstract class GeoModel implements Loadable {
  private final RequestExecutor mRequestHandler = new RequestExecutor();

  private final CoreBasemapChangedCallbackListener mCoreBasemapChangedCallbackListener =
      new CoreBasemapChangedCallbackListener() {
    @Override
    public void onBasemapChanged(CoreBasemap basemap) {
      Basemap basemap1 = Basemap.createFromInternal(basemap);
      invokeBasemapChangedListener(basemap1);
    }
  };

  private final CoreGeoModel mCoreGeoModel;
  private final LoadableInner mLoadableInner;
  private final LayerList mOperationalLayers;
  private final List<FeatureTable> mTables;
  private final BookmarkList mBookmarks;

  private Basemap mBasemap;
  private FloorManager mFloorManager;
  private GeoModelFloorDefinition mFloorDefinition;
  private GeotriggersInfo mGeotriggersInfo;
  private Viewpoint mInitialViewpoint;
  private Item mItem;
  private LoadSettings mLoadSettings;
  private SpatialReference mSpatialReference;

  /**
   * Wraps the given internal GeoModel.
   *
   * @param coreGeoModel the internal GeoModel instance
   */
  protected GeoModel(CoreGeoModel coreGeoModel) {
    mCoreGeoModel = coreGeoModel;

    mLoadableInner = new LoadableInner(this, coreGeoModel, request -> dispatchRequest(request));

    mOperationalLayers = new LayerList(coreGeoModel.getOperationalLayers());
    mTables = new WrapperList<>(coreGeoModel.getTables());
    mBookmarks = new BookmarkList(coreGeoModel.getBookmarks());

    coreGeoModel.setBasemapChangedCallbackListener(mCoreBasemapChangedCallbackListener);

    mLoadableInner.addInternalDoneLoadingListener(() -> {
      if (getLoadStatus() == LoadStatus.LOADED) {
        initializeRequestableWrappers();
        initializeRequestableWrapperCollections();
      }
    });
  }

  private void dispatchRequest(CoreRequest request) {
    final Item item = mItem;
    final com.esri.arcgisruntime.internal.io.RequestConnection connection = RequestHelper
        .createConnection(request, item instanceof PortalItem ? (PortalItem) item : null);
    mRequestHandler.execute(request, connection);
  }

  /**
   * Creates and initializes a GeoModel from its internal counterpart.
   *
   * @param coreGeoModel the internal GeoModel instance.
   * @return the initialized GeoModel instance
   */
  public static GeoModel createFromInternal(CoreGeoModel coreGeoModel) {
    return WrapperFactory.createGeoModel(coreGeoModel);
  }

  @Override
  public void addDoneLoadingListener(Runnable callback) {
    mLoadableInner.addDoneLoadingListener(callback);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Called when the Basemap of the internal GeoModel changes.
   *
   * @param basemap the new Basemap
   */
  protected abstract void invokeBasemapChangedListener(Basemap basemap);

  /**
   * Gets the Basemap being used by this GeoModel.
   *
   * @return the current Basemap
   */
  public Basemap getBasemap() {
    if (mBasemap == null) {
      mBasemap = Basemap.createFromInternal(mCoreGeoModel.getBasemap());
    }
    return mBasemap;
  }

  /**
   * Gets the list of bookmarks for this GeoModel.
   *
   * @return the list of bookmarks
   */
  public BookmarkList getBookmarks() {
    return mBookmarks;
  }

  /**
   * Gets the model floor definition for the GeoModel.
   *
   * @return the model floor definition for the GeoModel
   * @see #getFloorManager()
   */
  public GeoModelFloorDefinition getFloorDefinition() {
    if (mFloorDefinition == null) {
      mFloorDefinition = GeoModelFloorDefinition.createFromInternal(mCoreGeoModel.getFloorDefinition());
    }
    return mFloorDefinition;
  }

  /**
   * Gets the floor manager for this GeoModel.
   *
   * @return the floor manager for this GeoModel
   */
  public FloorManager getFloorManager() {
    if (mFloorManager == null) {
      mFloorManager = FloorManager.createFromInternal(mCoreGeoModel.getFloorManager());
    }
    return mFloorManager;
  }

  /**
   * Get the geotriggers information associated with this GeoModel.
   *
   * @return geotriggers information for this GeoModel
   */
  public GeotriggersInfo getGeotriggersInfo() {
    if (mGeotriggersInfo == null) {
      mGeotriggersInfo = GeotriggersInfo.createFromInternal(mCoreGeoModel.getGeotriggersInfo());
    }
    return mGeotriggersInfo;
  }

  /**
   * Gets the initial viewpoint set in this GeoModel.
   *
   * @return the current initial viewpoint position
   */
  public Viewpoint getInitialViewpoint() {
    if (mInitialViewpoint == null) {
      mInitialViewpoint = Viewpoint.createFromInternal(mCoreGeoModel.getInitialViewpoint());
    }
    return mInitialViewpoint;
  }

  /**
   * Retrieves the internal implementation of this GeoModel object.
   *
   * @return the internal CoreGeoModel
   */
  public CoreGeoModel getInternal() {
    return mCoreGeoModel;
  }

  /**
   * Gets the Item of this GeoModel.
   *
   * @return the current Item instance
   * @see #setItem(Item)
   */
  public Item getItem() {
    if (mItem == null) {
      mItem = WrapperFactory.createItem(mCoreGeoModel.getItem());
    }
    return mItem;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Gets the LoadSettings for this GeoModel.
   *
   * @return the current LoadSettings instance.
   */
  public LoadSettings getLoadSettings() {
    if (mLoadSettings == null) {
      mLoadSettings = LoadSettings.createFromInternal(mCoreGeoModel.getLoadSettings());
    }
    return mLoadSettings;
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Gets the list of operational Layers in this GeoModel.
   *
   * @return the layers in this GeoModel
   */
  public LayerList getOperationalLayers() {
    return mOperationalLayers;
  }

  /**
   * Gets the SpatialReference of this GeoModel.
   *
   * @return the spatial reference
   */
  public SpatialReference getSpatialReference() {
    if (mSpatialReference == null) {
      mSpatialReference = SpatialReference.createFromInternal(mCoreGeoModel.getSpatialReference());
    }
    return mSpatialReference;
  }

  /**
   * Gets the list of FeatureTables for this GeoModel.
   *
   * @return the list of tables in this GeoModel
   */
  public List<FeatureTable> getTables() {
    return mTables;
  }

  /**
   * Gets the list of TransportationNetworkDatasets for this GeoModel.
   *
   * @return the network datasets for this GeoModel
   */
  public List<TransportationNetworkDataset> getTransportationNetworks() {
    return CollectionUtils.toList(mCoreGeoModel.getTransportationNetworks());
  }

  /**
   * Gets the version of this GeoModel.
   *
   * @return the version
   */
  public String getVersion() {
    return mCoreGeoModel.getVersion();
  }

  /**
   * Called when the GeoModel has loaded to initialize the wrapper collections, including those of derived types.
   */
  protected final void initializeRequestableWrapperCollections() {
    if (mBasemap != null) {
      mBasemap.initializeWrappers();
    }
    mOperationalLayers.initializeWrappers();
    // Access each table so that its wrapper exists.
    for (int i = 0; i < mTables.size(); i++) {
      mTables.get(i);
    }
    initializeChildRequestableWrapperCollections();
  }

  /**
   * Override if you need to initialize collections for any derived child types.
   */
  protected abstract void initializeChildRequestableWrapperCollections();

  /**
   * Called when the GeoModel has loaded to create the wrappers from internal instances, including those of derived
   * types.
   */
  protected final void initializeRequestableWrappers() {
    if (mBasemap == null) {
      mBasemap = Basemap.createFromInternal(mCoreGeoModel.getBasemap());
    }

    initializeChildRequestableWrappers();
  }

  /**
   * Override if you require any child types to be created from internal instances.
   */
  protected abstract void initializeChildRequestableWrappers();

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable callback) {
    return mLoadableInner.removeDoneLoadingListener(callback);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * Sets the Basemap used by this GeoModel.
   *
   * @param basemap the new Basemap.
   */
  public void setBasemap(Basemap basemap) {
    mBasemap = basemap;
    mCoreGeoModel.setBasemap(basemap == null ? null : basemap.getInternal());
  }

  /**
   * Sets the model floor definition for the GeoModel.
   * <p>
   * Note: this clears the cached FloorManager of the GeoModel.
   *
   * @param floorDefinition the model floor definition for the GeoModel, or null to remove floor definition
   */
  public void setFloorDefinition(GeoModelFloorDefinition floorDefinition) {
    mFloorManager = null;
    mFloorDefinition = floorDefinition;
    mCoreGeoModel.setFloorDefinition(floorDefinition != null ? floorDefinition.getInternal() : null);
  }

  /**
   * Sets the initial viewpoint of this GeoModel.
   *
   * @param initialViewpoint the new initialViewpoint
   */
  public void setInitialViewpoint(Viewpoint initialViewpoint) {
    Preconditions.checkNotNull(initialViewpoint, "initialViewpoint");
    mInitialViewpoint = initialViewpoint;
    mCoreGeoModel.setInitialViewpoint(initialViewpoint == null ? null : initialViewpoint.getInternal());
  }

  /**
   * Sets the Item of this GeoModel.
   *
   * @param item the Item instance to apply to this GeoModel.
   */
  public void setItem(Item item) {
    mItem = item;
    mCoreGeoModel.setItem(item == null ? null : item.getInternal());
  }

  /**
   * Sets the LoadSettings for this GeoModel.
   *
   * @param loadSettings the new LoadSettings instance to apply to this GeoModel.
   */
  public void setLoadSettings(LoadSettings loadSettings) {
    Preconditions.checkNotNull(loadSettings, "loadSettings");
    mLoadSettings = loadSettings;
    mCoreGeoModel.setLoadSettings(loadSettings.getInternal());
  }
}
