/*
 * Checks, through ArcGISMap, that a map keeps its operational layers by name and goes from
 * NOT_LOADED to LOADED. The assertions expect loadAsync to finish before it returns, with its
 * done-loading listener already run. A listener added after loading must fire straight away.
 */
package com.esri.arcgisruntime.mapping

import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first-commit GeoModel, reached through ArcGISMap as the app reaches it. */
class GeoModelTest {
    @Test
    fun mapHoldsItsLayersAndLoads() {
        val map = ArcGISMap(BasemapStyle.ARCGIS_STREETS)
        val layer = FeatureLayer(ServiceFeatureTable("https://gis.campus.example/FeatureServer/0"))
        layer.name = "Buildings"
        map.operationalLayers.add(layer)
        var loaded = false
        map.addDoneLoadingListener { loaded = true }
        assertEquals(LoadStatus.NOT_LOADED, map.loadStatus)

        map.loadAsync()

        assertTrue(loaded)
        assertEquals(LoadStatus.LOADED, map.loadStatus)
        assertEquals(listOf("Buildings"), map.operationalLayers.map { it.name })
        var lateListener = false
        map.addDoneLoadingListener { lateListener = true }
        assertTrue(lateListener)
    }
}
