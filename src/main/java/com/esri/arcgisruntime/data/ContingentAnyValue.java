/*
 * Wraps a CoreContingentAnyValue as a ContingentValue: the core object goes to the superclass, and
 * a typed reference is kept for getInternal. Callers get instances from createFromInternal, which
 * returns null for null input and otherwise defers to WRAPPER_CACHE. Wrappers built by the cache's
 * callback pass cacheWrapper false, so they skip the self-registration that the constructor does
 * when the flag is true.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentAnyValue;

public class ContingentAnyValue extends ContingentValue {

  private final CoreContingentAnyValue mCoreContingentAnyValue;

  private static final j.a<CoreContingentAnyValue, ContingentAnyValue> WRAPPER_CALLBACK = coreContingentAnyValue -> new ContingentAnyValue(coreContingentAnyValue, false);
  private static final j<CoreContingentAnyValue, ContingentAnyValue> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  private ContingentAnyValue(CoreContingentAnyValue coreContingentAnyValue, boolean cacheWrapper) {
    super(coreContingentAnyValue);
    mCoreContingentAnyValue = coreContingentAnyValue;

    if (cacheWrapper) {
      WRAPPER_CACHE.a(this, mCoreContingentAnyValue);
    }
  }

  public static ContingentAnyValue createFromInternal(CoreContingentAnyValue coreContingentAnyValue) {
    return null == coreContingentAnyValue ? null : WRAPPER_CACHE.a(coreContingentAnyValue);
  }

  @Override
  public CoreContingentAnyValue getInternal() {
    return mCoreContingentAnyValue;
  }
}
