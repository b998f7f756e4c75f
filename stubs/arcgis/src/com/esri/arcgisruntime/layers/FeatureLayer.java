// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.ArrayList;
import java.util.List;

/** A layer that shows the features of a table, narrowed by its definition expression, with labels and a selection. */
public class FeatureLayer extends Layer {
  private final FeatureTable mFeatureTable;
  private final List<LabelDefinition> mLabelDefinitions = new ArrayList<>();
  private final List<Feature> mSelectedFeatures = new ArrayList<>();
  private String mDefinitionExpression = "";
  private boolean mLabelsEnabled;
  private Renderer mRenderer;

  public FeatureLayer(FeatureTable featureTable) {
    mFeatureTable = featureTable;
  }

  FeatureLayer(CoreFeatureLayer coreFeatureLayer, FeatureTable featureTable, boolean insertIntoCache) {
    mFeatureTable = featureTable;
  }

  public CoreFeatureLayer getInternal() {
    return null;
  }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }

  public String getDefinitionExpression() {
    return mDefinitionExpression;
  }

  public void setDefinitionExpression(String definitionExpression) {
    mDefinitionExpression = definitionExpression;
  }

  public List<LabelDefinition> getLabelDefinitions() {
    return mLabelDefinitions;
  }

  public boolean isLabelsEnabled() {
    return mLabelsEnabled;
  }

  public void setLabelsEnabled(boolean labelsEnabled) {
    mLabelsEnabled = labelsEnabled;
  }

  public Renderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(Renderer renderer) {
    mRenderer = renderer;
  }

  /** Queries the table for the features that the parameters and the definition expression both select. */
  public ListenableFuture<FeatureQueryResult> selectFeaturesAsync(QueryParameters queryParameters,
      SelectionMode selectionMode) {
    String where = queryParameters.getWhereClause();
    if (mDefinitionExpression != null && !mDefinitionExpression.isEmpty()) {
      where = where == null || where.isEmpty() ? mDefinitionExpression
          : "(" + where + ") AND (" + mDefinitionExpression + ")";
    }
    ListenableFuture<FeatureQueryResult> future =
        ((ServiceFeatureTable) mFeatureTable).queryFeaturesAsync(queryParameters, where);
    future.addDoneListener(() -> {
      if (selectionMode == SelectionMode.NEW) {
        mSelectedFeatures.clear();
      }
      try {
        for (Feature feature : future.get()) {
          mSelectedFeatures.add(feature);
        }
      } catch (Exception e) {
        // a failed query selects nothing
      }
    });
    return future;
  }

  public List<Feature> getSelectedFeatures() {
    return mSelectedFeatures;
  }

  public void clearSelection() {
    mSelectedFeatures.clear();
  }

  /** A new layer on the same table with this one's name, visibility, expression, labels and renderer. */
  public FeatureLayer copy() {
    FeatureLayer copy = new FeatureLayer(mFeatureTable);
    copyTo(copy);
    copy.mDefinitionExpression = mDefinitionExpression;
    copy.mLabelDefinitions.addAll(mLabelDefinitions);
    copy.mLabelsEnabled = mLabelsEnabled;
    copy.mRenderer = mRenderer;
    return copy;
  }

  public enum SelectionMode {
    ADD, NEW, SUBTRACT
  }
}
