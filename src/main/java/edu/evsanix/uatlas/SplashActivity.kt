/*
 * Runs the launch screen. onCreate builds the app-wide helpers on the inherited app object, starts
 * a background pass that copies fetched building details into the building database, and, when
 * online with a stored refresh token, posts a token refresh that passes the new access token to
 * the user object. loadOfflineMapData copies two mobile map packages from assets into the cache
 * directory if they are absent, then loads them in sequence: the second loads only after the first
 * has finished. When the second has loaded, it either opens the next screen directly or, when
 * offline, goes through finishedLoading. finishedLoading polls every 100 ms until every helper
 * reports initialized. Both routes forward the surveyURL and isUAlert extras to the next activity.
 */
package edu.evsanix.uatlas

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.esri.arcgisruntime.mapping.MobileMapPackage
import edu.evsanix.uatlas.buildingdatabase.BuildingDetails
import edu.evsanix.uatlas.buildingdatabase.BuildingUtil
import edu.evsanix.uatlas.buildingdatabase.LayerQueryUtil
import edu.evsanix.uatlas.config.ConfigUtil
import edu.evsanix.uatlas.events.EventsUtil
import edu.evsanix.uatlas.explore.ExploreUtil
import edu.evsanix.uatlas.oscr.LabUtil
import edu.evsanix.uatlas.phonebook.PhonebookUtil
import edu.evsanix.uatlas.resources.ResourceUtil
import edu.evsanix.uatlas.tour.TourUtil
import edu.evsanix.uatlas.tutorial.TutorialLoginActivity
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * All state is shared through the inherited app object; the activity itself keeps only the two
 * progress views.
 */
class SplashActivity : BaseActivity() {

