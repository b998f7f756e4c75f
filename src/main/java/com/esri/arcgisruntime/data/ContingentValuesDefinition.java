/*
 * Wraps a CoreContingentValuesDefinition as a Loadable. Every Loadable method forwards unchanged
 * to mLoadableInner, which is built over the same core object. Network requests raised during
 * loading reach handleRequest through the method reference passed in the constructor, and
 * handleRequest hands them to mRequestHandler. The list of field groups is converted from the core
 * object only once, on first access.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreContingentValuesDefinition;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.c;
import com.esri.arcgisruntime.internal.requestable.a;
import com.esri.arcgisruntime.internal.util.i0;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;

public class ContingentValuesDefinition implements Loadable {

  /**
   * Receives each CoreRequest that the loadable helper raises while loading.
   */
  private final a mRequestHandler = new a();

  private final CoreContingentValuesDefinition mCoreContingentValuesDefinition;
  /**
   * Holds the load status, load error and listeners; the Loadable methods below only delegate to
   * it.
   */
  private final c mLoadableInner;

  /**
   * Null until getFieldGroups first runs; the converted list is then returned on every later call.
   */
  private List<FieldGroup> mFieldGroups;

  private ContingentValuesDefinition(CoreContingentValuesDefinition coreContingentValuesDefinition) {
    mCoreContingentValuesDefinition = coreContingentValuesDefinition;
    // mCoreContingentValuesDefinition is assigned before this line, and the helper receives
    // this::handleRequest, so requests raised during loading are routed through this wrapper.
    mLoadableInner = new c(this, coreContingentValuesDefinition, this::handleRequest);
  }

  private void handleRequest(CoreRequest coreRequest) {
    // Builds an object from coreRequest.q() and two nulls and hands it with the request to
    // mRequestHandler; OgcFeatureCollectionTable instead passes itself as that second argument.
    mRequestHandler.a(coreRequest, new com.esri.arcgisruntime.internal.io.c(coreRequest.q(), null, null));
  }

  public static ContingentValuesDefinition createFromInternal(CoreContingentValuesDefinition coreContingentValuesDefinition) {
    // No wrapper cache here: each non-null call builds a new wrapper, so two calls with the same
    // core object give distinct objects.
    return null == coreContingentValuesDefinition ? null : new ContingentValuesDefinition(coreContingentValuesDefinition);
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  public List<FieldGroup> getFieldGroups() {
    // Converted once from h() and stored; later calls return the same list instance.
    if (null == mFieldGroups) {
      mFieldGroups = i0.a(mCoreContingentValuesDefinition.h());
    }
    return mFieldGroups;
  }

  public CoreContingentValuesDefinition getInternal() {
    return mCoreContingentValuesDefinition;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }
}
