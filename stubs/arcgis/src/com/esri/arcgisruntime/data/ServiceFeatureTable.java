// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.concurrent.c;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A feature layer of a feature service, queried over HTTP as its REST API takes it:
 * GET url/query with where, outFields, returnGeometry, f=json and an envelope as spatial filter.
 */
public class ServiceFeatureTable extends FeatureTable {
  private final String mUri;
  private FeatureRequestMode mFeatureRequestMode = FeatureRequestMode.ON_INTERACTION_CACHE;
  private final List<Feature> mCache = new ArrayList<>();
  private String mTableName;

  public ServiceFeatureTable(String uri) {
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  public FeatureRequestMode getFeatureRequestMode() {
    return mFeatureRequestMode;
  }

  public void setFeatureRequestMode(FeatureRequestMode featureRequestMode) {
    // The mode is only stored: no method of this stub reads it. In the SDK it decides whether
    // features are fetched as the map needs them or only through populateFromServiceAsync.
    mFeatureRequestMode = featureRequestMode;
  }

  /** The service layer's name, from its description (url?f=json). */
  @Override
  public String getTableName() {
    if (mTableName == null) {
      try {
        mTableName = new JSONObject(get(mUri + "?f=json")).optString("name", null);
      } catch (Exception e) {
        return null;
      }
    }
    return mTableName;
  }

  /** Queries the service and keeps the features in the table. */
  public ListenableFuture<FeatureQueryResult> populateFromServiceAsync(QueryParameters queryParameters,
      boolean clearCache, List<String> outFields) {
    return c.done(() -> {
      List<Feature> features = query(queryParameters, queryParameters.getWhereClause(), outFields);
      if (clearCache) {
        mCache.clear();
      }
      mCache.addAll(features);
      return new FeatureQueryResult(features);
    });
  }

  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters queryParameters,
      QueryFeatureFields queryFeatureFields) {
    // The QueryFeatureFields argument is ignored and every field is requested with "*". In the
    // SDK, IDS_ONLY and MINIMUM return fewer attributes than LOAD_ALL.
    return queryFeaturesAsync(queryParameters, queryParameters.getWhereClause());
  }

  /** The query with another where clause, as a layer's selection narrows it by its definition expression. */
  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters queryParameters, String whereClause) {
    return c.done(() -> new FeatureQueryResult(
        query(queryParameters, whereClause, Collections.singletonList("*"))));
  }

  private List<Feature> query(QueryParameters parameters, String whereClause, List<String> outFields)
      throws IOException, org.json.JSONException {
    StringBuilder url = new StringBuilder(mUri).append("/query?f=json");
    append(url, "where", whereClause == null || whereClause.isEmpty() ? "1=1" : whereClause);
    append(url, "outFields", String.join(",", outFields));
    append(url, "returnGeometry", String.valueOf(parameters.getReturnGeometry()));
    Geometry filter = parameters.getGeometry();
    if (filter != null) {
      Envelope extent = filter.getExtent();
      append(url, "geometry", extent.getXMin() + "," + extent.getYMin() + "," + extent.getXMax() + ","
          + extent.getYMax());
      append(url, "geometryType", "esriGeometryEnvelope");
      append(url, "spatialRel", "esriSpatialRelIntersects");
      if (filter.getSpatialReference() != null) {
        append(url, "inSR", String.valueOf(filter.getSpatialReference().getWkid()));
      }
    }
    JSONObject answer = new JSONObject(get(url.toString()));
    if (answer.has("error")) {
      throw new IOException(answer.getJSONObject("error").optString("message", "query failed"));
    }
    SpatialReference spatialReference = null;
    JSONObject srJson = answer.optJSONObject("spatialReference");
    if (srJson != null) {
      spatialReference = SpatialReference.create(srJson.optInt("latestWkid", srJson.optInt("wkid")));
    }
    List<Feature> features = new ArrayList<>();
    JSONArray rows = answer.optJSONArray("features");
    for (int i = 0; rows != null && i < rows.length(); i++) {
      JSONObject row = rows.getJSONObject(i);
      Map<String, Object> attributes = new LinkedHashMap<>();
      JSONObject attributesJson = row.optJSONObject("attributes");
      if (attributesJson != null) {
        for (Iterator<String> keys = attributesJson.keys(); keys.hasNext(); ) {
          String key = keys.next();
          Object value = attributesJson.get(key);
          attributes.put(key, value == JSONObject.NULL ? null : value);
        }
      }
      JSONObject geometry = row.optJSONObject("geometry");
      features.add(new Feature(this, attributes,
          geometry == null ? null : Geometry.fromJson(geometry.toString(), spatialReference)));
    }
    return features;
  }

  private static void append(StringBuilder url, String name, String value) throws IOException {
    url.append('&').append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
  }

  private static String get(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
  }

  public enum FeatureRequestMode {
    ON_INTERACTION_CACHE, MANUAL_CACHE, ON_INTERACTION_NO_CACHE
  }

  public enum QueryFeatureFields {
    IDS_ONLY, MINIMUM, LOAD_ALL
  }
}
