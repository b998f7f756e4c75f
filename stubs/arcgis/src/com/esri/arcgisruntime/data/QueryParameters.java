// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreQueryParameters;

/** A where clause and a spatial filter. */
public class QueryParameters {
  private Geometry mGeometry;
  private String mWhereClause = "";
  private boolean mReturnGeometry = true;

  public QueryParameters() {
  }

  public CoreQueryParameters getInternal() {
    return null;
  }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public String getWhereClause() {
    return mWhereClause;
  }

  public void setWhereClause(String whereClause) {
    mWhereClause = whereClause;
  }

  public boolean getReturnGeometry() {
    return mReturnGeometry;
  }

  public void setReturnGeometry(boolean returnGeometry) {
    mReturnGeometry = returnGeometry;
  }
}
