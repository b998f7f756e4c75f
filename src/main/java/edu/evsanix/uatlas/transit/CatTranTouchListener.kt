/*
 * Handles single taps on the main map view by finding the nearest transit stop and passing it to
 * CatTranUtil. The tap is turned into a map location, projected to WGS84 and compared with each
 * Stop's lng/lat. The closest stop always goes to displayStops, and getArrivals is told whether
 * that stop lay within the tap tolerance. Default listener handling runs afterward.
 */
package edu.evsanix.uatlas.transit

import android.util.Log
import android.view.MotionEvent
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import edu.evsanix.uatlas.MainActivity
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

private const val TAG = "CatTranTouchListener"
class CatTranTouchListener(val activity: MainActivity, private val stopList: ArrayList<Stop>, val util: CatTranUtil) :
    DefaultMapViewOnTouchListener(activity.baseContext, activity.binding.mapView) {

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        // get the screen point where user tapped
        val screenPoint = android.graphics.Point(motionEvent.x.roundToInt(), motionEvent.y.roundToInt())
        // convert the tapped screen point to a map location
        val tappedPoint = activity.binding.mapView.screenToLocation(screenPoint)
        // A null location means the tap could not be placed on the map; this path returns false
        // and skips the default handler.
        if (tappedPoint == null){
            return false
        }
        else{
            val projectedPoint = GeometryEngine.project(tappedPoint, SpatialReferences.getWgs84()) as Point
            // This value is compared directly with the degree distances computed below.
            val identifyTolerance = (activity.binding.mapView.unitsPerDensityIndependentPixel)*0.00025  //Tap tolerance in map units
            // The starting value caps the search: if no stop is nearer than 100, closestStop stays
            // stopList[0].
            var shortDist = 100.0
            if (stopList.size == 0) return super.onSingleTapConfirmed(motionEvent)
            var closestStop: Stop = stopList[0]

            for (stop in stopList) {
                // Planar distance in degrees, with longitude and latitude differences weighted
                // equally.
                val dist = sqrt((stop.lng - projectedPoint.x).pow(2) + (stop.lat - projectedPoint.y).pow(2))
                if (dist < shortDist) {
                    shortDist = dist
                    closestStop = stop
                }
            }
            util.displayStops(closestStop)
            // Only a stop inside the tolerance gets true; otherwise the nearest stop is still
            // shown but passed with false.
            if (shortDist <= identifyTolerance) {
                util.getArrivals(closestStop, true)
                Log.d(TAG, "Closest stop: ${closestStop.name}")
            }
            else {
                util.getArrivals(closestStop, false)
                Log.d(TAG, "not selecting a feature")
            }
        }

        return super.onSingleTapConfirmed(motionEvent)
    }
}
