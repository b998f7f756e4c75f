package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorSite;
import com.esri.arcgisruntime.internal.util.CollectionUtils;
import com.esri.arcgisruntime.internal.util.WrapperFactory;

import java.util.List;

/**
 * A site with multiple facilities.
 */
public class FloorSite {
  private static final WrapperCache.Callback<CoreFloorSite, FloorSite> WRAPPER_CALLBACK =
      coreFloorSite -> new FloorSite(coreFloorSite, false);
  private static final WrapperCache<CoreFloorSite, FloorSite> WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

  private final CoreFloorSite mCoreFloorSite;

  private Geometry mGeometry;

  /**
   * Creates a new instance of FloorSite.
   *
   * @param coreFloorSite the internal FloorSite
   */
  private FloorSite(CoreFloorSite coreFloorSite, boolean forHelpers) {
    mCoreFloorSite = coreFloorSite;
    if (forHelpers) {
      WRAPPER_CACHE.register(this, mCoreFloorSite);
    }
  }

  /**
   * Creates and initializes a FloorSite from its internal counterpart.
   *
   * @param coreFloorSite the internal FloorSite instance
   * @return the initialized FloorSite instance; null if <b>coreFloorSite</b> is null
   */
  public static FloorSite createFromInternal(CoreFloorSite coreFloorSite) {
    if (coreFloorSite == null) {
      return null;
    }
    return WRAPPER_CACHE.getOrCreate(coreFloorSite);
  }

  /**
   * Gets the FloorFacilities in this site.
   *
   * @return the list of FloorFacilities
   */
  public List<FloorFacility> getFacilities() {
    return CollectionUtils.toList(mCoreFloorSite.getFacilities());
  }

  /**
   * Gets the geometry of the site.
   *
   * @return the geometry
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      mGeometry = WrapperFactory.createGeometry(mCoreFloorSite.getGeometry());
    }
    return mGeometry;
  }

  /**
   * Retrieves the internal implementation of this FloorSite object.
   *
   * @return the internal CoreFloorSite
   */
  public CoreFloorSite getInternal() {
    return mCoreFloorSite;
  }

  /**
   * Gets the site name.
   *
   * @return the site name
   */
  public String getName() {
    return mCoreFloorSite.getName();
  }

  /**
   * Gets the site id.
   *
   * @return the site id
   */
  public String getSiteId() {
    return mCoreFloorSite.getSiteId();
  }
}
