// Stand-in for the ArcGIS Runtime SDK for Android (not the real SDK): plain code that lets the app run.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A package of maps read from a file. The stand-in's package file is JSON:
 * {"maps": [{"basemap": tiled layer URL, "layers": [{"name", "url" of a feature-service layer, "visible"}]}]}.
 * A missing or unreadable file fails the load: the load error is set and the done listeners still run.
 */
public class MobileMapPackage implements Loadable {
  private final String mPath;
  private final List<ArcGISMap> mMaps = new ArrayList<>();
  private final List<Runnable> mDoneListeners = new ArrayList<>();
  private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;
  private ArcGISRuntimeException mLoadError;

  public MobileMapPackage(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  public List<ArcGISMap> getMaps() {
    return mMaps;
  }

  /**
   * Runs the whole load, and then the done listeners, on the calling thread before returning,
   * unlike the SDK, whose load works in the background.
   */
  @Override
  public void loadAsync() {
    if (mLoadStatus == LoadStatus.LOADED || mLoadStatus == LoadStatus.FAILED_TO_LOAD) {
      return;
    }
    try {
      JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(mPath)), StandardCharsets.UTF_8));
      JSONArray maps = json.getJSONArray("maps");
      for (int i = 0; i < maps.length(); i++) {
        JSONObject mapJson = maps.getJSONObject(i);
        ArcGISMap map = new ArcGISMap(new Basemap(new ArcGISTiledLayer(mapJson.getString("basemap"))));
        JSONArray layers = mapJson.getJSONArray("layers");
        for (int j = 0; j < layers.length(); j++) {
          JSONObject layerJson = layers.getJSONObject(j);
          FeatureLayer layer = new FeatureLayer(new ServiceFeatureTable(layerJson.getString("url")));
          layer.setName(layerJson.getString("name"));
          layer.setVisible(layerJson.optBoolean("visible", true));
          map.getOperationalLayers().add(layer);
        }
        mMaps.add(map);
      }
      mLoadStatus = LoadStatus.LOADED;
    } catch (Exception e) {
      mMaps.clear();
      mLoadError = new ArcGISRuntimeException("The mobile map package could not be read: " + mPath, e);
      mLoadStatus = LoadStatus.FAILED_TO_LOAD;
    }
    List<Runnable> listeners = new ArrayList<>(mDoneListeners);
    mDoneListeners.clear();
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    if (mLoadStatus == LoadStatus.LOADED || mLoadStatus == LoadStatus.FAILED_TO_LOAD) {
      listener.run();
    } else {
      mDoneListeners.add(listener);
    }
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mDoneListeners.remove(listener);
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadStatus;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadError;
  }

  @Override
  public void retryLoadAsync() {
    if (mLoadStatus == LoadStatus.FAILED_TO_LOAD) {
      mLoadStatus = LoadStatus.NOT_LOADED;
      mLoadError = null;
    }
    loadAsync();
  }

  /**
   * Does nothing in this stub, unlike the SDK, whose cancelLoad stops a load in progress.
   */
  @Override
  public void cancelLoad() {
  }

  /**
   * The listener is ignored and no status change is ever reported, unlike the SDK, which notifies
   * on each status change.
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return false;
  }
}
