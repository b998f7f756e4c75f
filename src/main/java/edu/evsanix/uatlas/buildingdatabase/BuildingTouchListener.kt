package edu.evsanix.uatlas.buildingdatabase

import android.content.Intent
import android.view.MotionEvent

import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener

import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.MainActivity

import java.util.ArrayList

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclass to override onSingleTapConfirmed method of default map touch listener.
 * Performs a function of selecting a building when clicked
 */
class BuildingTouchListener(val activity: MainActivity) :
    DefaultMapViewOnTouchListener(activity.baseContext, activity.binding.mapView) {

    private var allBuildings: ArrayList<Building> = ArrayList()

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        if (!activity.isCurrentFeatureLayerInitialized()) return false
        //tolerance of 5 density-independent pixels around the tap
        val tolerance = 5 * activity.binding.mapView.unitsPerDensityIndependentPixel
        // Get the point clicked.
        val screenPointTap = android.graphics.Point(motionEvent.x.roundToInt(), motionEvent.y.roundToInt())
        val mapPoint = mMapView.screenToLocation(screenPointTap)
        // return false if the mapPoint is null.
        if (mapPoint == null) {
            return false
        }

        //Check if this is point is in any of the envelope regions
        val tapEnv =
            Envelope(
                mapPoint.x - tolerance, mapPoint.y - tolerance,
                mapPoint.x + tolerance, mapPoint.y + tolerance, mMapView.spatialReference
            )
        val spatialQuery = QueryParameters()
        spatialQuery.geometry = tapEnv
        activity.currentFeatureLayer.selectFeaturesAsync(spatialQuery, FeatureLayer.SelectionMode.NEW)

        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            val currentLayerName = activity.currentFeatureLayer.name
            // building dao query for all buildings on the current layer
            val buildingDao =
                activity.app.buildingUtil.buildingDatabase.buildingDao()
            allBuildings = buildingDao.findBuildingsByLayer(currentLayerName) as ArrayList<Building>

            var selected: Building? = null
            for (building in allBuildings) {
                if (GeometryEngine.intersects(building.envelope, tapEnv)) {
                    selected = building

                    break
                }
            }

            // Check if found Building is not null
            if (selected == null) return@launch
            // We will then start the search based on the Building.
            withContext(Dispatchers.Main) {

                //start search activity
                val i = Intent()
                // Assign an Action
                i.action = Intent.ACTION_SEARCH
                i.putExtra(BUILDING_NAME, selected.buildingName)
                i.putExtra(LAYER_NAME, activity.currentFeatureLayer.name)
                activity.searchAndShowBuilding(i)
            }
        }
        return super.onSingleTapConfirmed(motionEvent)
    }
}
