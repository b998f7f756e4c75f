package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.internal.util.f;

/**
 * Defines a display filter with a name and a where clause, used to limit the features displayed from a feature layer.
 */
public class DisplayFilter {

  /**
   * Callback that constructs a DisplayFilter from a CoreDisplayFilter.
   */
  private static final j.a<CoreDisplayFilter, DisplayFilter> WRAPPER_CALLBACK = (CoreDisplayFilter coreDisplayFilter) -> {
    return new DisplayFilter(coreDisplayFilter, false);
  };

  /**
   * Cache used to resolve unique DisplayFilters from CoreDisplayFilters.
   */
  private static final j<CoreDisplayFilter, DisplayFilter> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  /**
   * Corresponding internal CoreDisplayFilter.
   */
  private final CoreDisplayFilter mCoreDisplayFilter;

  /**
   * Creates a DisplayFilter with the specified name and where clause.
   *
   * @param name        the display filter name
   * @param whereClause the where clause of the display filter
   */
  public DisplayFilter(String name, String whereClause) {
    this(createCoreFilter(name, whereClause), true);
  }

  /**
   * Creates an instance of this type using the given core.
   *
   * @param coreDisplayFilter core display filter this wraps around
   */
  protected DisplayFilter(CoreDisplayFilter coreDisplayFilter, boolean insertIntoCache) {
    mCoreDisplayFilter = coreDisplayFilter;
    if (insertIntoCache) {
      WRAPPER_CACHE.a(this, coreDisplayFilter);
    }
  }

  /**
   * Returns an instance of this type associated with the corresponding core if it already existed or constructs a
   * new one.
   *
   * @param coreDisplayFilter core to be foundational for the resultant type
   * @return instance of this type corresponding to the supplied core
   */
  public static DisplayFilter createFromInternal(CoreDisplayFilter coreDisplayFilter) {
    return coreDisplayFilter == null ? null : WRAPPER_CACHE.a(coreDisplayFilter);
  }

  /**
   * Returns the display filter id.
   *
   * @return the display filter id
   */
  public String getFilterId() {
    return mCoreDisplayFilter.b();
  }

  /**
   * Returns core instance of this object.
   */
  public CoreDisplayFilter getInternal() {
    return mCoreDisplayFilter;
  }

  /**
   * Returns the display filter name.
   *
   * @return The display filter name
   */
  public String getName() {
    return mCoreDisplayFilter.e();
  }

  /**
   * Returns the where clause of this display filter.
   *
   * @return the where clause of this display filter
   */
  public String getWhereClause() {
    return mCoreDisplayFilter.g();
  }

  /**
   * Sets the name to use for the DisplayFilter.
   *
   * @param name The name to use
   */
  public void setName(String name) {
    f.b(name, "name");
    mCoreDisplayFilter.a(name);
  }

  /**
   * Sets the where clause of this display filter.
   *
   * @param whereClause the new where clause
   */
  public void setWhereClause(String whereClause) {
    f.a(whereClause, "whereClause");
    mCoreDisplayFilter.b(whereClause);
  }

  /**
   * Generates a core instance of {@link DisplayFilter}
   *
   * @param name        the name of the filter
   * @param whereClause the where clause of the filter
   * @return the core instance of this DisplayFilter
   */
  private static CoreDisplayFilter createCoreFilter(String name, String whereClause) {
    f.a(name, "name");
    f.a(whereClause, "whereClause");

    return new CoreDisplayFilter(name, whereClause);
  }

}
