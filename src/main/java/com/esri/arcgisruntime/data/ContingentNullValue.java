/*
 * Wraps a CoreContingentNullValue as a ContingentValue, keeping a typed reference that getInternal
 * returns. The wrapper carries no data of its own. Instances come from createFromInternal, which
 * returns null for null input and otherwise defers to WRAPPER_CACHE. The cache's callback builds
 * wrappers with cacheWrapper false, so they are not registered again by the constructor.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentNullValue;

public class ContingentNullValue extends ContingentValue {

  private final CoreContingentNullValue mCoreContingentNullValue;

  private static final j.a<CoreContingentNullValue, ContingentNullValue> WRAPPER_CALLBACK = coreContingentNullValue -> new ContingentNullValue(coreContingentNullValue, false);
  private static final j<CoreContingentNullValue, ContingentNullValue> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  private ContingentNullValue(CoreContingentNullValue coreContingentNullValue, boolean cacheWrapper) {
    super(coreContingentNullValue);
    mCoreContingentNullValue = coreContingentNullValue;

    if (cacheWrapper) {
      WRAPPER_CACHE.a(this, mCoreContingentNullValue);
    }
  }

  /**
   * A null core object maps straight to null, so WRAPPER_CACHE is only consulted with non-null
   * keys.
   */
  public static ContingentNullValue createFromInternal(CoreContingentNullValue coreContingentNullValue) {
    return null == coreContingentNullValue ? null : WRAPPER_CACHE.a(coreContingentNullValue);
  }

  @Override
  public CoreContingentNullValue getInternal() {
    return mCoreContingentNullValue;
  }
}
