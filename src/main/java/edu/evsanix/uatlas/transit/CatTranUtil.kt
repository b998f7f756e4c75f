package edu.evsanix.uatlas.transit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.buildingdatabase.BuildingTouchListener
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "CatTranUtil"

/**
 * Cat Tran Util is a class which intializes data for the Cat Tran feature then updates it as
 * necessary. When called to display the CatTran data on the Map Activity, it handles all appearance considerations
 * as well as touch listeners to navigate the data.
 *
 * @property activity The Map Activity.
 *
 */
class CatTranUtil(internal val activity: MainActivity) {
    /**
     * The Timer used to update buss positions.
     */
    private var busTimer = Handler(Looper.getMainLooper())

    /**
     * The ESRI Map View from the MainActivity.
     */
    private val mapView: MapView = activity.findViewById(R.id.mapView)

    /**
     * The ESRI Map from the MainActivity.
     */
    private val map = mapView.map

    /**
     * The Context of the MainActivity.
     */
    internal var context: Context = activity.baseContext

    /**
     * The database where stops and routes are saved.
     */
    private val catTranDatabase = CatTranDatabase.getInstance(context)

    /**
     * The Map Graphics Overlay for routes.
     */
    private val routesOverlay = GraphicsOverlay()

    /**
     * The Map Graphics overlay where the bus stop icons are stored.
     */
    private val stopOverlay = GraphicsOverlay()

    /**
     * The Map Graphics overlay where the bus icons and pointers are stored.
     */
    private val busesOverlay = GraphicsOverlay()

    /**
     * The list of active buses represented as objects.
     */
    private val busList = ArrayList<Bus>()

    /**
     * The list of all routes, both active and inactive, represented as objects.
     */
    internal val routeList = ArrayList<Route>()

    /**
     * The list of all stops represented as objects.
     */
    private val stopList = ArrayList<Stop>()

    /**
     * The list of StopArrival objects representing real time bus arrival data shown in the Bottom Sheet.
     */
    internal val arrivalList = ArrayList<StopArrival>()

    /**
     * The list of Route objects which are active.
     */
    private val activeRouteList = ArrayList<Route>()

    /**
     * The LayoutManager used by the Bottom Sheet.
     */
    private val viewManager = LinearLayoutManager(activity.baseContext)

    /**
     * The GeneralListAdapter instance which holds the information displayed in the Bottom Sheet.
     */
    internal val viewAdapter = GeneralListAdapter(arrivalList, DataTypes.BUSES, activity, R.layout.stop_arrival_container)

    /**
     * Determines if operations pertaining to the bus data is complete.
     */
    private var busTask = false

    /**
     * Determines if operations pertaining to the stop data is complete.
     */
    private var stopTask = false

    /**
     * Determines if operations pertaining to the route data is complete.
     */
    private var routeTask = false

    /**
     * Modifies the size of stop pointer icons for usage with non-clicked stops.
     */
    private val standardStopSizeHeight = 36f

    /**
     * Modifies the size of stop pointer icons for usage with non-clicked stops.
     */
    private val standardStopSizeWidth = 30f

    /**
     * Modifies the size of stop pointer icons for usage with clicked stops.
     */
    private val expandedStopSizeHeight = 70f

    /**
     * Modifies the size of stop pointer icons for usage with clicked stops.
     */
    private val expandedStopSizeWidth = 30f

    /**
     * Selected stop for bottom sheet.
     */
    internal var stop: Stop? = null

    /**
     * List that holds all of the Routes shapes as Feature Layer objects.
     */
    private val routeLayerList = ArrayList<FeatureLayer>()

    private var catTranIconMapping: CatTranIconMapping

    /**
     * Function that gets a list of all of the Routes as Feature Layer objects and caches them for
     * future use.
     */
    private fun getRouteLayerList(): ArrayList<FeatureLayer> {
        for (route: Route in routeList) {
            if (route.arcGISRouteID != 0) {
                val featureLayer = ServiceFeatureTable("http://gis.example/pdc/rest/services/MobileFeatures/MapServer/${route.arcGISRouteID}")
                val routeFeatureLayer = FeatureLayer(featureLayer)
                if (!route.active) routeFeatureLayer.opacity = 0.35f
                routeLayerList.add(routeFeatureLayer)
            }
        }
        return routeLayerList
    }

