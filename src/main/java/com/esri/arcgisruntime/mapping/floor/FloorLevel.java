package com.esri.arcgisruntime.mapping.floor;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreFloorLevel;
import com.esri.arcgisruntime.internal.util.WrapperFactory;

/**
 * A floor Level representing logical groupings of floor aware content.
 */
public final class FloorLevel {
  private static final WrapperCache.Callback<CoreFloorLevel, FloorLevel> WRAPPER_CALLBACK =
      coreFloorLevel -> new FloorLevel(coreFloorLevel, false);
  private static final WrapperCache<CoreFloorLevel, FloorLevel> WRAPPER_CACHE = new WrapperCache<>(
      WRAPPER_CALLBACK);

  private final CoreFloorLevel mCoreFloorLevel;

  private Geometry mGeometry;
  private FloorFacility mFacility;

  /**
   * Creates a new instance of the FloorLevel.
   *
   * @param coreFloorLevel the internal floor Level
   */
  private FloorLevel(CoreFloorLevel coreFloorLevel, boolean forHelpers) {
    mCoreFloorLevel = coreFloorLevel;
    if (forHelpers) {
      WRAPPER_CACHE.register(this, mCoreFloorLevel);
    }
  }

  /**
   * Creates and initializes a FloorLevel from its internal counterpart.
   *
   * @param coreFloorLevel the internal FloorLevel instance.
   * @return the initialized FloorLevel instance; null if <b>coreFloorLevel</b> is null
   */
  public static FloorLevel createFromInternal(CoreFloorLevel coreFloorLevel) {
    if (coreFloorLevel == null) {
      return null;
    }
    return WRAPPER_CACHE.getOrCreate(coreFloorLevel);
  }

  /**
   * Gets the facility that this level belongs to.
   *
   * @return the facility
   */
  public FloorFacility getFacility() {
    if (mFacility == null) {
      mFacility = FloorFacility.createFromInternal(mCoreFloorLevel.getFacility());
    }
    return mFacility;
  }

  /**
   * Gets the geometry of the level.
   *
   * @return the geometry
   */
  public Geometry getGeometry() {
    if (mGeometry == null) {
      mGeometry = WrapperFactory.createGeometry(mCoreFloorLevel.getGeometry());
    }
    return mGeometry;
  }

  /**
   * Retrieves the internal implementation of this FloorLevel object.
   *
   * @return the internal CoreFloorLevel
   */
  public CoreFloorLevel getInternal() {
    return mCoreFloorLevel;
  }

  /**
   * Gets the level id.
   *
   * @return the level id.
   */
  public String getLevelId() {
    return mCoreFloorLevel.getLevelId();
  }

  /**
   * Gets the level number.
   *
   * @return the level number
   */
  public int getLevelNumber() {
    return mCoreFloorLevel.getLevelNumber();
  }

  /**
   * Gets the long name of the level.
   *
   * @return the longName
   */
  public String getLongName() {
    return mCoreFloorLevel.getLongName();
  }

  /**
   * Gets the short name of the level.
   *
   * @return the shortName
   */
  public String getShortName() {
    return mCoreFloorLevel.getShortName();
  }

  /**
   * Gets the vertical order of the level.
   *
   * @return the vertical order
   */
  public int getVerticalOrder() {
    return mCoreFloorLevel.getVerticalOrder();
  }

  /**
   * Determines if the level is visible.
   *
   * @return a boolean indicating if the level is visible or not.
   */
  public boolean isVisible() {
    return mCoreFloorLevel.isVisible();
  }

  /**
   * Sets the level visibility.
   *
   * @param visible a boolean indicating if the level is visible or not.
   */
  public void setVisible(boolean visible) {
    mCoreFloorLevel.setVisible(visible);
  }
}
