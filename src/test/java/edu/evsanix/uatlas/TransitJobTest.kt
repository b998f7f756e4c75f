package edu.evsanix.uatlas

import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.FeatureLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Transit: the active routes, a route's stops, a tapped stop's arrivals, and leaving the tab hides it all. */
@RunWith(RobolectricTestRunner::class)
class TransitJobTest {
    @Test
    fun theTransitTabShowsRoutesStopsAndArrivals() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        fun routeLines() = main.map.operationalLayers.count {
            ((it as? FeatureLayer)?.featureTable as? ServiceFeatureTable)?.uri?.contains("MobileFeatures") == true }
        // Selects transit, runs two seconds, then leaves and selects it again, so the checks below
        // apply to a second visit.
        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_transit
        runner.runUntil(2.0) { false }
        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_explore
        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_transit

        runner.waitFor("Green Route", "Purple Route")
        assertEquals(2, routeLines())
        runner.tap("Green Route")
        runner.waitFor("Old Main", "Student Union")

        // Stops are given as longitude and latitude in WGS84 and projected, because tapMap takes
        // Web Mercator points.
        val stop = GeometryEngine.project(Point(-110.95342, 32.23192, SpatialReferences.getWgs84()),
            SpatialReferences.getWebMercator()) as Point
        runner.tapMap(main.binding.mapView, stop)
        runner.waitFor("Old Main", "Green Route", "Purple Route")
        // the stand-in has no arrivals for this stop: its sheet opens without them
        runner.tapMap(main.binding.mapView, GeometryEngine.project(Point(-110.9517, 32.2326, SpatialReferences.getWgs84()),
            SpatialReferences.getWebMercator()) as Point)
        // With no arrivals to wait for, the sheet's title is read directly.
        assertTrue(runner.runUntil(5.0) { main.findViewById<android.widget.TextView>(R.id.sheetTitle).text == "Student Union" })

        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_explore
        // One step lets the switch to explore take effect before the layers are counted.
        runner.step()
        assertEquals(0, routeLines())
    }
}
