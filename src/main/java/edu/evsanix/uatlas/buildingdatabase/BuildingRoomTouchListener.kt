package edu.evsanix.uatlas.buildingdatabase

import android.content.Intent
import android.view.MotionEvent

import com.esri.arcgisruntime.data.QueryParameters
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import edu.evsanix.uatlas.BUILDING_ALPHA
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.ROOM_NAME

/**
 * Subclass to override onSingleTapConfirmed method of default map touch listener.
 *
 */
class BuildingRoomTouchListener(val activity: InteriorBuildingActivity)
    : DefaultMapViewOnTouchListener(activity.baseContext, activity.mapView) {

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        if(!activity.isCurrentFeatureLayerInitialized()){
            return false
        }
        //tolerance of 5 density-independent pixels around the tap
        val tolerance = 5 * activity.mapView.unitsPerDensityIndependentPixel

        // Get the point clicked.
        val screenPointTap = android.graphics.Point(motionEvent.x.roundToInt(), motionEvent.y.roundToInt())
        val mapPoint = mMapView.screenToLocation(screenPointTap)

        // map point may have been null
        if (mapPoint == null){
            return false
        }

        //Check if this is point is in any of the envelope regions
        val tappedEnv = Envelope(mapPoint.x - tolerance, mapPoint.y - tolerance,
            mapPoint.x + tolerance, mapPoint.y + tolerance, mMapView.spatialReference)

        val spatialQuery = QueryParameters()
        spatialQuery.geometry = tappedEnv
        activity.currentFeatureLayer.selectFeaturesAsync(spatialQuery, FeatureLayer.SelectionMode.NEW)

        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            //queries the 'rooms' table for the current building on the current floor
            val rooms = activity.app.buildingUtil.roomDatabase.buildingRoomDao()
                .getRoomsForBuildingOnFloor(activity.building.bldgAlpha, activity.currentFloor)

            var entranceRoom: BuildingRoom? = null

            //we rip through the room envelopes looking for which one intersects the tapped location
            //then, we open that room in InteriorRoomActivity
            for (room in rooms) {
                if (GeometryEngine.contains(room.envelope, tappedEnv) ||
                    GeometryEngine.contains(tappedEnv, room.envelope)
                ) {
                    entranceRoom = room
                    break
                }
            }
            // Check if found room is not null
            if (entranceRoom == null) return@launch

            // We will then start the search based on that room
            withContext(Dispatchers.Main) {
                //start search activity
                val i = Intent(activity, InteriorRoomActivity::class.java)
                i.putExtra(BUILDING_ALPHA, entranceRoom.bldgAlpha)
                i.putExtra(BUILDING_NAME, activity.building.buildingName)
                i.putExtra(ROOM_NAME, entranceRoom.roomID)

                activity.startActivity(i)
            }
        }
        return super.onSingleTapConfirmed(motionEvent)
    }
}
