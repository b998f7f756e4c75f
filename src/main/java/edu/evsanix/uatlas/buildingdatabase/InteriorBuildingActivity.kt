/*
 * onCreate calls getBuildingInfo, which looks up the building on the IO dispatcher and then runs
 * SetUpBuildingMap on the main one. That step sets up the map and the floor drop-down and, for a
 * floor it knows, calls setUpInteriorLayer and addUserPins. A pick from the drop-down goes through
 * addUserData and ShowFloor, which call the same two methods. Labels and pins are drawn into two
 * overlays by AddRoomLabels and AddRoomPin, and each overlay is cleared together with its list
 * before a redraw.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.BasemapStyle
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import edu.evsanix.uatlas.BUILDING_ALPHA
import edu.evsanix.uatlas.BUILDING_NAME
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.FLOOR_LEVEL
import edu.evsanix.uatlas.INTERIOR_DISTANCE_SMALL
import edu.evsanix.uatlas.LAYER_NAME
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.ROOM_NAME
import edu.evsanix.uatlas.databinding.ActivityInteriorBuildingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/** The floor map of a building: a floor's layer with its room labels and the user's pins; a room tap opens it. */
class InteriorBuildingActivity : BaseActivity() {
    lateinit var binding: ActivityInteriorBuildingBinding
    /**
     * Set only inside getBuildingInfo's coroutine; if no lookup matches, it stays unset and the
     * map is never set up.
     */
    lateinit var building: Building
    lateinit var mapView: MapView
    /**
     * Holds the floor layer currently on the map so that the next floor can remove it.
     */
    lateinit var currentFeatureLayer: FeatureLayer
    /**
     * Empty until the first floor is shown.
     */
    var currentFloor = ""
    val mapPinOverlay = GraphicsOverlay()
    val allPins: MutableList<Graphic> = ArrayList()
    val roomLabelOverlay = GraphicsOverlay()
    val roomLabels: MutableList<Graphic> = ArrayList()

    fun isCurrentFeatureLayerInitialized(): Boolean = ::currentFeatureLayer.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteriorBuildingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mapView = binding.interiorBuildingMapView
        getBuildingInfo()
    }

    /** Finds the building of the extras, then shows the floor that they name. */
    private fun getBuildingInfo() {
        val alpha = intent.getStringExtra(BUILDING_ALPHA) ?: ""
        val name = intent.getStringExtra(BUILDING_NAME) ?: ""
        val floor = intent.getStringExtra(FLOOR_LEVEL) ?: ""
        val layer = intent.getStringExtra(LAYER_NAME) ?: "buildings"
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val dao = app.buildingUtil.buildingDatabase.buildingDao()
            // Tries the alpha, then the name, then the name as an alpha, all within the layer from
            // the extras (which defaults to "buildings"); with no match the coroutine just ends.
            building = dao.findBuildingIndividualByBuildingAlphaForLayer(alpha, layer) ?: dao.findBuildingIndividualByNameForLayer(name, layer)
                ?: dao.findBuildingIndividualByBuildingAlphaForLayer(name, layer) ?: return@launch
            // SetUpBuildingMap runs as the body on the main dispatcher because it works on views.
            withContext(Dispatchers.Main, SetUpBuildingMap(this@InteriorBuildingActivity, floor))
        }
    }

    fun setupMap(building: Building) {
        mapView.map = ArcGISMap(BasemapStyle.ARCGIS_STREETS)
        mapView.graphicsOverlays.add(roomLabelOverlay)
        mapView.graphicsOverlays.add(mapPinOverlay)
        mapView.setViewpoint(Viewpoint(building.envelope.center, INTERIOR_DISTANCE_SMALL))
        mapView.onTouchListener = BuildingRoomTouchListener(this)
    }

    fun setUpSpinner(floors: List<String>, selected: Int) {
        val spinner = binding.interiorBuildingFloorsSpinner
        spinner.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, floors))
        // selected is -1 when the requested floor is not in the list; the field is then left
        // blank.
        if (selected != -1) spinner.setText(floors[selected], false)
        // The position indexes building.floors, so the labels must be built from that list in the
        // same order, as SetUpBuildingMap does.
        spinner.setOnItemClickListener { _, _, position, _ -> addUserData(building.floors[position]) }
    }

    /** Opens the floor after a moment, as a pick from the drop-down does. */
    private fun addUserData(floorLevel: String) {
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Sleeps for one second on the IO thread before the floor is shown.
            PauseBeforeFloor()(this)
            withContext(Dispatchers.Main, ShowFloor(this@InteriorBuildingActivity, floorLevel))
        }
    }

    /** Shows the floor's layer, narrowed to the building, and labels its rooms. */
    fun setUpInteriorLayer(floor: String, buildingAlpha: String) {
        // The layer is copied from the app's per-floor set; a floor without a layer returns with
        // nothing changed.
        val floorLayer = app.interiorFloorFeatureLayers[floor]?.copy() ?: return
        // For example, alpha ABC gives ROOMEXT.BldgAlpha = 'ABC', which limits the floor to this
        // building's rooms.
        floorLayer.definitionExpression = "ROOMEXT.BldgAlpha = '$buildingAlpha'"
        floorLayer.isVisible = true
        // Removing the previous floor's layer first keeps a single floor layer on the map.
        if (isCurrentFeatureLayerInitialized()) mapView.map.operationalLayers.remove(currentFeatureLayer)
        mapView.map.operationalLayers.add(floorLayer)
        currentFeatureLayer = floorLayer
        currentFloor = floor
        labelMap(floor, buildingAlpha)
    }

    private fun labelMap(floor: String, buildingAlpha: String) {
        // Old labels are cleared before the room query starts.
        roomLabelOverlay.graphics.clear()
        roomLabels.clear()
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val rooms = app.buildingUtil.roomDatabase.buildingRoomDao().getRoomsForBuildingOnFloor(buildingAlpha, floor)
            withContext(Dispatchers.Main, AddRoomLabels(rooms, this@InteriorBuildingActivity))
        }
    }

    /** Pins the room of the extras and the rooms of the user's classes today, on this floor. */
    fun addUserPins(floor: String) {
        mapPinOverlay.graphics.clear()
        allPins.clear()
        val pinned = HashSet<String>()
        // Room numbers are normalized with getLongRoomNumber so they can be compared with roomID
        // below; the set pins a room named both in the extras and by a class only once.
        intent.getStringExtra(ROOM_NAME)?.let { pinned.add(app.buildingUtil.getLongRoomNumber(it)) }
        app.user.getMeetingsHappeningTodayAt(building.buildingNumber).forEach {
            pinned.add(app.buildingUtil.getLongRoomNumber(it.roomNumber))
        }
        // All pins from this call share one drawable reference.
        val pin = AtomicReference(ContextCompat.getDrawable(this, R.drawable.map_pin_room) as BitmapDrawable?)
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val rooms = app.buildingUtil.roomDatabase.buildingRoomDao().getRoomsForBuildingOnFloor(building.bldgAlpha, floor)
            for (room in rooms.filter { it.roomID in pinned }) {
                // Each matching room gets its own main-thread AddRoomPin run.
                withContext(Dispatchers.Main, AddRoomPin(pin, room, this@InteriorBuildingActivity))
            }
        }
    }
}
