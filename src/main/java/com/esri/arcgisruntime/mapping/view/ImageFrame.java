package com.esri.arcgisruntime.mapping.view;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.concurrent.c;
import com.esri.arcgisruntime.internal.concurrent.i;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.mapping.view.h;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.q;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

/**
 * An ImageFrame allows an image to be drawn on the map by supplying either an extent that represents an envelope
 * or a quadrilateral to position the image onto the map.
 */
public final class ImageFrame implements Loadable, RemoteResource {

  private final h mImageFrameImpl;
  private BitmapDrawable mBitmapDrawable;

  /**
   * Creates an ImageFrame from a URI identifying the image.
   *
   * @param uri the URI of the image
   */
  public ImageFrame(String uri) {
    f.a(uri, "uri");

    CoreImageFrame coreImageFrame = new CoreImageFrame(uri);

    mImageFrameImpl = new h(coreImageFrame);
  }

  /**
   * Creates an ImageFrame from a URI and an extent that represents an envelope to position the image.
   *
   * @param uri    the URI of the image
   * @param extent the image's extent
   */
  public ImageFrame(String uri, Envelope extent) {
    f.a(uri, "uri");
    f.b(extent, "extent");

    CoreImageFrame coreImageFrame = new CoreImageFrame(uri, extent.getInternal());

    mImageFrameImpl = new h(coreImageFrame);
  }

  /**
   * Creates an ImageFrame from a URI and a quadrilateral to position the image.
   *
   * @param uri           the URI of the image
   * @param quadrilateral the image's quadrilateral
   */
  public ImageFrame(String uri, Polygon quadrilateral) {
    f.a(uri, "uri");
    f.b(quadrilateral, "quadrilateral");

    CoreImageFrame coreImageFrame = new CoreImageFrame(uri, quadrilateral.getInternal());

    mImageFrameImpl = new h(coreImageFrame);
  }

  private ImageFrame(CoreImageFrame imageFrame) {
    this(new h(imageFrame));
  }

  private ImageFrame(h imageFrameImpl) {
    mImageFrameImpl = imageFrameImpl;
  }

