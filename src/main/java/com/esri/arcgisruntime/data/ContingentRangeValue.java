/*
 * Wraps a CoreContingentRangeValue as a ContingentValue and exposes the range's bounds as plain
 * Java objects. Instances come from createFromInternal, which returns null for null input and
 * otherwise defers to WRAPPER_CACHE, whose callback constructs without self-registration.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;
import com.esri.arcgisruntime.internal.util.i;

public class ContingentRangeValue extends ContingentValue {

  private final CoreContingentRangeValue mCoreContingentRangeValue;

  private static final j.a<CoreContingentRangeValue, ContingentRangeValue> WRAPPER_CALLBACK = coreContingentRangeValue -> new ContingentRangeValue(coreContingentRangeValue, false);
  private static final j<CoreContingentRangeValue, ContingentRangeValue> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  private ContingentRangeValue(CoreContingentRangeValue coreContingentRangeValue, boolean cacheWrapper) {
    super(coreContingentRangeValue);
    mCoreContingentRangeValue = coreContingentRangeValue;

    if (cacheWrapper) {
      WRAPPER_CACHE.a(this, mCoreContingentRangeValue);
    }
  }

  public static ContingentRangeValue createFromInternal(CoreContingentRangeValue coreContingentRangeValue) {
    return null == coreContingentRangeValue ? null : WRAPPER_CACHE.a(coreContingentRangeValue);
  }

  /**
   * Unlike getCodedValue in ContingentCodedValue, nothing is cached here: each call converts the
   * core value again. The result is typed Object, so callers cast it to the field's own type.
   */
  public Object getMaxValue() {
    return i.a(mCoreContingentRangeValue.e());
  }

  /**
   * Converts f() on every call, in the same way that getMaxValue converts e().
   */
  public Object getMinValue() {
    return i.a(mCoreContingentRangeValue.f());
  }

  @Override
  public CoreContingentRangeValue getInternal() {
    return mCoreContingentRangeValue;
  }
}
