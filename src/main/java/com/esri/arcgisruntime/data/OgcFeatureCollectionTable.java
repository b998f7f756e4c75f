/*
 * Exposes an OGC feature collection as a FeatureTable that also acts as a RemoteResource. A table
 * is built either from an OgcFeatureCollectionInfo or from a URL and collection id. Both public
 * constructors pass cacheWrapper true, so the new wrapper registers itself in WRAPPER_CACHE, and
 * createFromInternal can later look it up from the core table. Requests the core table raises
 * arrive in onRequestRequired and go to mRequestHandler along with this table. The credential and
 * request configuration are plain fields. Feature request mode and queries are forwarded to the
 * core table.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.b;
import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.requestable.a;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.security.Credential;

import java.util.List;

public final class OgcFeatureCollectionTable extends FeatureTable implements RemoteResource {

    private final CoreOGCFeatureCollectionTable mCoreOGCFeatureCollectionTable;

    private final a mRequestHandler = new a();

    /**
     * Both start null and change only through their setters; the table itself goes to the request
     * handler as the RemoteResource.
     */
    private Credential mCredential = null;
    private RequestConfiguration mRequestConfiguration = null;

    private static final j.a<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable> WRAPPER_CALLBACK
            = coreOGCFeatureCollectionTable -> new OgcFeatureCollectionTable(coreOGCFeatureCollectionTable, false);

    private static final j<CoreOGCFeatureCollectionTable, OgcFeatureCollectionTable> WRAPPER_CACHE
            = new j<>(WRAPPER_CALLBACK);

    /**
     * Passes true so that this user-created wrapper is registered against its new core table.
     */
    public OgcFeatureCollectionTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
        this(createInternalTable(ogcFeatureCollectionInfo), true);
    }

    public OgcFeatureCollectionTable(String url, String collectionId) {
        this(createInternalTableFromUrl(url, collectionId), true);
    }

    /**
     * Runs before the private constructor, because its result is the argument of this(...).
     */
    private static CoreOGCFeatureCollectionTable createInternalTable(OgcFeatureCollectionInfo ogcFeatureCollectionInfo) {
        f.b(ogcFeatureCollectionInfo, "ogcFeatureCollectionInfo");

        return new CoreOGCFeatureCollectionTable(ogcFeatureCollectionInfo.getInternal());
    }

    public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable coreOGCFeatureCollectionTable) {
        return null != coreOGCFeatureCollectionTable ? WRAPPER_CACHE.a(coreOGCFeatureCollectionTable) : null;
    }

    @Override
    public CoreOGCFeatureCollectionTable getInternal() {
        return mCoreOGCFeatureCollectionTable;
    }

    /**
     * Wrappers built by WRAPPER_CALLBACK pass false here, so they are not registered a second
     * time.
     */
    private OgcFeatureCollectionTable(CoreOGCFeatureCollectionTable coreOGCFeatureCollectionTable, boolean cacheWrapper) {
        super(coreOGCFeatureCollectionTable);
        mCoreOGCFeatureCollectionTable = coreOGCFeatureCollectionTable;

        if (cacheWrapper) {
            WRAPPER_CACHE.a(this, mCoreOGCFeatureCollectionTable);
        }
    }

    /**
     * Both arguments go through f.a before the core table is created from them.
     */
    private static CoreOGCFeatureCollectionTable createInternalTableFromUrl(String url, String collectionId) {
        f.a(url, "url");
        f.a(collectionId, "collectionId");

        return new CoreOGCFeatureCollectionTable(url, collectionId);
    }

    @Override
    public Credential getCredential() {
        return mCredential;
    }

    /**
     * Maps the core table's D() value to the public ServiceFeatureTable enum;
     * setFeatureRequestMode maps in the opposite direction.
     */
    public ServiceFeatureTable.FeatureRequestMode getFeatureRequestMode() {
        return com.esri.arcgisruntime.internal.util.j.a(mCoreOGCFeatureCollectionTable.D());
    }

    @Override
    public RequestConfiguration getRequestConfiguration() {
        return mRequestConfiguration;
    }

    /**
     * Returns E(), the same value that getUri returns.
     */
    @Deprecated
    public String getUrl() {
        return mCoreOGCFeatureCollectionTable.E();
    }

    @Override
    public String getUri() {
        return mCoreOGCFeatureCollectionTable.E();
    }

    @Override
    protected void onRequestRequired(CoreRequest coreRequest) {
        // Passes this table along with the request, so the handler can reach the credential and
        // request configuration through the RemoteResource getters.
        mRequestHandler.a(coreRequest, this);
    }

    public ListenableFuture<FeatureQueryResult> populateFromServiceAsync(QueryParameters queryParameters,
                                                                         boolean clearCache, List<String> outFields) {
        f.b(queryParameters, "queryParameters");

        // Converts the outFields list to a CoreVector of String before the call to the core table.
        CoreVector coreVector = i.a(outFields, String.class);

        // Core query parameters, clearCache and the field vector go to the core table. The
        // anonymous subclass converts the element the core call completes with.
        return new b<FeatureQueryResult>(mCoreOGCFeatureCollectionTable.a(
                queryParameters.getInternal(), clearCache, coreVector)) {
            @Override
            protected FeatureQueryResult a(CoreElement coreElement) {
                // The converted element is cast, so the call would throw ClassCastException if the
                // conversion returned any other type.
                return (FeatureQueryResult) i.a(coreElement);
            }
        };
    }

    @Override
    public void setCredential(Credential credential) {
        mCredential = credential;
    }

    public void setFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
        f.b(featureRequestMode, "featureRequestMode");

        // The enum is converted to its core form before being set; getFeatureRequestMode reads it
        // back through the reverse mapping.
        mCoreOGCFeatureCollectionTable.a(com.esri.arcgisruntime.internal.util.j.a(featureRequestMode));
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        // Only stored here; onRequestRequired exposes it to mRequestHandler through
        // getRequestConfiguration.
        mRequestConfiguration = requestConfiguration;

    }
}