    /**
     * Bound in onCreate from activity_splash; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var progressText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        progressBar = findViewById(R.id.progress_horizontal)
        progressText = findViewById(R.id.text_progress)

        // Order matters: buildingDetails and buildingUtil must exist before
        // updateBuildingsDetails, whose coroutine reads both, and buildingUtil must exist before
        // LayerQueryUtil, which takes its building DAO.
        app.buildingDetails = BuildingDetails(this)
        app.exploreUtil = ExploreUtil(this)
        app.resourceUtil = ResourceUtil(this)
        app.tourUtil = TourUtil(this)
        app.buildingUtil = BuildingUtil(this)
        updateBuildingsDetails()
        app.layerQueryUtil = LayerQueryUtil(this, app.buildingUtil.buildingDatabase.buildingDao())
        app.configUtil = ConfigUtil(this)
        app.oscrLabUtil = LabUtil(this)
        app.eventsUtil = EventsUtil(this)
        app.phonebookUtil = PhonebookUtil(this)
        // Decides whether user data will be fetched by a login or marked as already grabbed;
        // finishedLoading later waits on app.user.userDataDownloaded.
        checkLoginAbility()
    }

    override fun onResume() {
        super.onResume()

        // When app.finishedLoading is already set on resume, go straight to the hand-off instead
        // of waiting for the map callbacks.
        logScreen("splash")
        if (app.finishedLoading) {
            finishedLoading()
        }
    }

    private fun updateBuildingsDetails() {
        // Runs on the IO dispatcher with the shared coroutineExceptionHandler, so the wait loop
        // and the database writes stay off the main thread.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Wait until the building details are fetched and the building database is populated
            while (!(app.buildingDetails.finished && app.buildingUtil.isPopulated)) {
                // Each pass switches context with PauseForBuildingDetails added. The loop exits
                // only once both flags are true, so if either stays false this coroutine never
                // ends.
                withContext(Dispatchers.IO, PauseForBuildingDetails())
            }
            val buildingsDetailsJson = app.buildingDetails.buildingsJson
            for (i in 0 until buildingsDetailsJson.length()) {
                val building = buildingsDetailsJson.getJSONObject(i)
                try {
                    // Only rows on the "Buildings" layer are matched by bldgAlpha, and JSON
                    // entries with no matching row are skipped. A missing key or wrong type throws
                    // a JSONException; the catch logs it so one bad entry does not stop the rest.
                    val tmpBuilding = app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByBuildingAlphaForLayer(building.getString("bldgAlpha"), "Buildings")
                    if (tmpBuilding != null) {
                        tmpBuilding.buildingName = building.getString("name").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.aliasName = building.getString("aliasName").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.abbrev = building.getString("abbrev").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.address = building.getString("address").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.bldgAlpha = building.getString("bldgAlpha").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.photoURL = building.getString("photoURLSmall").let { if (it.isNullOrEmpty()) "" else it }
                        tmpBuilding.buildingNumber = building.getDouble("bldgNumber")
                        // The floor list is replaced rather than appended to, so a repeated run
                        // does not duplicate floors.
                        tmpBuilding.floors = ArrayList()
                        val floorList = building.getJSONArray("floors")
                        for (j in 0 until floorList.length()) {
                            tmpBuilding.floors.add(floorList.getString(j))
                        }
                        // Writes the changed row back; this pass only updates existing rows and
                        // never inserts new ones.
                        app.buildingUtil.buildingDatabase.buildingDao().update(tmpBuilding)
                    }
                } catch (e: Exception) {
                    Log.d("MainActivity", "updateBuildingDetails threw an exception: $e")
                }
            }
            Log.d("MainActivity", "done updating aliases and abbrevs")
        }
    }

    fun loadOfflineMapData(navigate: Boolean = true) {
        // The package is copied into cacheDir because MobileMapPackage is constructed from a file
        // path.
        val filepath = cacheDir.toString() + "/AZMobile_old.mmpk"
        var mapPackFile = File(filepath)
        // The copy happens once; a file already in the cache is reused as it is.
        if (!mapPackFile.exists()) {
            try {
                val inputStream = assets.open("AZMobile_old.mmpk")
                // Reads the whole asset into one buffer sized by available(), then writes that
                // buffer to the cache file.
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                inputStream.close()
                val fileOutput = FileOutputStream(mapPackFile)
                fileOutput.write(bytes)
                fileOutput.close()
                Log.d("MainActivity", "mmpk file didn't exist in the cache directory; wrote it in there from assets")
            } catch (e: Exception) {
                Log.d("MainActivity", "something went wrong caching mmpk (oh god oh no)")
                // A failed copy is rethrown, ending loadOfflineMapData before either package is
                // loaded.
                throw RuntimeException(e)
            }
        }
        Log.d("MainActivity", "Loading mmpk info")
        app.oldMapPack = MobileMapPackage(mapPackFile.absolutePath)
        // The second package is copied and loaded only inside this listener, which makes the two
        // loads sequential. The listener does not check the first package's load status before
        // continuing.
        app.oldMapPack.addDoneLoadingListener {
            val mapPackPath = cacheDir.toString() + "/AZMobile.mmpk"
            mapPackFile = File(mapPackPath)
            if (!mapPackFile.exists()) {
                try {
                    val inputStream = assets.open("AZMobile.mmpk")
                    val bytes = ByteArray(inputStream.available())
                    inputStream.read(bytes)
                    inputStream.close()
                    val fileOutput = FileOutputStream(mapPackFile)
                    fileOutput.write(bytes)
                    fileOutput.close()
                    Log.d("MainActivity", "mmpk file didn't exist in the cache directory; wrote it in there from assets")
                } catch (e: Exception) {
                    Log.d("MainActivity", "something went wrong caching mmpk (oh god oh no)")
                    throw RuntimeException(e)
                }
            }
            Log.d("MainActivity", "Loading mmpk info")
            app.mapPack = MobileMapPackage(mapPackFile.absolutePath)
            app.mapPack!!.addDoneLoadingListener {
                // With navigate false, both packages are still loaded into app, but no screen
                // change follows.
                if (!navigate) return@addDoneLoadingListener
                // When online, navigation happens at once without waiting for the helpers; when
                // offline, it goes through finishedLoading, which waits for them.
                if (app.isNetworkAvailable(this@SplashActivity)) {
                    var surveyURL = ""
                    // The getStringExtra value is overwritten below whenever an extras bundle
                    // exists, so a bundle without the key resets surveyURL to empty.
                    if (intent.getStringExtra("surveyURL") != null) surveyURL = intent.getStringExtra("surveyURL") as String
                    var isUAlert = intent.getBooleanExtra("isUAlert", false)

                    // get the bundle from the intent and grab content from there
                    if (intent != null && intent.extras != null) {
                        val extra = intent.extras!!
                        surveyURL = extra.getString("surveyURL") ?: ""
                        // toString plus comparison with "true" accepts isUAlert sent either as a
                        // Boolean or as a String: Boolean true and "true" give true, and anything
                        // else gives false.
                        isUAlert = extra.get("isUAlert")?.toString() == "true"
                    }
                    // First-time users are sent to TutorialLoginActivity instead of MainActivity.
                    // This local intent shadows the activity's incoming intent from here on.
                    val intent = if (app.firstTime) Intent(this@SplashActivity, TutorialLoginActivity::class.java) else Intent(this@SplashActivity, MainActivity::class.java)
                    intent.putExtra("surveyURL", surveyURL)
                    intent.putExtra("isUAlert", isUAlert)
                    startActivity(intent)
                    // finish removes the splash screen from the back stack, so Back does not
                    // return to it.
                    finish()
                } else {
                    finishedLoading()
                }
            }
            try {
                // Only exceptions thrown synchronously by loadAsync are caught. They are logged to
                // crashlytics and shown in a dialog whose OK button closes the activity.
                app.mapPack!!.loadAsync()
            } catch (e: Exception) {
                e.message?.let { app.crashlytics.log(it) }
                e.printStackTrace()
                val builder = AlertDialog.Builder(this)
                builder.setMessage(
                    "We encountered an issue trying to load the map. This error has been reported and we are working to make it better."
                )
                    .setNeutralButton(android.R.string.ok) { _, _ ->
                        finish()
                    }
                builder.create()
                builder.show()
            }
        }
        try {
            // Starts the chain: only the first package is loaded here, and its done-loading
            // listener triggers the second.
            app.oldMapPack.loadAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { app.crashlytics.log(it) }
            val builder = AlertDialog.Builder(this)
            builder.setMessage(
                "We encountered an issue trying to load the map. This error has been reported and we are working to make it better."
            )
                .setNeutralButton(android.R.string.ok) { _, _ ->
                    finish()
                }
            builder.create()
            builder.show()
        }
    }

    /**
     * Hands off to MainActivity once every helper on app reports initialized and the user's data
     * is downloaded. checkLoginAbility sets the user's grabbed flags whenever it starts no login.
     */
    fun finishedLoading() {

        // Make sure everything is initialized... else look again in 100 ms, without blocking the main thread
        if (!app.isExploreInitialized || !app.isResourceInitialized || !app.isTourInitialized || !app.isBuildingInitialized || !app.isLayerQueryInitialized || !app.isConfigInitialized || !app.isOSCRLabInitialized || !app.isEventsInitialized || !app.isPhonebookInitialized || !app.user.userDataDownloaded()) {
            // Each retry posts a new Runnable to the main looper. There is no retry limit, so
            // polling continues every 100 ms until all conditions hold.
            Handler(Looper.getMainLooper()).postDelayed({ finishedLoading() }, 100)
            return
        }
        var surveyURL = ""
        var isUAlert = ""

        // 1. Pull the values from the intent's extras
        if (intent.getStringExtra("surveyURL") != null) surveyURL = intent.getStringExtra("surveyURL") as String
        // getStringExtra returns null when isUAlert was stored as a Boolean; step 2 covers that
        // case through toString.
        if (intent.getStringExtra("isUAlert") != null) isUAlert = intent.getStringExtra("isUAlert") as String

        // 2. If we had a bundle passed into us, prefer its contents
        if (intent != null && intent.extras != null) {
            val extras = intent.extras!!
            surveyURL = extras.getString("surveyURL", "")
            isUAlert = extras.get("isUAlert")?.toString() ?: ""
        }

        // 3. Just convert isUAlert from a string to a boolean and ship the new Intent off
        val alertBool = !isUAlert.isNullOrEmpty() && isUAlert == "true"
        // Unlike the online path in loadOfflineMapData, this route always opens MainActivity, even
        // when app.firstTime is set.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("surveyURL", surveyURL)
        intent.putExtra("isUAlert", alertBool)
        startActivity(intent)
        finish()
    }

