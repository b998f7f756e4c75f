/*
 * Background job for the reservation screen. It loads the room photo and fills in a missing floor,
 * building code and center point from the building and room databases. Then, on the main thread,
 * it shows the location, wires the share and floor-plan buttons, and builds a small map
 * highlighting the room. The lookups write into the LibraryRoomDetail itself, so later readers see
 * the filled values. Any exception outside the photo load is logged, and the rest of the screen is
 * left unset.
 */
package edu.evsanix.uatlas.library

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.BasemapStyle
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleRenderer
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseApplication
import edu.evsanix.uatlas.FLOOR_LEVEL
import edu.evsanix.uatlas.INTERIOR_DISTANCE_LARGE
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.ROOM_NAME
import edu.evsanix.uatlas.buildingdatabase.BuildingDatabase
import edu.evsanix.uatlas.buildingdatabase.BuildingRoomDatabase
import edu.evsanix.uatlas.buildingdatabase.InteriorBuildingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

internal class ShowReservationData(
    private val space: LibraryRoomDetail,
    private val activity: LibraryRoomReservationActivity,
    private val app: BaseApplication,
    private val roomPhoto: ImageView,
    private val locationText: TextView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Stays null when there is no URL or the download fails, and the main-thread block
            // then leaves the photo view as it was.
            var image: Drawable? = null
            //display the image
            if (space.imageURL != "") {
                // a room whose image can't be had is still shown, without it
                try {
                    val url = URL(space.imageURL)
                    // A response that isn't an InputStream makes the cast throw, which the inner
                    // catch turns into no image.
                    val content = url.getContent() as InputStream
                    image = content.use { Drawable.createFromStream(it, "library image") }
                } catch (e: Exception) {
                    Log.e("LibraryRoomReservation", "Exception for library room image $e")
                }
            }
            //look up missing floor and location
            if (space.floor == "") {
                // The building code is looked up by name only when both floor and code are empty.
                // A found building also supplies a center point, which the room lookup may
                // replace.
                if (space.buildingAlpha == "") {
                    val bldgDatabase = BuildingDatabase.getInstance(activity)
                    val bldg = bldgDatabase.buildingDao()
                        .findBuildingIndividualByNameForLayer(space.buildingName, "Buildings")
                    if (bldg != null) {
                        space.buildingAlpha = bldg.bldgAlpha
                        space.centerPoint = bldg.envelope.center
                    }
                }
                //find floor data
                val fullRoomNumber = app.buildingUtil.getLongRoomNumber(space.roomNumber)
                val room =
                    BuildingRoomDatabase.getInstance(activity).buildingRoomDao()
                        .getRoomForBuilding(space.buildingAlpha, fullRoomNumber)
                // Without a matching room, floor stays empty and the center point is whatever was
                // set before.
                if (room != null) {
                    space.floor = room.floorID
                    space.centerPoint = room.envelope.center
                }
            }
            // Everything below touches views, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (image != null) roomPhoto.setImageDrawable(image)
                //display the building and floor
                locationText.text =
                    activity.getString(R.string.building_floor, space.buildingName, space.floor)
                //add click listener for sharing
                val shareButton = activity.findViewById<Button>(R.id.library_share_button)
                // The message is built at tap time from activity.reservation. It holds the
                // nickname, the weekday and date, "h:mm a - h:mm a", a dashed line, the building
                // and floor line, and "Room: " with the room name.
                shareButton.setOnClickListener { view ->
                    val dateFormat = SimpleDateFormat("EEEE, MMM d", Locale.US)
                    val date = dateFormat.format(activity.reservation.start.time)
                    val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
                    val start = timeFormat.format(activity.reservation.start.time)
                    val end = timeFormat.format(activity.reservation.end.time)
                    val message = "Library Room Reservation Details:\n\n" +
                            activity.reservation.nickname + "\n" +
                            date + "\n" + start + " - " + end +
                            "\n-----------------------\n" +
                            activity.getString(
                                R.string.building_floor, space.buildingName, space.floor
                            ) +
                            "\nRoom: " + space.name
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_TEXT, message)
                    share.type = "text/plain"
                    activity.startActivity(Intent.createChooser(share, "Share your reservation"))
                }
                //click listener for floor plan
                if (space.buildingAlpha != "") {
                    val floorPlan = activity.findViewById<Button>(R.id.library_floor_plan_button)
                    floorPlan.setOnClickListener { view ->
                        val interior = Intent(
                            activity,
                            InteriorBuildingActivity::class.java
                        )
                        interior.putExtra(BUILDING_NAME, space.buildingAlpha)
                        interior.putExtra(LAYER_NAME, "buildings")
                        interior.putExtra(ROOM_NAME, space.roomNumber)
                        interior.putExtra(FLOOR_LEVEL, space.floor)
                        activity.startActivity(interior)
                    }
                }
                //setup the map
                val mapView: MapView = activity.findViewById(R.id.floorMapView)
                mapView.isEnabled = false
                val map = ArcGISMap(BasemapStyle.ARCGIS_STREETS)
                val baseMapCopy = app.baseMap.copy()
                map.operationalLayers.add(baseMapCopy)
                // Only this local falls back to "1" for the layer lookup. space.floor itself stays
                // blank, so the location text and share message show no floor.
                var floor = space.floor
                //for library, default to 1 if not found
                if (floor.isBlank()) floor = "1"
                //if they do not have interior floor layers, just show basemap
                val floorLayer = app.interiorFloorFeatureLayers[floor] ?: return@withContext
                // Both layers are copies of the floor layer held in
                // app.interiorFloorFeatureLayers, so their renderers and filters are set apart
                // from that shared entry.
                val roomLayer = floorLayer.copy()
                val buildingFloorLayer = floorLayer.copy()
                val singleSymbol =
                    SimpleFillSymbol(
                        SimpleFillSymbol.Style.SOLID,
                        activity.getColor(R.color.map_layer),
                        null
                    )
                val renderer = SimpleRenderer(singleSymbol)
                roomLayer.renderer = renderer
                roomLayer.isVisible = true
                // The room layer is filtered to this building code and the long room number. It is
                // drawn in the solid map_layer color with no outline.
                roomLayer.definitionExpression = "ROOMEXT.BldgAlpha ='" +
                        space.buildingAlpha +
                        "' AND ROOMEXT.RM_ID = '" +
                        app.buildingUtil.getLongRoomNumber(space.roomNumber) + "'"
                buildingFloorLayer.isVisible = true
                // The building layer shows every room of this floor for the same building code,
                // and keeps the renderer of the layer it was copied from.
                buildingFloorLayer.definitionExpression =
                    "ROOMEXT.BldgAlpha ='" + space.buildingAlpha + "'"
                // Added after the base layer and before the room layer, so the highlighted room
                // draws on top of its building.
                map.operationalLayers.add(buildingFloorLayer)
                map.operationalLayers.add(roomLayer)
                mapView.map = map
                // Centers on space.centerPoint, which comes from the room lookup when that lookup
                // ran and matched.
                mapView.setViewpointCenterAsync(space.centerPoint, INTERIOR_DISTANCE_LARGE)
                val graphicsOverlay = GraphicsOverlay()
                mapView.graphicsOverlays.add(graphicsOverlay)
            }
        } catch (e: Exception) {
            Log.e("LibraryRoomReservation", "Exception for library room reservation $e")
        }
    }
}
