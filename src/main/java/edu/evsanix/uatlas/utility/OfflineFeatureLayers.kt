/*
 * Builds a lookup of a layer list's feature layers, keyed by lower-cased name, once at
 * construction.
 */
package edu.evsanix.uatlas.utility

import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.LayerList
import java.util.HashMap
import java.util.Locale

data class OfflineFeatureLayers(val layerList: LayerList) {
    val layers = HashMap<String, FeatureLayer>()
    /**
     * Names differing only in case collide, so the later layer wins; a layer that is not a
     * FeatureLayer makes the cast throw.
     */
    init {
        // Index the feature layers by their lower-cased name
        layerList.forEach { layer ->
            layers[layer.name.lowercase(Locale.US)] = layer as FeatureLayer
        }
    }
}
