package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorManager;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableInner;
import com.esri.arcgisruntime.internal.requestable.RequestExecutor;
import com.esri.arcgisruntime.internal.requestable.RequestHelper;
import com.esri.arcgisruntime.internal.util.CollectionUtils;
import com.esri.arcgisruntime.internal.util.WrapperFactory;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;

/**
 * A floor manager for a GeoModel, giving access to its sites, facilities and levels.
 */
public final class FloorManager implements Loadable {

  private static final WrapperCache.Callback<CoreFloorManager, FloorManager> WRAPPER_CALLBACK =
      coreFloorManager -> new FloorManager(coreFloorManager, false);
  private static final WrapperCache<CoreFloorManager, FloorManager> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final RequestExecutor mRequestHandler = new RequestExecutor();

  private final CoreFloorManager mCoreFloorManager;
  private final LoadableInner mLoadableInner;

  private Layer mLevelLayer;
  private Layer mFacilityLayer;
  private Layer mSiteLayer;

  /**
   * Creates a new instance of FloorManager.
   *
   * @param coreFloorManager the internal FloorManager
   */
  private FloorManager(CoreFloorManager coreFloorManager, boolean forHelpers) {
    mCoreFloorManager = coreFloorManager;

    mLoadableInner = new LoadableInner(this, coreFloorManager, request -> dispatchRequest(
        request));
    if (forHelpers) {
      WRAPPER_CACHE.register(this, mCoreFloorManager);
    }
  }

  private void dispatchRequest(CoreRequest request) {
    final com.esri.arcgisruntime.internal.io.RequestConnection connection = RequestHelper
        .createConnection(request, null);
    mRequestHandler.execute(request, connection);
  }

  /**
   * Creates and initializes a FloorManager from its internal counterpart.
   *
   * @param coreFloorManager the internal FloorManager instance.
   * @return the initialized FloorManager instance; null if <b>coreFloorManager</b> is null
   */
  public static FloorManager createFromInternal(CoreFloorManager coreFloorManager) {
    if (coreFloorManager == null) {
      return null;
    }
    return WRAPPER_CACHE.getOrCreate(coreFloorManager);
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
   * Gets the list of FloorFacilities.
   *
   * @return the list of FloorFacilities
   */
  public List<FloorFacility> getFacilities() {
    return CollectionUtils.toList(mCoreFloorManager.getFacilities());
  }

  /**
   * Gets the layer holding the facilities.
   *
   * @return the facility layer
   */
  public Layer getFacilityLayer() {
    if (mFacilityLayer == null) {
      mFacilityLayer = WrapperFactory.createLayer(mCoreFloorManager.getFacilityLayer());
    }
    return mFacilityLayer;
  }

  /**
   * Retrieves the internal implementation of this FloorManager object.
   *
   * @return the internal CoreFloorManager
   */
  public CoreFloorManager getInternal() {
    return mCoreFloorManager;
  }

  /**
   * Gets the layer holding the levels.
   *
   * @return the level layer
   */
  public Layer getLevelLayer() {
    if (mLevelLayer == null) {
      mLevelLayer = WrapperFactory.createLayer(mCoreFloorManager.getLevelLayer());
    }
    return mLevelLayer;
  }

  /**
   * Gets the list of FloorLevels.
   *
   * @return the list of FloorLevels
   */
  public List<FloorLevel> getLevels() {
    return CollectionUtils.toList(mCoreFloorManager.getLevels());
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Gets the layer holding the sites.
   *
   * @return the site layer
   */
  public Layer getSiteLayer() {
    if (mSiteLayer == null) {
      mSiteLayer = WrapperFactory.createLayer(mCoreFloorManager.getSiteLayer());
    }
    return mSiteLayer;
  }

  /**
   * Gets the list of FloorSites.
   *
   * @return the list of FloorSites
   */
  public List<FloorSite> getSites() {
    return CollectionUtils.toList(mCoreFloorManager.getSites());
  }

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

}
