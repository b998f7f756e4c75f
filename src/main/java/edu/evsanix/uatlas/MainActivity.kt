/*
 * Builds the campus map screen: it loads the map package's layers onto the map view, starts
 * background loading of buildings and rooms, and switches the bottom sheet between the explore
 * menu, the schedule, transit, a building and a layer. The layers found in setUpMap fill
 * featureLayers and defaultLayerNumber, which the building loading, search clearing and layer
 * sheets then read. A search handed over through app.intent is run on resume, and the intent is
 * then reset so it runs only once. Pins go into one shared graphics overlay. Sign-in tries a
 * stored refresh token first and falls back to the login page.
 */
package edu.evsanix.uatlas

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.preference.PreferenceManager
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.BasemapStyle
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetBehavior
import edu.evsanix.uatlas.buildingdatabase.Building
import edu.evsanix.uatlas.buildingdatabase.BuildingRoom
import edu.evsanix.uatlas.buildingdatabase.BuildingTouchListener
import edu.evsanix.uatlas.buildingdatabase.BuildingViewUtil
import edu.evsanix.uatlas.buildingdatabase.FeatureLayerActivity
import edu.evsanix.uatlas.buildingdatabase.LayerSheet
import edu.evsanix.uatlas.databinding.ActivityMainBinding
import edu.evsanix.uatlas.databinding.NavHeaderBinding
import edu.evsanix.uatlas.dining.DiningUtil
import edu.evsanix.uatlas.messages.MessageUtil
import edu.evsanix.uatlas.messages.MessagesActivity
import edu.evsanix.uatlas.phonebook.PhonebookActivity
import edu.evsanix.uatlas.resources.CovidInformation
import edu.evsanix.uatlas.resources.ResourceItem
import edu.evsanix.uatlas.resources.ResourcesActivity
import edu.evsanix.uatlas.schedule.ScheduleViewUtil
import edu.evsanix.uatlas.search.SearchActivity
import edu.evsanix.uatlas.transit.CatTranUtil
import edu.evsanix.uatlas.tutorial.AllTutorialActivities
import edu.evsanix.uatlas.user.LoginActivity
import edu.evsanix.uatlas.user.User
import edu.evsanix.uatlas.utility.OfflineFeatureLayers
import edu.evsanix.uatlas.utility.PinType
import edu.evsanix.uatlas.utility.loadBuildingImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale

const val TAG = "MainActivity"

