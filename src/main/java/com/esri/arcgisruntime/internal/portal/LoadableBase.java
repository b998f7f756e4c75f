package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingCallback;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusListener;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredCallback;
import com.esri.arcgisruntime.internal.util.ErrorInfo;

/**
 * Load state machine: NOTLOADED to LOADING to LOADED or FAILEDTOLOAD, and retryLoad moves
 * FAILEDTOLOAD back to NOTLOADED. Status and error change under mLock, while doLoad and the
 * callbacks run outside it.
 */
public abstract class LoadableBase implements Loadable2 {
  private LoadStatusListener mCoreLoadStatusChangedCallbackListener;
  private DoneLoadingCallback mCoreDoneLoadingCallbackListener;
  private RequestRequiredCallback mCoreRequestRequiredCallbackListener;

  // lock to protect load status and error
  private final Object mLock = new Object();

  /** Current load status */
  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;

  /** If load status is failed to load this will hold the error information */
  private volatile ErrorInfo mCoreError = null;

  /** Request created by notifyRequestRequired; cancelled by cancelLoad. */
  private volatile PortalRequest mPendingRequest;

  /**
   * Failure set through setLoadFailure; cleared when a failed load is retried.
   */
  private volatile Throwable mLoadUserDefinedFailure;

  /**
   * Performs the work to load. The subclass may notify status changes and request a portal request at any time, and
   * reports the outcome through setLoadFailure (null for success).
   *
   * @param retry true if this is a retry
   */
  protected abstract void doLoad(boolean retry);

  /**
   * Starts the loading workflow.
   *
   * @param retry true if this is a retry
   */
  private void startLoading(boolean retry) {
    // Decisions are taken under the lock and acted on after it is released, so doLoad and the
    // callbacks never run while holding mLock.
    boolean isNotifyStatus = false;
    boolean isNotifyDone = false;

    // if we're already doing load, then don't do anything
    synchronized (mLock) {
      switch( mCoreLoadStatus ) {
        case NOTLOADED:
          mCoreLoadStatus = LoadStatus2.LOADING;
          isNotifyStatus = true;
          break;
        // A load() during loading gets no done callback of its own; it sees the one fired when
        // loading ends.
        case LOADING:
          // don't do anything, we've already started
          break;
        // LOADED or FAILEDTOLOAD: the load is not repeated, and done is reported with the stored
        // error.
        default:
          isNotifyDone = true;
          break;
      }
    }

    // do the actual load in the subclass, or report that loading is already done
    if(isNotifyStatus) {
      doLoad(retry);
    }
    else if (isNotifyDone) {
      notifyDoneLoading();
    }
  }

  /**
   * Allows subclass to notify the load status changed.
   */
  protected final void notifyStatusChanged() {
    // Requires setLoadStatusChangedCallbackListener to have been called first.
    mCoreLoadStatusChangedCallbackListener.loadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Allows subclass to notify the request required.
   */
  protected final void notifyRequestRequired() {
    // The request is stored before being handed out so cancelLoad can cancel it.
    mPendingRequest = new PortalRequest();
    mCoreRequestRequiredCallbackListener.requestRequired(mPendingRequest);
  }

  @Override
  public void cancelLoad() {
    boolean isNotify = false;
    synchronized (mLock) {
      // Only a load in progress can be cancelled; in any other state this does nothing.
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        mCoreError = new ErrorInfo(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);
        isNotify = true;
      }
    }

    if(isNotify) {
      // Cancel any pending requests
      PortalRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      notifyStatusChanged();
      notifyDoneLoading();
    }
  }

  public void setLoaded() {
	// Sets the status without the lock and without any notification.
	mCoreLoadStatus = LoadStatus2.LOADED;
  }

  @Override
  public void load() {
    startLoading(false);
  }

  @Override
  public void retryLoad() {
    synchronized(mLock) {
      // Only a failed load is reset. From LOADED, startLoading just reports done, and from LOADING
      // it does nothing.
      if( mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD ) {
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }

    startLoading(true);
  }

  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return mCoreLoadStatus;
  }

  /**
   * A null throwable means success and sets LOADED; a non-null one sets FAILEDTOLOAD with its
   * error.
   */
  public void setLoadFailure(Throwable throwable) {
    synchronized(mLock) {
      mLoadUserDefinedFailure = throwable;
      if(mLoadUserDefinedFailure != null) {
        mCoreError = new ErrorInfo(throwable);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
      }
      else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }

    // Notified after the lock is released.
    notifyStatusChanged();
    notifyDoneLoading();
  }

  /**
   * Sets RequestRequired callback listener, and will be called by cpp.
   */
  @Override
  public void setRequestRequiredCallbackListener(RequestRequiredCallback listener) {
    mCoreRequestRequiredCallbackListener = listener;
  }

  /**
   * Sets DoneLoading callback listener, and will be called by cpp.
   */
  @Override
  public void setDoneLoadingCallbackListener(DoneLoadingCallback listener) {
    mCoreDoneLoadingCallbackListener = listener;
  }

  /**
   * Sets LoadStatusChange callback listener, and will be called by cpp.
   */
  @Override
  public void setLoadStatusChangedCallbackListener(LoadStatusListener listener) {
    mCoreLoadStatusChangedCallbackListener = listener;
  }

  protected void notifyDoneLoading() {
    mCoreDoneLoadingCallbackListener.doneLoading(mCoreError);
  }
}
