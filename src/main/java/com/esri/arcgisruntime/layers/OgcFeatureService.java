package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureService;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.c;
import com.esri.arcgisruntime.internal.requestable.a;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.m;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

import java.util.Map;

/**
 * A loadable OGC API - Features service.
 */
public final class OgcFeatureService implements Loadable, RemoteResource {
  /**
   * Executes requests on behalf of this OgcFeatureService.
   */
  private final a mRequestHandler = new a();

  /**
   * Corresponding internal CoreOGCFeatureService.
   */
  private final CoreOGCFeatureService mCoreOGCFeatureService;

  /**
   * The credential used to login to the secure resource.
   */
  private Credential mCredential = null;

  /**
   * The generic encapsulation of this class's load behavior.
   */
  private c mLoadableInner;

  /**
   * Contains cached information about the current OGC API - Features service.
   */
  private OgcFeatureServiceInfo mOgcFeatureServiceInfo;

  /**
   * Contains the RequestConfiguration object that was set on this class or null if it was never set.
   */
  private RequestConfiguration mRequestConfiguration = null;

  /**
   * Variable for caching the custom parameter map.
   */
  private CustomParameterMap mCustomParameters;

  /**
   * Creates an OgcFeatureService using a url.
   *
   * @param url URL to the OGC API - Features service
   */
  public OgcFeatureService(String url) {
    this(createCoreService(url));
  }

  /**
   * Creates an OgcFeatureService.
   *
   * @param coreService an internal version {@link CoreOGCFeatureService} to wrap.
   */
  private OgcFeatureService(CoreOGCFeatureService coreService) {
    mCoreOGCFeatureService = coreService;
    mLoadableInner = new c(this, coreService, this::dispatchRequest);
  }

  /**
   * Dispatches a request on behalf of this service.
   *
   * @param coreRequest request to be dispatched
   */
  private void dispatchRequest(final CoreRequest coreRequest) {
    mRequestHandler.a(coreRequest, this);
  }

  /**
   * Creates a {@linkplain CoreOGCFeatureService} from a String representing the URL.
   *
   * @param url URL to the OGC API - Features service
   * @return The constructed {@linkplain CoreOGCFeatureService}
   */
  private static CoreOGCFeatureService createCoreService(String url) {
    f.a(url, "url");
    return new CoreOGCFeatureService(url);
  }

  /**
   * Creates an OgcFeatureService from a {@link CoreOGCFeatureService}.
   */
  public static OgcFeatureService createFromInternal(CoreOGCFeatureService coreService) {
    return coreService != null ? new OgcFeatureService(coreService) : null;
  }

  @Override
  public void addDoneLoadingListener(Runnable doneLoadingListener) {
    mLoadableInner.addDoneLoadingListener(doneLoadingListener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Returns the credential that was set on this class or null if it has never been set.
   *
   * @return credential used to authenticate to the secure server
   * @see #setCredential(Credential)
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Custom parameters of this service.
   *
   * @return a map of custom parameters and values
   */
  public Map<String, String> getCustomParameters() {
    if (mCustomParameters == null) {
      mCustomParameters = new CustomParameterMap(mCoreOGCFeatureService.h());
    }
    return mCustomParameters;
  }

  /**
   * Internal method to return the {@link CoreOGCFeatureService} associated with this class.
   *
   * @return the {@link CoreOGCFeatureService}
   */
  public CoreOGCFeatureService getInternal() {
    return mCoreOGCFeatureService;
  }

  /**
   * Returns the load error.
   *
   * @return the ArcGISRuntimeException instance associated with the error
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Returns the current load status of the OGC API - Features service.
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Returns the RequestConfiguration object that was set on this class or null if it has never been set.
   *
   * @return RequestConfiguration object that was optionally set
   * @see #setRequestConfiguration(RequestConfiguration)
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Returns the OGC API - Features service information.
   *
   * @return {@link OgcFeatureServiceInfo} instance with information about the OGC API - Features service
   */
  public OgcFeatureServiceInfo getServiceInfo() {
    if (mOgcFeatureServiceInfo == null) {
      mOgcFeatureServiceInfo = OgcFeatureServiceInfo.createFromInternal(mCoreOGCFeatureService.j());
    }
    return mOgcFeatureServiceInfo;
  }

  @Override
  public String getUri() {
    return mCoreOGCFeatureService.k();
  }

  /**
   * Returns the URL used to create this OGC API - Features service.
   *
   * @deprecated Use {@link #getUri()} instead.
   */
  @Deprecated
  public String getUrl() {
    return mCoreOGCFeatureService.k();
  }

  /**
   * Loads the OGC API - Features service and retrieves the associated data.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable doneLoadingListener) {
    return mLoadableInner.removeDoneLoadingListener(doneLoadingListener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * Sets the credential used to access a secured resource.
   *
   * @param credential The credential to attach to the request
   * @see #getCredential()
   */
  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  /**
   * Sets the {@link RequestConfiguration} object used for requests fired by this class.
   *
   * @param config the configuration settings applied to each request of this class
   * @see #getRequestConfiguration()
   * @see RequestConfiguration
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration config) {
    mRequestConfiguration = config;
  }

  /**
   * Custom parameter map that rejects empty keys.
   */
  private static final class CustomParameterMap extends m<String, String> {
    public CustomParameterMap(CoreDictionary coreDictionary) {
      super(coreDictionary);
    }

    @Override
    public String put(String key, String value) {
      f.a(key, "key");
      return super.put(key, value);
    }
  }
}
