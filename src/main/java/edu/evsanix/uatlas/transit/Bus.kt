/*
 * Keeps one vehicle's position together with two map graphics at the same WGS84 point: a larger
 * direction pointer and a smaller bus icon. The constructor starts loading both marker symbols
 * asynchronously, and each graphic is assigned only inside its symbol's done listener. A failed
 * load is logged and leaves that graphic unassigned. updatePosition later moves both graphics and
 * sets the pointer's Rotation attribute, so it needs both graphics to exist first.
 */
package edu.evsanix.uatlas.transit

import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol

private const val TAG = "Bus"

/**
 * Width and height given to each symbol; the pointer is nearly twice the size of the bus icon.
 */
private const val BUS_SIZE = 28F
private const val POINTER_SIZE = 54F

class Bus(
    val id: Int,
    private var lat: Double,
    private var lng: Double,
    var routeID: Int,
    pointerDrawable: BitmapDrawable,
    busDrawable: BitmapDrawable
) {

    lateinit var pointerGraphic: Graphic
    lateinit var busGraphic: Graphic
    lateinit var route: Route

    init {
        PictureMarkerSymbol.createAsync(pointerDrawable).also {
            it.addDoneListener {
                try {
                    val symbol = it.get().apply {
                        opacity = 1F
                        height = POINTER_SIZE
                        width = POINTER_SIZE
                    }

                    // Longitude is the point's x and latitude its y, read from lat and lng as they
                    // stand when the symbol finishes loading.
                    val point = Point(lng, lat, SpatialReferences.getWgs84())
                    val projectedPoint = GeometryEngine.project(point, SpatialReferences.getWgs84())

                    pointerGraphic = Graphic(projectedPoint, symbol)

                } catch (e: Exception) {
                    Log.d(TAG, e.toString())
                }
            }
        }

        PictureMarkerSymbol.createAsync(busDrawable).also {
            it.addDoneListener {
                try {
                    val symbol = it.get().apply {
                        opacity = 1F
                        height = BUS_SIZE
                        width = BUS_SIZE
                    }

                    val point = Point(lng, lat, SpatialReferences.getWgs84())
                    val projectedPoint = GeometryEngine.project(point, SpatialReferences.getWgs84())

                    busGraphic = Graphic(projectedPoint, symbol)

                } catch (e: Exception) {
                    Log.d(TAG, e.toString())
                }
            }
        }
    }

    /**
     * Stores the new coordinates and moves both graphics there; reading a graphic before its
     * listener assigned it throws UninitializedPropertyAccessException.
     */
    fun updatePosition(lat: Double, lng: Double, direction: Int) {
        // Snap the heading to a 45-degree step for the pointer rotation
        val pointerRotation = if (direction >= 30 && direction <= 330) {
            // Headings below 30 or above 330 give 0; otherwise the first matching bound wins, so
            // 100 gives 90 and 300 falls through to 315.
            when {
                direction < 60 -> 45
                direction < 120 -> 90
                direction < 150 -> 135
                direction < 210 -> 180
                direction < 240 -> 225
                direction < 300 -> 270
                else -> 315
            }
        } else 0

        this.lat = lat
        this.lng = lng

        val point = Point(lng, lat, SpatialReferences.getWgs84())
        val projectedPoint = GeometryEngine.project(point, SpatialReferences.getWgs84())

        pointerGraphic.geometry = projectedPoint
        // Only the pointer carries the heading; the bus icon is moved but never rotated.
        pointerGraphic.attributes["Rotation"] = pointerRotation
        busGraphic.geometry = projectedPoint
    }
}