/**
 * The main screen: the campus map with its layers and pins, and the bottom sheet that shows the explore menu,
 * the schedule, transit, a building's details or a layer.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var map: ArcGISMap
    lateinit var mContext: Context
    /**
     * Set only when the default layer is a FeatureLayer, so callers check
     * isCurrentFeatureLayerInitialized before reading it.
     */
    lateinit var currentFeatureLayer: FeatureLayer
    /**
     * Filled once in setUpMap from the map's operational layers; clearPreviousSearches resets
     * every entry.
     */
    val featureLayers = HashMap<String, FeatureLayer>()
    /**
     * Index into the map's operational layers of the layer named "buildings", or 0 when no layer
     * has that name.
     */
    var defaultLayerNumber = 0
    var selectedResource: ResourceItem? = null
    var lookingAtIndividualBuilding = false
    /**
     * One overlay shared by every pin that createMapPin adds; it is attached to the map view in
     * setUpMap.
     */
    private val pinOverlay = GraphicsOverlay()
    private lateinit var catTranUtil: CatTranUtil
    /**
     * True while transit data is on the map, so that leaving the transit tab hides it.
     */
    private var showingTransit = false

    fun isCurrentFeatureLayerInitialized(): Boolean = ::currentFeatureLayer.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.layers_chevron)
        binding.toolbar.setNavigationOnClickListener { binding.root.openDrawer(GravityCompat.START) }
        logScreen("map")

        // Must run before the coroutine below, which reads featureLayers, defaultLayerNumber and
        // the floor layers that setUpMap fills.
        setUpMap()
        app.diningUtil = DiningUtil(this)
        app.messageUtil = MessageUtil(this)
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Copies of the map and the list are passed, so the background work does not iterate
            // the activity's own collections.
            app.buildingUtil.getBuildings(HashMap(featureLayers), defaultLayerNumber, this@MainActivity)
            app.buildingUtil.getRooms(ArrayList(app.interiorFloorFeatureLayers.values))
            app.buildingUtil.getHighlightedBuilding()
            app.buildingUtil.getPopularSearches()
        }
        // Updates are requested only when the permission is already granted: every 10000 ms at
        // balanced power accuracy, delivered on the main looper.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000).build(),
                DistanceLoggingLocationCallback(), Looper.getMainLooper()
            )
        }

        binding.mapLayersFab.setOnClickListener { startActivity(Intent(this, FeatureLayerActivity::class.java)) }
        binding.myLocationFab.setOnClickListener { binding.mapView.setViewpoint(Viewpoint(LAT, LNG, STANDARD_DISTANCE)) }
        binding.toolbar.setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        binding.bottomNavBar.setOnItemSelectedListener { item -> showTab(item.itemId); true }
        binding.navView.setNavigationItemSelectedListener { item ->
            openDrawerItem(item.itemId)
            binding.root.closeDrawer(GravityCompat.START)
            true
        }
        // Starts on the explore tab; the bottom bar's listener handles later tab changes.
        showTab(R.id.bottom_nav_explore)

        // A missing extra becomes an empty string, and a blank URL opens nothing.
        val surveyURL = intent.getStringExtra("surveyURL") ?: ""
        if (surveyURL.isNotBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surveyURL)))
        if (intent.getBooleanExtra("isUAlert", false)) startActivity(Intent(this, MessagesActivity::class.java))
    }

    /** The map of the loaded map package (a plain map when there is none), its layers, basemap and floor layers. */
    private fun setUpMap() {
        // Uses the first map of the package, or a plain streets basemap when there is no package
        // or it has no maps.
        map = app.mapPack?.maps?.firstOrNull() ?: ArcGISMap(BasemapStyle.ARCGIS_STREETS)
        binding.mapView.map = map
        featureLayers.putAll(OfflineFeatureLayers(map.operationalLayers).layers)
        // indexOfFirst gives -1 when no layer is named "buildings", and coerceAtLeast turns that
        // into 0. For example, layers named "Parking" and "Buildings" give 1, while "Parking" and
        // "Dining" give 0.
        defaultLayerNumber = map.operationalLayers.indexOfFirst { it.name.lowercase(Locale.US) == "buildings" }.coerceAtLeast(0)
        (map.operationalLayers.getOrNull(defaultLayerNumber) as? FeatureLayer)?.let { currentFeatureLayer = it }
        (map.basemap.baseLayers.firstOrNull() as? ArcGISTiledLayer)?.let { app.baseMap = it }
        // The package's second map holds the interior floor layers, keyed by layer name, so a
        // later layer with the same name replaces an earlier one.
        app.mapPack?.maps?.getOrNull(1)?.operationalLayers?.forEach { layer ->
            app.interiorFloorFeatureLayers[layer.name] = layer as FeatureLayer
        }
        binding.mapView.setViewpoint(Viewpoint(LAT, LNG, STANDARD_DISTANCE))
        binding.mapView.graphicsOverlays.add(pinOverlay)
        binding.mapView.onTouchListener = BuildingTouchListener(this)
        // Loading starts only after the view, overlay and touch listener are in place.
        map.loadAsync()
    }

    override fun onResume() {
        super.onResume()
        // Another screen can leave a search intent in the application object; it is acted on here
        // because this activity resumes when that screen closes.
        val pending = app.intent
        if (pending.action == Intent.ACTION_SEARCH) {
            searchAndShowBuilding(pending)
        }
        // Resetting the intent stops the same search, or the loggedIn re-show, from running again
        // on the next resume.
        app.intent = Intent()
        // After a sign-in, the current tab is rebuilt so it can show the user's data.
        if (pending.getBooleanExtra("loggedIn", false)) showTab(binding.bottomNavBar.selectedItemId)
        GlobalScope.launch(Dispatchers.Main + coroutineExceptionHandler, block = InitDrawerOnResume(this))
    }

    /** Fills the bottom sheet with the explore menu, the schedule or transit. */
    private fun showTab(itemId: Int) {
        val explore = findViewById<View>(R.id.included_recycler_explore_view)
        showSheetList()
        // Transit data is hidden whenever another tab is chosen. Choosing transit again does not
        // hide it first.
        if (showingTransit && itemId != R.id.bottom_nav_transit) {
            catTranUtil.hideCatTranData(false)
            showingTransit = false
        }
        when (itemId) {
            R.id.bottom_nav_explore -> {
                // showSheetList has just made the list visible, so the explore tab hides it again
                // to leave only the explore menu.
                findViewById<View>(R.id.sheetRecyclerView).visibility = View.GONE
                app.exploreUtil.showExploreSheet(explore, this)
            }
            R.id.bottom_nav_schedule -> ScheduleViewUtil(this, app.eventsUtil)
            R.id.bottom_nav_transit -> {
                // Created on the first visit to transit and reused afterwards.
                if (!::catTranUtil.isInitialized) catTranUtil = CatTranUtil(this)
                catTranUtil.displayCatTranData()
                showingTransit = true
            }
        }
    }

    private fun openDrawerItem(itemId: Int) {
        when (itemId) {
            R.id.nav_sign_in -> {
                // A missing or blank token sends the user to the login page; otherwise sign-in is
                // attempted silently.
                val refreshToken = PreferenceManager.getDefaultSharedPreferences(this).getString("refreshToken", "")
                if (refreshToken.isNullOrBlank()) startActivity(Intent(this, LoginActivity::class.java))
                else startLoginProcess(refreshToken)
            }
            R.id.nav_resources -> startActivity(Intent(this, ResourcesActivity::class.java))
            R.id.nav_phonebook -> startActivity(Intent(this, PhonebookActivity::class.java))
            R.id.nav_covid -> startActivity(Intent(this, CovidInformation::class.java))
            R.id.nav_tutorial -> startActivity(Intent(this, AllTutorialActivities::class.java).putExtra("onMain", true))
            R.id.nav_about -> startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    fun searchAndShowBuilding(intent: Intent) {
        // The lookup runs on the IO dispatcher, so it stays off the main thread.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler, block = SearchAndShowBuilding(intent, this))
    }

    /** Hides the results of the last search: every layer back to no expression, no labels and hidden. */
    fun clearPreviousSearches() {
        for (layer in featureLayers.values) {
            layer.definitionExpression = ""
            layer.isLabelsEnabled = false
            layer.isVisible = false
        }
        // Clears the flag along with the filters, so no single building counts as shown any
        // longer.
        lookingAtIndividualBuilding = false
    }

    /** The sheet's list in place of the explore menu or a lab's details. */
    private fun showSheetList() {
        findViewById<View>(R.id.included_recycler_explore_view).visibility = View.GONE
        // Looked up as nullable because this content may be absent from the current layout.
        findViewById<View?>(R.id.bottom_sheet_oscr_content)?.visibility = View.GONE
        findViewById<View>(R.id.bottom_sheet_content).visibility = View.VISIBLE
        findViewById<View>(R.id.sheetRecyclerView).visibility = View.VISIBLE
    }

    fun showLayerSheet(layer: FeatureLayer) {
        showSheetList()
        LayerSheet(this, arrayListOf(layer))
        // The sheet is expanded so the layer's contents are in view at once.
        BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showBuildingSheet(building: Building) {
        showSheetList()
        BuildingViewUtil(this, building)
        BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        // The building's picture is loaded in the background after the sheet is already showing.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            loadBuildingImage(building, binding.mapBuildingImage, this@MainActivity)
        }
    }

    /** A pin of the kind's picture at the room, or else at the building. */
    fun createMapPin(room: BuildingRoom?, building: Building?, type: PinType) {
        // A room's centre wins over the building's; when neither has an envelope, no pin is made.
        val point = room?.envelope?.center ?: building?.envelope?.center ?: return
        val drawable = when (type) {
            PinType.SCHEDULE -> R.drawable.map_pin_schedule
            PinType.APPOINTMENT -> R.drawable.map_pin_appointment
            PinType.EVENT -> R.drawable.map_pin_event
            PinType.PARKING -> R.drawable.map_pin_parking
            PinType.PLACE_OF_THE_X -> R.drawable.map_pin_place_of_the_x
            PinType.LIBRARY -> R.drawable.map_pin_library
        }
        // Symbol creation is asynchronous, so the graphic is added in the done listener, once
        // future.get() has a result.
        val future = PictureMarkerSymbol.createAsync(ContextCompat.getDrawable(this, drawable) as BitmapDrawable)
        future.addDoneListener { pinOverlay.graphics.add(Graphic(point, future.get())) }
    }

    /** The drawer's header, the highlighted place's pin and, when signed in, the user's pins. */
    fun initDrawer() {
        val header = NavHeaderBinding.bind(binding.navView.getHeaderView(0))
        // An empty netID shows the no-internet text when there is no network, and otherwise shows
        // nothing.
        header.textNetId.text = app.user.netID.ifEmpty { getString(R.string.nav_drawer_no_internet).takeIf { !app.isNetworkAvailable(this) } ?: "" }
        // The sign-in entry is shown only while no user name is set.
        binding.navView.menu.findItem(R.id.nav_sign_in).isVisible = app.user.name.isEmpty()
        // The highlighted pin needs both the highlighted place and the building data; without
        // either, this step is skipped until the next resume.
        if (app.isHighlightedPlaceInitialized && app.isBuildingInitialized) {
            GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                // The database lookup runs on IO. An unknown building alpha ends the coroutine
                // without a pin, and a found building is pinned back on the main thread.
                val building = app.buildingUtil.buildingDatabase.buildingDao()
                    .findBuildingIndividualByAlpha(app.highlightedPlace.buildingAlpha) ?: return@launch
                withContext(Dispatchers.Main, PinHighlightedBuilding(this@MainActivity, building))
            }
        }
        if (app.user.name.isNotEmpty()) setUpUserAccountInformation(app.user)
    }

    fun setUpUserAccountInformation(user: User) {
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler, block = SetUpUserAccountInformation(user, this))
    }

    /** The alert banner shows the newest alert; tapping it opens the alerts. */
    fun setUpMessages() {
        // With no messages, the banner is left as it was.
        val newest = app.messages.firstOrNull() ?: return
        binding.alertBanner.visibility = View.VISIBLE
        binding.alertTitle.text = newest.title
        binding.alertName.text = newest.description
        binding.alertBanner.setOnClickListener { startActivity(Intent(this, MessagesActivity::class.java)) }
    }

    /** Signs in silently with the stored refresh token; a refused one opens the sign-in page. */
    fun startLoginProcess(refreshToken: String) {
        // On success, the access token from the JSON reply sets up the user. A reply that cannot
        // be parsed is only logged, while a request error opens the login page.
        val refreshRequest = RefreshTokenRequest(refreshToken,
            Response.Listener { response ->
                try {
                    app.user.setUpUser(JSONObject(response).getString("access_token"), this)
                } catch (e: Exception) {
                    Log.d(TAG, "refresh failed: $e")
                }
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "Error :$error")
                startActivity(Intent(this, LoginActivity::class.java))
            })
        // A new request queue is created for each sign-in attempt.
        Volley.newRequestQueue(this).add(refreshRequest)
    }
}