  /**
   * Creates an ImageFrame from a BitmapDrawable and an envelope to position the image.
   *
   * @param bitmap      the bitmap containing the image to be drawn
   * @param extentEnvelope the image's extent
   * @return a future that will complete when the ImageFrame is created
   */
  public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable bitmap, Envelope extentEnvelope) {
    f.b(bitmap, "image");
    f.b(extentEnvelope, "extent");

    c<ImageFrame> imageFrameFuture = new c<>(() -> {
      // create an image from the BitmapDrawable
      CoreImage coreImage = new CoreImage(q.a(bitmap));
      // used the loaded image to create an ImageFrame with the supplied envelope to position the image
      CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, extentEnvelope.getInternal());
      try {
        return new ImageFrame(coreImageFrame);
      } finally {
        coreImage.a();
      }
    });

    i.a().submit(imageFrameFuture);

    return imageFrameFuture;
  }

  /**
   * Creates an ImageFrame from a BitmapDrawable and a quadrilateral to position the image.
   *
   * @param bitmap      the bitmap containing the image to be drawn
   * @param quadrilateral the image's quadrilateral
   * @return a future that will complete when the ImageFrame is created
   */
  public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable bitmap, Polygon quadrilateral) {
    f.b(bitmap, "image");
    f.b(quadrilateral, "quadrilateral");

    c<ImageFrame> imageFrameFuture = new c<>(() -> {
      // create an image from the BitmapDrawable
      CoreImage coreImage = new CoreImage(q.a(bitmap));
      // used the loaded image to create an ImageFrame with the supplied polygon to position the image
      CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, quadrilateral.getInternal());
      try {
        return new ImageFrame(coreImageFrame);
      } finally {
        coreImage.a();
      }
    });

    i.a().submit(imageFrameFuture);

    return imageFrameFuture;
  }

  public static ImageFrame createFromInternal(CoreImageFrame imageFrame) {
    return imageFrame == null ? null : new ImageFrame(imageFrame);
  }

  /**
   * Adds a done loading listener that will be invoked to notify you when the ImageFrame load completes.
   *
   * @param runnable that will be invoked when the ImageFrame is done loading
   */
  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mImageFrameImpl.addDoneLoadingListener(runnable);
  }

  /**
   * Adds the provided listener to be notified when the load status of the ImageFrame changes.
   *
   * @param listener the listener to be notified if the load status of the ImageFrame changes
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mImageFrameImpl.addLoadStatusChangedListener(listener);
  }

  /**
   * Cancels the asynchronous load of the ImageFrame operation associated with this ImageFrame if there is one in
   * progress.
   */
  @Override
  public void cancelLoad() {
    mImageFrameImpl.cancelLoad();
  }

  /**
   * Gets the stored Credential that will be used to access an online server.
   *
   * @return the stored Credential that will be used to access an online server
   */
  @Override
  public Credential getCredential() {
    return mImageFrameImpl.getCredential();
  }

  /**
   * Gets the extent that represents an envelope to position the image.
   *
   * @return the Envelope that represents the image's extent
   * @see #getQuadrilateral()
   */
  public Envelope getExtent() {
    return mImageFrameImpl.b();
  }

  /**
   * Gets the image that is either stored at the URI or was supplied when the ImageFrame was created,
   * as a BitmapDrawable.
   *
   * @param resources the application's {@code Resources}
   * @return the image at the URI or {@code null}
   * @see #loadAsync()
   * @see #retryLoadAsync()
   */
  public BitmapDrawable getImage(Resources resources) {
    if (mBitmapDrawable == null) {
      CoreImage coreImage = mImageFrameImpl.a();
      mBitmapDrawable = q.a(coreImage, resources);
    }
    return mBitmapDrawable;
  }

  public CoreImageFrame getInternal() {
    return mImageFrameImpl.c();
  }

  /**
   * Gets the ArcGISRuntimeException associated with a failure to load.
   *
   * @return the ArcGISRuntimeException that was thrown when loading the ImageFrame or {@code null} if no exception
   * was thrown
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mImageFrameImpl.getLoadError();
  }

  /**
   * Gets the load status of the ImageFrame.
   *
   * @return the LoadStatus of the ImageFrame
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mImageFrameImpl.getLoadStatus();
  }

  /**
   * Gets the quadrilateral used to position the image.
   *
   * @return the quadrilateral used to position the image
   * @see #getExtent()
   */
  public Polygon getQuadrilateral() {
    return mImageFrameImpl.d();
  }

  /**
   * Gets the request configuration to be used for requests to the URI.
   *
   * @return the request configuration to be used for requests to the URI
   * @see #setRequestConfiguration(RequestConfiguration)
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mImageFrameImpl.getRequestConfiguration();
  }

  /**
   * Gets the URI where the image is stored.
   *
   * @return the URI where the image is stored
   * @see #getImage(Resources)
   * @see #loadAsync()
   * @see #retryLoadAsync()
   */
  @Override
  public String getUri() {
    return mImageFrameImpl.getUri();
  }

  /**
   * Loads the image from the remote server.
   *
   * @see #getImage(Resources)
   * @see #cancelLoad()
   */
  @Override
  public void loadAsync() {
    mImageFrameImpl.loadAsync();
  }

  /**
   * Removes the specified done loading listener.
   *
   * @param runnable that was previously added to receive updates
   * @return {@code true} if the specified listener existed
                         and was removed from the list; {@code false} otherwise.
   * @see #addDoneLoadingListener(Runnable)
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mImageFrameImpl.removeDoneLoadingListener(runnable);
  }

  /**
   * Removes the specified listener where it was notified when the load status of the ImageFrame changed.
   *
   * @param listener to remove
   * @return {@code true} if the specified listener existed
                         and was removed from the list; {@code false} otherwise.
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mImageFrameImpl.removeLoadStatusChangedListener(listener);
  }

  /**
   * Retries loading when the image has entered LoadStatus.FAILED_TO_LOAD.
   *
   * @see #loadAsync()
   */
  @Override
  public void retryLoadAsync() {
    mImageFrameImpl.retryLoadAsync();
  }

  /**
   * Sets the Credential that will be used to access an online server.
   *
   * @param credential the credential to set
   * @see #getCredential()
   */
  @Override
  public void setCredential(Credential credential) {
    mImageFrameImpl.setCredential(credential);
  }

  /**
   * Sets the request configuration to be used for requests to the URI.
   *
   * @param requestConfiguration the request configuration to be used for requests to the URI
   * @see #getRequestConfiguration()
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mImageFrameImpl.setRequestConfiguration(requestConfiguration);
  }
}
