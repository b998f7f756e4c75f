// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.mapping.labeling.LabelOverrunStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelStackStrategy;

import org.json.JSONException;
import org.json.JSONObject;

/** How a layer labels its features: the label expression of the ArcGIS JSON it is read from. */
public class LabelDefinition {
  private final String mLabelExpression;
  private LabelStackStrategy mStackStrategy;
  private LabelOverrunStrategy mOverrunStrategy;
  private double mStackRowLength;

  private LabelDefinition(String labelExpression) {
    mLabelExpression = labelExpression;
  }

  public static LabelDefinition fromJson(String json) {
    try {
      return new LabelDefinition(new JSONObject(json).optString("labelExpression"));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public String getLabelExpression() {
    return mLabelExpression;
  }

  public void setStackStrategy(LabelStackStrategy stackStrategy) {
    mStackStrategy = stackStrategy;
  }

  public void setOverrunStrategy(LabelOverrunStrategy overrunStrategy) {
    mOverrunStrategy = overrunStrategy;
  }

  public void setStackRowLength(double stackRowLength) {
    mStackRowLength = stackRowLength;
  }
}