    /**
     * When the object is created, this function is automatically called. It initializes the
     * CatTranIconMapper object and performs operations for the Bottom Sheet.
     */
    init {
        initializeRouteListFromAPI()
        initializeStopListFromAPI()
        initializeBusListFromAPI()
        catTranIconMapping = CatTranIconMapping(activity)
        val view: RecyclerView = activity.findViewById(R.id.sheetRecyclerView)
        view.layoutManager = viewManager
        view.adapter = viewAdapter
    }

    /**
     * Related routes (except for special routes) that package drawables to use or are referenced on ESRI server.
     */
    internal fun getRouteLinkage(routeID: String): RouteLinkage {
        return when (routeID) {
            "8004210", "8006532" -> RouteLinkage(46, R.drawable.cattran_pointer_green, R.drawable.cattran_circle_green, "Green Route")
            "8004212", "8006534" -> RouteLinkage(43, R.drawable.cattran_pointer_purple, R.drawable.cattran_circle_purple, "Purple Route")
            "8006402", "8006470" -> RouteLinkage(44, R.drawable.cattran_pointer_orange, R.drawable.cattran_circle_orange, "Orange Route")
            "8006406", "8006538" -> RouteLinkage(40, R.drawable.cattran_pointer_blue, R.drawable.cattran_circle_blue, "Blue Route")
            "8004214" -> RouteLinkage(42, R.drawable.cattran_pointer_yellow, R.drawable.cattran_circle_yellow, "Yellow Route")
            "8004216" -> RouteLinkage(45, R.drawable.cattran_pointer_event, R.drawable.cattran_circle_night, "Night Route")
            "8006404" -> RouteLinkage(41, R.drawable.cattran_pointer_red, R.drawable.cattran_circle_red, "Red Route")
            else -> RouteLinkage(0, R.drawable.cattran_pointer_event, R.drawable.cattran_circle_event, "Special Route")
        }
    }
    /**
     * Fetches route data from TransLoc API and creates Route objects.
     */
    private fun initializeRouteListFromAPI() {
        routeList.clear()
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                val jObject = JSONObject(URL("https://transloc-api-1-2.p.rapidapi.com/routes.json?agencies=371&mashape-key=YOUR_RAPIDAPI_KEY").readText())
                val jArray: JSONArray = jObject.getJSONObject("data").getJSONArray("371")
                for (i in 0 until jArray.length()) {
                    val obj = jArray.getJSONObject(i)

                    val linkage = getRouteLinkage(obj.get("route_id") as String)
                    val arcGISRouteID = linkage.arcGISRouteID
                    val pointerDrawableID = linkage.pointerDrawableID
                    val circleDrawableID = linkage.circleDrawableID

                    routeList.add(
                        Route(
                            (obj.get("route_id") as String).toInt(),
                            (obj.get("color") as String).uppercase(Locale.US),
                            obj.get("is_active") as Boolean,
                            obj.get("is_hidden") as Boolean,
                            arcGISRouteID,
                            pointerDrawableID, circleDrawableID, obj.get("long_name") as String
                        )
                    )
                }
                Log.d("CatTranUtil", "done with init route")
                routeTask = true
                associateData()
            } catch (e: Exception) {
                Log.d("CatTranUtil", e.toString())
            }
        }
    }

    /**
     * Fetches stop data from TransLoc API and creates Stop objects.
     */
    private fun initializeStopListFromAPI() {
        stopList.clear()
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                val jObject = JSONObject(URL("https://transloc-api-1-2.p.rapidapi.com/stops.json?agencies=371&mashape-key=YOUR_RAPIDAPI_KEY").readText())
                val jArray = jObject.getJSONArray("data")
                for (i in 0 until jArray.length()) {
                    val obj = jArray.getJSONObject(i)
                    val nestedObj = obj.getJSONObject("location")
                    val nestedArray = obj.getJSONArray("routes")
                    val stop = Stop(
                        (obj.get("stop_id") as String).toInt(),
                        obj.get("name") as String,
                        obj.get("description") as String,
                        nestedObj.get("lat") as Double,
                        nestedObj.get("lng") as Double
                    )
                    for (a in 0 until nestedArray.length()) {
                        stop.routeIDs.add(nestedArray.getString(a).toString().toInt())
                    }
                    stopList.add(stop)
                }
                Log.d("CatTranUtil", "done with init stops")
                stopTask = true
                associateData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("CatTranUtil", "done with init StopArrivals")
        }
    }

    /**
     * Fetches bus data from TransLoc API and creates Bus objects.
     */
    private fun initializeBusListFromAPI() {
        busList.clear()
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                val jObject = JSONObject(URL("https://transloc-api-1-2.p.rapidapi.com/vehicles.json?agencies=371&mashape-key=YOUR_RAPIDAPI_KEY").readText())
                val jArray = jObject.getJSONObject("data").getJSONArray("371")
                for (i in 0 until jArray.length()) {
                    val obj = jArray.getJSONObject(i)
                    val nestedObj = obj.getJSONObject("location")
                    val pointerDrawable : BitmapDrawable = ContextCompat.getDrawable(context,getRouteLinkage(obj.get("route_id") as String).pointerDrawableID) as BitmapDrawable
                    val iconDrawable : BitmapDrawable = ContextCompat.getDrawable(context, R.drawable.cattran_bus_icon) as BitmapDrawable
                    busList.add(
                        Bus(
                            (obj.get("vehicle_id") as String).toInt(),
                            nestedObj.get("lat") as Double,
                            nestedObj.get("lng") as Double,
                            (obj.get("route_id") as String).toInt(),
                            pointerDrawable,
                            iconDrawable
                        )
                    )
                }
                Log.d("CatTranUtil", "done with init bus")
                busTask = true
                associateData()
            } catch (e: Exception) {
                Log.d("CatTranUtil", e.toString())
            }
        }
    }

    /**
     * Function which determines if route/stop/bus data aggregation is complete. When complete, this
     * function merges route data with stop data and stores the aggregated data in the database.
     */
    private fun associateData() {
        if (stopTask && routeTask && busTask) {
            Log.d("CatTranUtil", "stops, routes, and buses initialized")
            try {
                for (stop: Stop in stopList) {
                    for (routeID: Int? in stop.routeIDs) {
                        for (route: Route in routeList) {
                            if (routeID != null && route.id == routeID) {
                                stop.routes.add(route)
                            }
                        }
                    }
                }
                for (bus: Bus in busList) {
                    for (route: Route in routeList) {
                        if (bus.routeID == route.id) {
                            bus.route = route
                        }
                    }
                }
                Log.d("CatTranUtil", "stop, route, and bus aggregation complete")
                catTranDatabase.dao().insertAllRoutes(routeList)
                catTranDatabase.dao().insertAllStops(stopList)
            } catch (e: Exception) {
                val errorMessage = e.toString()
                Log.d("CatTranUtil", errorMessage + " \n " + e.printStackTrace())
            }
        }
        Log.d("CatTranUtil", "database insertion complete")
    }

    /**
     * Gathers arrival data for the stop that is passed in. It pans the map the the center of the stop
     * offset approximately towards the Y axis such that the selected stop icon is a little above the
     * middle of the screen. The function adjusts for different amounts of pans based on how zoomed
     * in on the map the user is.
     *
     * @param[stop] stop that the user tapped to load the data for.
     */
    internal fun getArrivals(stop: Stop, displaySheet: Boolean) {
        this.stop = stop
        activity.logEvent("map", "bottom_drawer", "transit_${stop.name}")

        // Move map to selected stop's coords
        val point = Point(stop.lng, stop.lat, SpatialReferences.getWgs84())

        var projected: Geometry = GeometryEngine.project(point, SpatialReferences.getWgs84())
        projected = GeometryEngine.project(projected, SpatialReference.create(3857))
        // get center coordinates
        var xCoord = projected.extent.center.x
        var yCoord = projected.extent.center.y
        val mapHeight = activity.binding.mapView.height
        // Target map scale, chosen from how zoomed in the user currently is
        var scale: Int
        if (activity.binding.mapView.mapScale > 83675) {
            yCoord -= (2 * mapHeight).toDouble()
            scale = 111489
        } else if (mapView.mapScale > 41673) {
            yCoord -= (mapHeight).toDouble()
            scale = 55862
        } else if (mapView.mapScale > 20553) {
            yCoord -= (mapHeight / 2).toDouble()
            scale = 27484
        } else if (mapView.mapScale > 10240) {
            yCoord -= (mapHeight / 6).toDouble()
            scale = 13623
        } else if (mapView.mapScale > 5206) {
            yCoord -= (mapHeight / 10).toDouble()
            scale = 6857
        } else if (mapView.mapScale > 3057) {
            yCoord -= (mapHeight / 17).toDouble()
            scale = 3555
        } else if (mapView.mapScale > 2135) {
            yCoord -= (mapHeight / 25).toDouble()
            scale = 2559
        } else if (mapView.mapScale > 1388) {
            yCoord -= (mapHeight / 40).toDouble()
            scale = 1711
        } else if (mapView.mapScale > 815) {
            yCoord -= (mapHeight / 75).toDouble()
            scale = 1065
        } else {
            yCoord -= (mapHeight / 150).toDouble()
            scale = 565
        }

        activity.binding.mapView.setViewpointCenterAsync(Point(xCoord, yCoord), scale.toDouble())

        val recyclerView: RecyclerView = activity.findViewById(R.id.sheetRecyclerView)
        recyclerView.layoutManager = viewManager
        recyclerView.adapter = viewAdapter
        arrivalList.clear()
        if (displaySheet) {
            GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler, block = ShowStopArrivals(stop, this))
        } else {
            activity.findViewById<TextView>(R.id.sheetTitle).text = context.getString(R.string.transit)
            viewAdapter.notifyDataSetChanged()
            val sheetBehavior = BottomSheetBehavior.from<View>(activity.findViewById(R.id.bottom_sheet))
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Function which loops through the stopList object and displays all stops on the map.
     */
    fun displayStops(selectedStop: Stop? = null) {
        activity.findViewById<RelativeLayout>(R.id.transit_parking_permit_button).visibility = GONE
        activity.findViewById<TextView>(R.id.transit_active_routes_text).visibility = GONE
        stopOverlay.graphics.clear()
        for (stop: Stop in stopList) {
            val listColor: ArrayList<String> = arrayListOf()
            for (route: Route in stop.routes) {
                listColor.add(route.color)
            }
            val futureStop = PictureMarkerSymbol.createAsync(catTranIconMapping.getIconForRoutes(listColor, stop == selectedStop))
            futureStop.addDoneListener {
                try {
                    val stopPointer: PictureMarkerSymbol = futureStop.get()
                    stopPointer.height = if (stop == selectedStop) {
                        expandedStopSizeHeight
                    } else {
                        standardStopSizeHeight
                    }
                    stopPointer.width = if (stop == selectedStop) {
                        expandedStopSizeWidth
                    } else {
                        standardStopSizeWidth
                    }
                    if (stop.routes.size > 0) {
                        stopPointer.opacity = 1f
                    } else {
                        stopPointer.opacity = 0.5f
                    }
                    val p = GeometryEngine.project(Point(stop.lng, stop.lat, SpatialReferences.getWgs84()), SpatialReferences.getWgs84())
                    val g = Graphic(p, stopPointer)
                    stopOverlay.graphics.add(g)
                } catch (e: Exception) {
                    Log.d("CatTranUtil", e.toString())
                }
            }
        }
        Log.d("CatTranUtil", "done displaying stops")
    }

    /**
     * Updates the real time positions of all buses by calling the TransLoc API. This is an automatic
     * process but the function can be manually called to create an immediate update.
     */
    fun updateBusPositions() {
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            try {
                val jObject = JSONObject(URL("https://transloc-api-1-2.p.rapidapi.com/vehicles.json?agencies=371&mashape-key=YOUR_RAPIDAPI_KEY").readText())
                val jArray = jObject.getJSONObject("data").getJSONArray("371")
                for (a in 0 until jArray.length()) {
                    val obj = jArray.getJSONObject(a)
                    val nestObj = obj.getJSONObject("location")
                    for (bus: Bus in busList) {
                        if ((obj.get("vehicle_id") as String).toInt() == bus.id) {
                            bus.updatePosition(
                                nestObj.get("lat") as Double,
                                nestObj.get("lng") as Double,
                                obj.get("heading") as Int
                            )
                        }
                    }
                }
                Log.d("CatTranUtil", "updated bus positions")
            } catch (e: Exception) {
                Log.d("CatTranUtil", e.toString())
            }
        }
    }

    /**
     * Displays all bus icons and pointers to the map and automatically update bus positions. This
     * function is recursive via assignment to a Runnable every 2 seconds and can be called to run or
     * stop based on if the user is wanting to view the Cat Tran stuff or not.
     */
    private fun displayBuses(toggle: Boolean) {
        if (toggle) {
            updateBusPositions()
            for (bus: Bus in busList) {
                busesOverlay.graphics.add(bus.pointerGraphic)
                busesOverlay.graphics.add(bus.busGraphic)
            }
            val markerSym = SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CROSS, Color.RED, 12F)
            val renderer = SimpleRenderer(markerSym)
            renderer.rotationExpression = "[Rotation]"
            busesOverlay.renderer = renderer
            mapView.graphicsOverlays.add(busesOverlay)
            busTimer = Handler(Looper.getMainLooper())
            busTimer.postDelayed(object : Runnable {
                override fun run() {
                    updateBusPositions()
                    busTimer.postDelayed(this, 2000)
                }
            }, 0)
            busTimer.postDelayed(object : Runnable {
                override fun run() {
                    val selectedStop = stop
                    if (selectedStop != null) {
                        getArrivals(selectedStop, true)
                    }
                    busTimer.postDelayed(this, 5000)
                }
            }, 0)
        } else {
            busTimer.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The CatTranUtil class's driver method. Displays all necessary data including bus icons,
     * bus stops, route pointers, and route colored lines. The method also prepares and packages the
     * Bottom Sheet and its contained data.
     */
    @SuppressLint("SetTextI18n")
    fun displayCatTranData() {
        stop = null
        try {
            getRouteLayerList().clear()
            map?.operationalLayers?.addAll(getRouteLayerList())
            mapView.graphicsOverlays.add(routesOverlay)
            mapView.graphicsOverlays.add(stopOverlay)
            displayStops()
            displayBuses(true)
        } catch (e: Exception) {

        }

        if (routeList.size > 1) {
            routeList.sortBy { it -> sortByRouteName(it) }
        }
        for (route in routeList) {
            if (route.active) {
                var alreadyInList = false
                for (activeRoute in activeRouteList) {
                    if (route.name.contains(activeRoute.name)) {
                        alreadyInList = true
                        break
                    }
                }
                if (!alreadyInList) {
                    activeRouteList.add(route)
                }
            }
        }

        if (activeRouteList.size > 1) {
            activeRouteList.sortBy { it -> sortByRouteName(it) }
        }

        activity.findViewById<TextView>(R.id.sheetTitle).text = activity.getString(R.string.transit)

        activity.findViewById<TextView>(R.id.transit_active_routes_text).visibility = VISIBLE
        if (activeRouteList.isEmpty()) {
            activity.findViewById<TextView>(R.id.transit_active_routes_text).text = activity.getString(R.string.no_active_routes)
        }

        val transitLayout = activity.findViewById<View>(R.id.included_recycler_transit_layout)
        transitLayout.visibility = VISIBLE
        val parkingPermitButton = transitLayout.findViewById<RelativeLayout>(R.id.transit_parking_permit_button)
        if (activity.app.user.parkingPermit != null){
            parkingPermitButton.visibility = VISIBLE
            parkingPermitButton.setOnClickListener {
                activity.startActivity(Intent(activity, ParkingPermitActivity::class.java))
            }
        } else {
            parkingPermitButton.visibility = GONE
        }

        RouteSheet(activity, activeRouteList, stopList)

        // set up map touch listener
        mapView.onTouchListener = CatTranTouchListener(activity, stopList, this@CatTranUtil)
    }

    private fun sortByRouteName(r: Route) : String {
        return r.name
    }

    /**
     * Function which hides the Bottom Sheet and all the related data wrapped within it including
     * bus positions, route pointers, stop icons, and route lines.
     *
     * @param[showingCatTranData] when false, the transit overlays are removed and cleared and the
     * bus updates are stopped.
     */
    fun hideCatTranData(showingCatTranData: Boolean) {
        if (!showingCatTranData) {
            mapView.graphicsOverlays.remove(routesOverlay)
            mapView.graphicsOverlays.remove(busesOverlay)
            mapView.graphicsOverlays.remove(stopOverlay)
            routesOverlay.graphics.clear()
            stopOverlay.graphics.clear()
            busesOverlay.graphics.clear()
            displayBuses(false)
        }
        map?.operationalLayers?.removeAll(getRouteLayerList().toSet())
        stop = null
        arrivalList.clear()
        activeRouteList.clear()
        viewAdapter.notifyDataSetChanged()
        val recyclerView: RecyclerView = activity.findViewById(R.id.sheetRecyclerView)
        recyclerView.layoutManager = null
        recyclerView.adapter = null
        val transitLayout = activity.findViewById<View>(R.id.included_recycler_transit_layout)
        transitLayout.visibility = GONE
        mapView.onTouchListener = BuildingTouchListener(activity)
    }
}
