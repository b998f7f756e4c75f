/*
 * Holds app-wide state: a user, an intent, a message list, a Crashlytics handle, and many helper
 * objects that other code assigns later. onCreate sets only the user, intent, messages and
 * crashlytics. The remaining lateinit fields stay unset until some caller assigns them, and the
 * is...Initialized properties let callers test this before reading. isNetworkAvailable is a
 * separate check on the transports of the device's active network.
 */
package edu.evsanix.uatlas

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.multidex.MultiDexApplication

import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.mapping.MobileMapPackage
import com.google.firebase.crashlytics.FirebaseCrashlytics

import edu.evsanix.uatlas.buildingdatabase.BuildingDetails
import edu.evsanix.uatlas.buildingdatabase.BuildingUtil
import edu.evsanix.uatlas.buildingdatabase.HighlightedPlace
import edu.evsanix.uatlas.buildingdatabase.LayerQueryUtil
import edu.evsanix.uatlas.config.ConfigUtil
import edu.evsanix.uatlas.dining.DiningUtil
import edu.evsanix.uatlas.events.EventsUtil
import edu.evsanix.uatlas.events.UserEventUtil
import edu.evsanix.uatlas.explore.CommencementUtil
import edu.evsanix.uatlas.explore.ExploreUtil
import edu.evsanix.uatlas.messages.Message
import edu.evsanix.uatlas.messages.MessageUtil
import edu.evsanix.uatlas.oscr.LabUtil
import edu.evsanix.uatlas.phonebook.PhonebookUtil
import edu.evsanix.uatlas.resources.ResourceUtil
import edu.evsanix.uatlas.search.PopularSearch
import edu.evsanix.uatlas.tour.TourUtil
import edu.evsanix.uatlas.user.User

import java.util.ArrayList
import java.util.HashMap

class BaseApplication: MultiDexApplication() {

    internal lateinit var user: User

    /**
     * Created eagerly, unlike most helpers here, so it is set as soon as the object exists.
     */
    internal var commencementUtil = CommencementUtil()
    internal lateinit var diningUtil: DiningUtil
    internal lateinit var tourUtil: TourUtil
    internal lateinit var exploreUtil: ExploreUtil
    /**
     * Nullable rather than lateinit, so it starts as null and readers must handle null.
     */
    internal var mapPack: MobileMapPackage? = null

    internal lateinit var configUtil: ConfigUtil
    internal lateinit var buildingUtil: BuildingUtil
    internal lateinit var layerQueryUtil: LayerQueryUtil
    internal lateinit var highlightedPlace: HighlightedPlace
    internal lateinit var buildingDetails: BuildingDetails
    internal lateinit var oscrLabUtil: LabUtil
    internal lateinit var eventsUtil: EventsUtil
    internal lateinit var crashlytics: FirebaseCrashlytics
    internal lateinit var resourceUtil: ResourceUtil
    internal lateinit var intent: Intent
    internal lateinit var phonebookUtil: PhonebookUtil
    internal lateinit var messageUtil: MessageUtil
    internal lateinit var userEventsUtil: UserEventUtil
    internal lateinit var popularSearch: ArrayList<PopularSearch>
    internal lateinit var messages: ArrayList<Message>
    /**
     * Both flags start false and are not set anywhere in this class.
     */
    internal var firstTime = false
    internal var finishedLoading = false
    /**
     * Starts empty and is keyed by string, so a repeated key replaces the earlier layer.
     */
    internal var interiorFloorFeatureLayers = HashMap<String, FeatureLayer>()
    internal lateinit var baseMap: ArcGISTiledLayer

    /**
     * Has no matching is...Initialized check, so code must know it has been assigned before
     * reading it.
     */
    internal lateinit var oldMapPack: MobileMapPackage

    /**
     * Reading an unset lateinit field throws, so these getters check the property reference
     * instead of reading the value.
     */
    val isExploreInitialized: Boolean
        get() = ::exploreUtil.isInitialized

    val isDiningInitialized: Boolean
        get() = ::diningUtil.isInitialized

    val isTourInitialized: Boolean
        get() = ::tourUtil.isInitialized

    val isLayerQueryInitialized: Boolean
        get() = ::layerQueryUtil.isInitialized

    val isBuildingInitialized: Boolean
        get() = ::buildingUtil.isInitialized

    val isConfigInitialized: Boolean
        get() = ::configUtil.isInitialized

    val isOSCRLabInitialized: Boolean
        get() = ::oscrLabUtil.isInitialized

    val isEventsInitialized: Boolean
        get() = ::eventsUtil.isInitialized

    val isResourceInitialized: Boolean
        get() = ::resourceUtil.isInitialized

    val isPhonebookInitialized: Boolean
        get() = ::phonebookUtil.isInitialized

    val isMessageInitialized: Boolean
        get() = ::messageUtil.isInitialized

    val isUserEventsInitialized: Boolean
        get() = ::userEventsUtil.isInitialized

    val isHighlightedPlaceInitialized: Boolean
        get() = ::highlightedPlace.isInitialized

    val isPopularSearchInitialized: Boolean
        get() = ::popularSearch.isInitialized

    /**
     * User, intent, messages and crashlytics are set here, so after this returns they can be read
     * without a check.
     */
    override fun onCreate() {
        super.onCreate()
        user = User()
        intent = Intent()
        messages = ArrayList()

        //initialize crashlytics here

        crashlytics = FirebaseCrashlytics.getInstance()
    }

    /**
     * Replaces the shared user seen by every later getUser call.
     */
    fun setUser(user: User) {
        this.user = user
    }

    /**
     * An explicit getter for user. Reading it before onCreate has run throws, because user is
     * lateinit.
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUser(): User {
        return this.user
    }

    fun setIntent(intent: Intent) {
        this.intent = intent
    }

    fun getIntent(): Intent {
        return intent
    }

    /**
     * checks if a wifi, cellular, ethernet or bluetooth connection is available
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // Looked up from the caller's context on every call, so nothing is cached between checks.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network.
        val network: Network = connectivityManager.activeNetwork ?: return false
        // Returns false when no capabilities are available for that network.
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This checks only the transport type, not whether the internet is reachable. For example,
        // a connected Wi-Fi network with no internet access still returns true, while a network
        // that has none of these four transports returns false.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }
}
