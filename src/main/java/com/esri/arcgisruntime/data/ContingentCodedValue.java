/*
 * Wraps a CoreContingentCodedValue as a ContingentValue and exposes its coded value as a public
 * CodedValue. Instances come from createFromInternal, which returns null for null input and
 * otherwise defers to WRAPPER_CACHE. The cache's callback constructs with cacheWrapper false, so
 * those objects are not registered a second time.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;

public class ContingentCodedValue extends ContingentValue {

  private final CoreContingentCodedValue mCoreContingentCodedValue;
  /**
   * Stays null until getCodedValue first runs, then holds the converted value.
   */
  private CodedValue mCodedValue;

  private static final j.a<CoreContingentCodedValue, ContingentCodedValue> WRAPPER_CALLBACK = coreContingentCodedValue -> new ContingentCodedValue(coreContingentCodedValue, false);
  private static final j<CoreContingentCodedValue, ContingentCodedValue> WRAPPER_CACHE = new j<>(WRAPPER_CALLBACK);

  private ContingentCodedValue(CoreContingentCodedValue coreContingentCodedValue, boolean cacheWrapper) {
    super(coreContingentCodedValue);
    mCoreContingentCodedValue = coreContingentCodedValue;

    if (cacheWrapper) {
      WRAPPER_CACHE.a(this, mCoreContingentCodedValue);
    }
  }

  public static ContingentCodedValue createFromInternal(CoreContingentCodedValue coreContingentCodedValue) {
    return null == coreContingentCodedValue ? null : WRAPPER_CACHE.a(coreContingentCodedValue);
  }

  public CodedValue getCodedValue() {
    // The first call converts the core coded value and stores it. Later calls return that same
    // object without converting again.
    if (null == mCodedValue) {
      mCodedValue = CodedValue.createFromInternal(mCoreContingentCodedValue.e());
    }
    return mCodedValue;
  }

  @Override
  public CoreContingentCodedValue getInternal() {
    return mCoreContingentCodedValue;
  }
}
