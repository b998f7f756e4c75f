package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExceptionUtils;
import com.esri.arcgisruntime.internal.io.handler.request.MultipartPostRequestHandler;
import com.esri.arcgisruntime.internal.io.handler.request.RawPostRequestHandler;
import com.esri.arcgisruntime.internal.io.handler.request.RequestHandler;
import com.esri.arcgisruntime.internal.io.handler.request.SimpleRequestHandler;
import com.esri.arcgisruntime.internal.io.util.FileDownloadHelper;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.jni.CoreRequestKind;
import com.esri.arcgisruntime.internal.jni.CoreRequestMethod;
import com.esri.arcgisruntime.internal.util.CoreDictionaryUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Executes and tracks in-progress requests.
 *
 * Both asynchronous and synchronous requests are tracked, while only asynchronous requests are executed on a
 * thread.
 *
 * Two sorts of request encapsulation are maintained for the request, one is the CoreRequest and the other is the
 * "helper" ({@link FileDownloadHelper} for file requests, or a {@link RequestHandler} for in-memory requests).
 */
public final class RequestExecutor {

  private final List<RequestTask> mPendingRequests = new ArrayList<>();

  /**
   * Executes a request asynchronously (using a background thread).
   *
   * @param coreRequest the request to execute. This must be non-null.
   * @param remoteResource the remote resource to execute the request against. This must be non-null.
   */
  public void executeAsync(CoreRequest coreRequest, RemoteResource remoteResource) {
    Preconditions.checkNotNull(coreRequest, "coreRequest");
    Preconditions.checkNotNull(remoteResource, "remoteResource");

    RequestTask requestTask = new RequestTask(coreRequest, remoteResource);
    requestTask.dispatch(true);
  }

  /**
   * Executes a request using the calling thread.
   *
   * @param coreRequest the request to execute. This must be non-null.
   * @param remoteResource the remote resource to execute the request against. This must be non-null.
   */
  public void execute(CoreRequest coreRequest, RemoteResource remoteResource) {
    Preconditions.checkNotNull(coreRequest, "coreRequest");
    Preconditions.checkNotNull(remoteResource, "remoteResource");

    RequestTask requestTask = new RequestTask(coreRequest, remoteResource);
    requestTask.dispatch(false);
  }

  /**
   * Internal helper class which performs a request, as part of a pending or synchronous {@link RequestExecutor}.
   */
  private final class RequestTask {

    private final CoreRequest mCoreRequest;
    private final RemoteResource mRemoteResource;

    private FileDownloadHelper mFileDownloadHelper = null;

    public RequestTask(CoreRequest request, RemoteResource remoteResource) {
      mCoreRequest = request;
      mRemoteResource = remoteResource;
    }

    private void trackFuture(ListenableFuture<?> future) {

      // Keep track of pending request, so it can be cancelled.
      synchronized (mPendingRequests) {
        mPendingRequests.add(this);
      }

      // Remove the pending request when complete.
      Runnable removePendingRequest = () -> {
        synchronized (mPendingRequests) {
          mPendingRequests.remove(this);
        }
      };
      future.addDoneListener(removePendingRequest);
      mCoreRequest.setCancelCallback(() -> future.cancel(true));
    }

    public void dispatch(boolean runAsync) {

      ListenableFuture<?> future = null;
      CoreDictionary headers = mCoreRequest.getHeaders();
      Map<String, String> headersMap = CoreDictionaryUtils.toStringMap(headers);
      if (headers != null) {
        headers.dispose();
      }
      try {
        if (mCoreRequest.getRequestKind() == CoreRequestKind.FILEREQUEST) {
          CoreFileRequest coreFileRequest = (CoreFileRequest) mCoreRequest;
          future = downloadFile(coreFileRequest, headersMap);
        } else {

          switch (mCoreRequest.getMethod()) {
            case RAWPOST: {
              RequestHandler<byte[]>
                  byteWriter = new RawPostRequestHandler(mCoreRequest, mRemoteResource, mCoreRequest.getUrl(),
                  mCoreRequest.getRawBody().toByteArray(), mCoreRequest.getContentType());
              byteWriter.setAsync(runAsync);
              future = sendRequest(byteWriter, mCoreRequest);
              break;
            }
            case MULTIPARTPOST: {
              CoreArray attachments = mCoreRequest.getAttachments();
              try {
                if (attachments == null || attachments.getSize() <= 0) {
                  throw new UnsupportedOperationException("A MULTIPARTPOST request must have an attachment");
                }

                // Extract the first attachment, as only one supported.
                CoreRequestAttachment attachment = attachments.getElement(0).getAsRequestAttachment();
                RequestHandler<byte[]>
                    byteWriter = new MultipartPostRequestHandler(mCoreRequest,
                    mRemoteResource, mCoreRequest.getUrl(), headersMap, attachment);
                byteWriter.setAsync(runAsync);
                future = sendRequest(byteWriter, mCoreRequest);
              } finally {
                if (attachments != null) {
                  attachments.dispose();
                }
              }
              break;
            }
            default: {
              RequestHandler<byte[]>
                  byteWriter = new SimpleRequestHandler(mCoreRequest, mRemoteResource, mCoreRequest.getUrl(),
                  headersMap, mCoreRequest.getMethod() == CoreRequestMethod.POST);
              byteWriter.setAsync(runAsync);
              future = sendRequest(byteWriter, mCoreRequest);
              break;
            }

          }
        }
      } catch (Exception e) {
        mCoreRequest.complete(null, "", -1, e);
      } finally {
        if (future != null) {
          trackFuture(future);
        }
      }
    }

    private ListenableFuture<?> downloadFile(CoreFileRequest fileRequest, Map<String, String> headersMap) {

      mFileDownloadHelper = new FileDownloadHelper(mCoreRequest, mRemoteResource,
          mCoreRequest.getUrl(), headersMap, fileRequest.getDownloadPath());

      mFileDownloadHelper.setHeaderListener((length, contentType) -> {
        fileRequest.setContentType(contentType);
        fileRequest.setContentLength(length);
      });
      final ListenableFuture<?> future = mFileDownloadHelper.download();

      future.addDoneListener(() -> {
        Throwable error = null;
        try {
          future.get();
        } catch (Exception e) {
          error = ExceptionUtils.unwrap(e);
        }
        RequestHelper.completeRequest(fileRequest, null, error);

      });
      return future;
    }

    private ListenableFuture<?> sendRequest(RequestHandler<byte[]> byteWriter,
        CoreRequest coreRequest) {

      final ListenableFuture<byte[]> future = byteWriter.execute();

      future.addDoneListener(() -> {
        byte[] result = null;
        Throwable error = null;
        try {
          result = future.get();
        } catch (Exception e) {
          error = ExceptionUtils.unwrap(e);
        }
        RequestHelper.completeRequest(coreRequest, result, error);
      });
      return future;
    }
  }
}
