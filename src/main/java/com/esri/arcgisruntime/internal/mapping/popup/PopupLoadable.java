/*
 * Tracks a popup's load state behind the Loadable2 interface and reports each change through three
 * callbacks set by the caller. load moves NOTLOADED to LOADING and hands a new PendingRequest to
 * the request-required callback. finishLoad later records LOADED or FAILEDTOLOAD, and cancelLoad
 * turns an in-progress load into a user-canceled failure. Status and error are written under
 * mLock, and callbacks run only after the lock is released. The three setters need to run before
 * load, since the callbacks are called without a null check.
 */
package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingCallback;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusListener;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredCallback;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.util.ErrorInfo;

public class PopupLoadable implements Loadable2 {

  /**
   * Starts as NOTLOADED, and only load, retryLoad, cancelLoad and finishLoad change it.
   */
  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
  private volatile Throwable mLoadUserDefinedFailure;
  private volatile ErrorInfo mCoreError = null;

  private volatile PendingRequest mPendingRequest;
  private RequestRequiredCallback mCoreRequestRequiredCallbackListener;

  private DoneLoadingCallback mCoreDoneLoadingCallbackListener;

  private LoadStatusListener mCoreLoadStatusChangedCallbackListener;

  private final Object mLock = new Object();


  /**
   * A null throwable means success and clears the error, while a non-null one is wrapped as the
   * load error. The status callback then fires before the done callback.
   */
  public void finishLoad(Throwable throwable) {
    synchronized (mLock) {
      mLoadUserDefinedFailure = throwable;
      if (mLoadUserDefinedFailure != null) {
        mCoreError = new ErrorInfo(throwable);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
      } else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }
    notifyStatusChanged();
    notifyDone();
  }

  protected final void notifyStatusChanged() {
    mCoreLoadStatusChangedCallbackListener.onLoadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Creates a new pending request and hands it to the request-required callback.
   */
  protected final void requestPendingLoad() {
    mPendingRequest = new PendingRequest();
    mCoreRequestRequiredCallbackListener.onRequestRequired(mPendingRequest);
  }

  /**
   * Cancel the load operation without waiting for the {@link #beginLoad} pending requests completion.
   */
  @Override
  public void cancelLoad() {
    boolean needToCancel = false;
    synchronized (mLock) {
      // Only a load in progress can be canceled. A load that is not started, loaded or already
      // failed is left alone, and no callbacks fire.
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        mCoreError = new ErrorInfo(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);

        needToCancel = true;
      }
    }
    if (needToCancel) {
      // Read once into a local so that the null check and the cancel call see the same request.
      PendingRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      notifyStatusChanged();
      notifyDone();
    }
  }
  /**
   * Runs the load operation: reports the status change and requests the pending load.
   */
  protected void beginLoad() {
    notifyStatusChanged();
    requestPendingLoad();
  }
  /**
   * Starts the load if not loaded yet, or reports completion if loading already finished.
   */
  @Override
  public void load() {
    boolean startLoad = false;
    boolean notifyDone = false;

    synchronized (mLock) {
      // A second load while LOADING does nothing. LOADED or FAILEDTOLOAD only repeats the done
      // callback with the stored error, which is null when loaded.
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          mCoreLoadStatus = LoadStatus2.LOADING;
          startLoad = true;
          break;
        case LOADING:
          startLoad = false;
          break;
        default:
          notifyDone = true;
          break;
      }
    }
    if (startLoad) {
      beginLoad();
    } else if (notifyDone) {
      notifyDone();
    }
  }

  /**
   * Resets a failed load and starts loading again.
   */
  @Override
  public void retryLoad() {
    synchronized (mLock) {
      // Only a failed load is reset. In any other state the call below acts as a plain load, so a
      // LOADED popup just gets its done callback again.
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }
    load();
  }

  /**
   * Call this to notify the doneLoading.
   */
  protected void notifyDone() {
    mCoreDoneLoadingCallbackListener.onDoneLoading(mCoreError);
  }

  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return mCoreLoadStatus;
  }

  @Override
  public void setRequestRequiredCallback(RequestRequiredCallback listener) {
    mCoreRequestRequiredCallbackListener = listener;
  }

  @Override
  public void setDoneLoadingCallback(DoneLoadingCallback listener) {
    mCoreDoneLoadingCallbackListener = listener;
  }

  @Override
  public void setLoadStatusChangedCallback(LoadStatusListener listener) {
    mCoreLoadStatusChangedCallbackListener = listener;
  }
}
