package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;
import com.esri.arcgisruntime.internal.util.f;

/**
 * Defines a display filter based on a scale range and a where clause.
 */

public class ScaleRangeDisplayFilter extends DisplayFilter {

  /**
   * Callback that constructs a ScaleRangeDisplayFilter from a CoreScaleRangeDisplayFilter.
   */
  private static final j.a<CoreScaleRangeDisplayFilter, ScaleRangeDisplayFilter> WRAPPER_CALLBACK = (CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter) -> {
    return new ScaleRangeDisplayFilter(coreScaleRangeDisplayFilter, false);
  };
  /**
   * Cache used to resolve unique ScaleRangeDisplayFilters from CoreScaleRangeDisplayFilters.
   */
  private static final j<CoreScaleRangeDisplayFilter, ScaleRangeDisplayFilter> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);
  /**
   * Corresponding internal CoreScaleRangeDisplayFilter.
   */
  private final CoreScaleRangeDisplayFilter mCoreScaleRangeDisplayFilter;

  /**
   * Creates a ScaleRangeDisplayFilter with the specified name, where clause, minScale, and maxScale.
   *
   * @param name        the display filter name
   * @param whereClause the where clause of the display filter
   * @param minScale    the minimum scale of the display filter
   * @param maxScale    the maximum scale of the display filter
   */
  public ScaleRangeDisplayFilter(String name, String whereClause, double minScale, double maxScale) {
    this(createCoreScaleRangeFilter(name, whereClause, minScale, maxScale), true);
  }

  /**
   * Creates an instance of this type using the given core.
   *
   * @param coreScaleRangeDisplayFilter core scale range display filter this wraps around
   */
  private ScaleRangeDisplayFilter(CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter, boolean insertIntoCache) {
    super(coreScaleRangeDisplayFilter, false);
    mCoreScaleRangeDisplayFilter = coreScaleRangeDisplayFilter;
    if (insertIntoCache) {
      WRAPPER_CACHE.a(this, coreScaleRangeDisplayFilter);
    }
  }

  /**
   * Returns an instance of this type associated with the corresponding core if it already existed or constructs a new one.
   *
   * @param coreScaleRangeDisplayFilter core to be foundational for the resultant type
   * @return instance of this type corresponding to the supplied core
   */
  public static ScaleRangeDisplayFilter createFromInternal(CoreScaleRangeDisplayFilter coreScaleRangeDisplayFilter) {
    return coreScaleRangeDisplayFilter == null ? null : WRAPPER_CACHE.a(coreScaleRangeDisplayFilter);
  }

  /**
   * Returns the maximum scale of this display filter.
   *
   * @return the maximum scale of this display filter
   */
  public double getMaxScale() {
    return mCoreScaleRangeDisplayFilter.h();
  }

  /**
   * Returns the minimum scale of this display filter.
   *
   * @return the minimum scale of this display filter
   */
  public double getMinScale() {
    return mCoreScaleRangeDisplayFilter.i();
  }

  /**
   * Returns core instance of this object.
   */
  @Override
  public CoreScaleRangeDisplayFilter getInternal() {
    return mCoreScaleRangeDisplayFilter;
  }

  /**
   * Sets the maximum scale of this display filter.
   *
   * @param maxScale the new max scale
   */
  public void setMaxScale(double maxScale) {
    mCoreScaleRangeDisplayFilter.a(maxScale);
  }

  /**
   * Sets the minimum scale of this display filter.
   *
   * @param minScale the new min scale
   */
  public void setMinScale(double minScale) {
    mCoreScaleRangeDisplayFilter.b(minScale);
  }

  /**
   * Generates a core instance of {@link ScaleRangeDisplayFilter}
   *
   * @param name        the name of the filter
   * @param whereClause the where clause of the filter
   * @param minScale    the minimum scale of the filter
   * @param maxScale    the maximum scale of the filter
   * @return the core instance of ScaleRangeDisplayFilter
   */
  private static CoreScaleRangeDisplayFilter createCoreScaleRangeFilter(String name, String whereClause, double
      minScale, double maxScale) {
    f.a(name, "name");
    f.a(whereClause, "whereClause");

    return new CoreScaleRangeDisplayFilter(name, whereClause, minScale, maxScale);
  }

}