    /**
     * Checks for an internet connection. If there is one and a refresh token is stored, starts the login process;
     * otherwise marks the user's data as already grabbed so loading can continue without it.
     */
    private fun checkLoginAbility() {

        // 1. If there is no connection continue with what's there in storage, else look for a refresh token
        if (!app.isNetworkAvailable(this)) {
            // All six grabbed flags are set to true because no fetch is started while offline.
            app.user.apply { grabbedAppointments = true; grabbedEvents = true; grabbedClasses = true; grabbedCatCash = true; grabbedLibraryReservations = true; grabbedUserDigitalID = true }
        } else {
            // The empty default makes a missing token take the same else branch as a blank one.
            val refreshToken = PreferenceManager.getDefaultSharedPreferences(this).getString("refreshToken", "")

            // 2. If client has a refresh token start the login process, else continue without a callback
            if (!refreshToken.isNullOrBlank()) {
                startLoginProcess(refreshToken)
            } else {
                app.user.apply {
                    grabbedAppointments = true
                    grabbedEvents = true
                    grabbedClasses = true
                    grabbedCatCash = true
                    grabbedLibraryReservations = true
                    grabbedUserDigitalID = true
                }
            }
        }
    }

    private fun startLoginProcess(refreshToken: String) {
        // The coroutine only builds and enqueues the request; Volley performs it and calls the
        // listeners back, by default on the main thread.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Everything wrapped in Volley requires a context
            val queue = Volley.newRequestQueue(this@SplashActivity)
            val stringRequest: StringRequest = object : StringRequest(
                Method.POST, "https://oauth.example/php-oauth/token.php",
                Response.Listener { response ->
                    try {
                        // A reply without access_token throws here. The exception is only printed,
                        // and setUpUser is not called.
                        val json = JSONObject(response)
                        val newAccessToken = json.getString("access_token")

                        // Set up the user with the new access token
                        (applicationContext as BaseApplication).user.setUpUser(newAccessToken, this@SplashActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error -> Log.e("LoginActivity error", "Error :$error") }) {
                @Throws(AuthFailureError::class)
                public override fun getBody(): ByteArray {
                    // Builds a refresh_token grant as a form body and sends it as UTF-8 bytes.
                    val body = "client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&refresh_token=" + refreshToken + "&grant_type=refresh_token&redirect_uri=http://127.0.0.1/UAtlas&scope=NetID-Authentication"
                    return body.toByteArray(StandardCharsets.UTF_8)
                }

                public override fun getBodyContentType(): String
                {
                    // Must match the key=value&key=value form built in getBody so the server
                    // parses the fields as form data.
                    return "application/x-www-form-urlencoded"
                }
            }
            // Each call creates a new RequestQueue, and adding the request to it starts the
            // request.
            queue.add(stringRequest)
        }
    }
}
