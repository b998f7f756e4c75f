package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.io.Connection;
import com.esri.arcgisruntime.internal.io.handler.request.UrlUtils;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;

import java.util.List;

/**
 * Helper class with static methods for requests.
 */
public final class RequestHelper {

  /**
   * Notification on completion of request processing.
   */
  public static void completeRequest(CoreRequest coreRequest, byte[] data, Throwable error) {
    Preconditions.checkNotNull(coreRequest, "coreRequest");
    if (!coreRequest.isCanceled()) {

      if (error instanceof HttpResponseException) {
        data = ((HttpResponseException) error).getResponseData();
      } else if (error instanceof JsonEmbeddedException) {
        data = ((JsonEmbeddedException) error).getResponseData();
      }

      coreRequest.complete(data, "", getStatusCode2(error), error);
    }
  }

  /**
   * Keep track of in-progress requests, retain a reference and only release when work is complete.
   */
  public static void trackRequest(CoreRequest coreRequest, ListenableFuture<?> future, List<CoreRequest> futureList) {
    // Keep track of pending coreRequest, so it can be cancelled.
    synchronized (futureList) {
      futureList.add(coreRequest);
    }

    // Remove the pending coreRequest when complete.
    Runnable removePendingRequest = () -> {
      synchronized (futureList) {
        futureList.remove(coreRequest);
      }
    };
    future.addDoneListener(removePendingRequest);
    coreRequest.setCancelCallback(() -> future.cancel(true));
  }

  /**
   * Creates a connection which will use the correct credentials and configuration to afford the request.
   */
  public static Connection createConnection(final CoreRequest coreRequest, PortalItem portalItem) {

    Preconditions.checkNotNull(coreRequest, "coreRequest");

    Credential credential =
        portalItem == null || !UrlUtils.isSameServer(coreRequest.getUrl(), portalItem.getPortal().getUri()) ?
            null : portalItem.getPortal().getCredential();

    RequestConfiguration config = portalItem != null ?
        portalItem.getPortal().getRequestConfiguration() : null;

    return new Connection(coreRequest.getUrl(), credential, config);
  }

  public static int getStatusCode2(Throwable exception) {
    int statusCode = 0;
    if (exception == null) {
      statusCode = 200;
    } else if (exception instanceof HttpResponseException) {
      statusCode = ((HttpResponseException) exception).getStatusCode();
    } else if (exception instanceof JsonEmbeddedException) {
      statusCode = ((JsonEmbeddedException) exception).getCode();
    }
    return statusCode;
  }
}
