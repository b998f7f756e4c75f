package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorFacility;
import com.esri.arcgisruntime.internal.util.CollectionUtils;
import com.esri.arcgisruntime.internal.util.WrapperFactory;

import java.util.List;

/**
 * The facility for a group of floor Levels.
 */
public final class FloorFacility {
  private static final WrapperCache.Callback<CoreFloorFacility, FloorFacility> WRAPPER_CALLBACK =
      coreFloorFacility -> new FloorFacility(coreFloorFacility, false);
  private static final WrapperCache<CoreFloorFacility, FloorFacility> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final CoreFloorFacility mCoreFloorFacility;

  private FloorSite mSite;
  private Geometry mGeometry;

  /**
   * Creates a new instance of FloorFacility.
   *
   * @param coreFloorFacility the internal FloorFacility
   */
  private FloorFacility(CoreFloorFacility coreFloorFacility, boolean forHelpers) {
    mCoreFloorFacility = coreFloorFacility;
    if (forHelpers) {
      WRAPPER_CACHE.register(this, mCoreFloorFacility);
    }
  }

  /**
   * Creates and initializes a FloorFacility from its internal counterpart.
   *
   * @param coreFloorFacility the internal FloorFacility instance
   * @return the initialized FloorFacility instance; null if <b>coreFloorFacility</b> is null
   */
  public static FloorFacility createFromInternal(CoreFloorFacility coreFloorFacility) {
    if (coreFloorFacility == null) {
      return null;
    }
    return WRAPPER_CACHE.getOrCreate(coreFloorFacility);
  }

  /**
   * Gets the id of this facility as a String.
   *
   * @return the id of this facility
   */
  public String getFacilityId() {
    return mCoreFloorFacility.getFacilityId();
  }

  /**
   * Gets the geometry of the facility.
   *
   * @return the geometry
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      mGeometry = WrapperFactory.createGeometry(mCoreFloorFacility.getGeometry());
    }
    return mGeometry;
  }

  /**
   * Retrieves the internal implementation of this FloorFacility object.
   *
   * @return the internal CoreFloorFacility
   */
  public CoreFloorFacility getInternal() {
    return mCoreFloorFacility;
  }

  /**
   * Gets the FloorLevels in this facility.
   *
   * @return the list of FloorLevels
   */
  public List<FloorLevel> getLevels() {
    return CollectionUtils.toList(mCoreFloorFacility.getLevels());
  }

  /**
   * Gets the name of this facility.
   *
   * @return the facility name
   */
  public String getName() {
    return mCoreFloorFacility.getName();
  }

  /**
   * Gets the site that this facility belongs to.
   *
   * @return the site
   */
  public FloorSite getSite() {
    if (mSite == null) {
      mSite = FloorSite.createFromInternal(mCoreFloorFacility.getSite());
    }
    return mSite;
  }
}
