package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.v;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.List;

/**
 * SubtypeSublayer objects represent individual subtypes which are part of a
 * {@link SubtypeFeatureLayer}.
 */

public final class SubtypeSublayer extends ArcGISSublayer {
  /**
   * Callback that constructs a SubtypeSublayer from a CoreSubtypeSublayer.
   */
  private static final j.a<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CALLBACK = (CoreSubtypeSublayer coreSubtypeSublayer) -> {
    return new SubtypeSublayer(coreSubtypeSublayer, false);
  };
  /**
   * Cache used to resolve unique SubtypeSublayers from CoreSubtypeSublayers.
   */
  private static final j<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CACHE = new j<>(
          WRAPPER_CALLBACK);
  /**
   * Corresponding internal CoreSubtypeSublayer.
   */
  private final CoreSubtypeSublayer mCoreSubtypeSublayer;
  /**
   * List of LabelDefinitions for this SubtypeSublayer.
   */
  private List<LabelDefinition> mLabelDefinitions;
  /**
   * The Subtype corresponding to this SubtypeSublayer.
   */
  private FeatureSubtype mSubtype;

  /**
   * Creates an instance of this type using the given core.
   *
   * @param coreSubtypeSublayer core subtype sublayer this wraps around
   */
  private SubtypeSublayer(CoreSubtypeSublayer coreSubtypeSublayer, boolean insertIntoCache) {
    super(coreSubtypeSublayer);
    mCoreSubtypeSublayer = coreSubtypeSublayer;

    if (insertIntoCache) {
      WRAPPER_CACHE.a(this, coreSubtypeSublayer);
    }
  }

  /**
   * Returns an instance of this type associated with the corresponding core if it already existed or constructs a
   * new one.
   *
   * @param coreSubtypeSublayer core to be foundational for the resultant type
   * @return instance of this type corresponding to the supplied core
   */
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer coreSubtypeSublayer) {
    return coreSubtypeSublayer != null ? WRAPPER_CACHE.a(coreSubtypeSublayer) : null;
  }

  /**
   * Returns a copy of this ArcGISSublayer.
   *
   * @return a copy of this ArcGISSublayer
   */
  @Override
  public ArcGISSublayer copy() {
    SubtypeSublayer newSubtypeSublayer = createFromInternal((CoreSubtypeSublayer) mCoreSubtypeSublayer.clone());
    copyTo(newSubtypeSublayer);
    return newSubtypeSublayer;
  }

  /**
   * Returns a list of LabelDefinition objects for this SubtypeSublayer.
   *
   * @return List containing label definition objects
   */
  public List<LabelDefinition> getLabelDefinitions() {
    if (mLabelDefinitions == null) {
      mLabelDefinitions = new v<>(mCoreSubtypeSublayer.C());
    }
    return mLabelDefinitions;
  }

  /**
   * Returns the Subtype corresponding to this SubtypeSublayer object.
   *
   * @return FeatureSubtype object
   */
  public FeatureSubtype getSubtype() {
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreSubtypeSublayer.D());
    }
    return mSubtype;
  }

  /**
   * Returns core instance of this object.
   */
  @Override
  public CoreSubtypeSublayer getInternal() {
    return mCoreSubtypeSublayer;
  }

  /**
   * Sets whether labels are displayed for this SubtypeSublayer.
   *
   * @param isEnabled true to display labels
   */
  public void setLabelsEnabled(boolean isEnabled) {
    mCoreSubtypeSublayer.d(isEnabled);
  }

  /**
   * Sets the maximum scale for this SubtypeSublayer object.
   *
   * @param maxScale maximum scale
   */
  public void setMaxScale(double maxScale) {
    mCoreSubtypeSublayer.a(maxScale);
  }

  /**
   * Sets the minimum scale for this SubtypeSublayer object.
   *
   * @param minScale minimum scale
   */
  public void setMinScale(double minScale) {
    mCoreSubtypeSublayer.b(minScale);
  }

  /**
   * Sets the opacity for this SubtypeSublayer object. Value is in the range 0.0 - 1.0.
   *
   * @param valueOpacity opacity value in the range 0.0 - 1.0
   */
  public void setOpacity(float valueOpacity) {
    f.b(valueOpacity, "opacity", 0.0, 1.0);
    mCoreSubtypeSublayer.a(valueOpacity);
  }

  /**
   * Sets the renderer for this SubtypeSublayer.
   *
   * @param renderer the renderer
   */
  @Override
  public void setRenderer(Renderer renderer) {
    super.setRenderer(renderer);
    mCoreSubtypeSublayer.a(renderer != null ? renderer.getInternal() : null);
  }
}
