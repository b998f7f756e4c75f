/*
 * Launches the app from its launcher activity with AppRunner on a fresh copy of the sample data,
 * then checks what start-up leaves in the app's databases and on the main screen. Each test builds
 * its folder with testData, in some cases replacing one served file, and reads the databases
 * through io so that each query runs on the IO dispatcher. The cases are: a first run, no network
 * with a broken config file, a stored layer query that fails, and an older stored app version.
 */
package edu.evsanix.uatlas

import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import edu.evsanix.uatlas.config.Config
import edu.evsanix.uatlas.config.ConfigDatabase
import edu.evsanix.uatlas.phonebook.PhonebookDatabase
import edu.evsanix.uatlas.start.AppRunner
import edu.evsanix.uatlas.tour.TourDatabase
import edu.evsanix.uatlas.tutorial.TutorialLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Start: the splash loads the data, then the main screen fills its building table from the feature services. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun firstRunGoesThroughTheTutorialToTheMainScreenWithItsBuildings() {
        val runner = AppRunner(testData()).launch()

        // runToMainScreen taps the tutorial's Skip buttons as they show and is true only once
        // MainActivity is on top and the building table is populated, within 60 seconds by
        // default.
        assertTrue(runner.runToMainScreen())

        // The runner keeps every activity it started in reached, so this shows the first run
        // passed through the tutorial's login screen.
        assertTrue(runner.reached.any { it is TutorialLoginActivity })
        val app = runner.app
        val buildings = io { app.buildingUtil.buildingDatabase.buildingDao().findBuildingsByLayer("buildings") }
        // Sorted, so the order in which the service returns the buildings does not matter.
        assertEquals(listOf("Main Library", "Old Main", "Student Union"), buildings.map { it.buildingName }.sorted())
        val roomDao = app.buildingUtil.roomDatabase.buildingRoomDao()
        // The rooms may arrive after the main screen is up, so the room is polled for up to 10
        // seconds rather than read once.
        assertTrue(runner.runUntil(10.0) { io { roomDao.getRoomForBuilding("55", "0101") }?.roomName == "Study Room A" })
        assertEquals(listOf("Campus Highlights"), io { TourDatabase.getInstance(app).tourDao().getAll() }.map { it.name })
        assertEquals(9, (runner.current as MainActivity).featureLayers.size)
    }

    @Test
    fun withoutNetworkTheConfigAndDataComeFromTheAssets() {
        // No default network and no active network info, so the app finds itself offline.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The served config.json is replaced with text that is not JSON, so no usable config could
        // come from the service either.
        val runner = AppRunner(testData("storage.campus.example/shared/static/config.json" to "not json")).launch()

        // Only waits for MainActivity, not for the building table; on failure the message lists
        // the activities reached.
        assertTrue(runner.reached.toString(), runner.runUntil(60.0) { runner.current is MainActivity })

        val app = runner.app
        assertEquals(listOf("Emergency", "Student Services"),
            io { PhonebookDatabase.getInstance(app).phonebookDao().getAll() }.map { it.name }.sorted())
        assertEquals(listOf("Campus Highlights"), io { TourDatabase.getInstance(app).tourDao().getAll() }.map { it.name })
    }

    @Test
    fun aLayerWhoseStoredQueryFailsIsReadAgainWithAllItsFeatures() {
        val runner = AppRunner(testData("storage.campus.example/shared/static/building-queries.json" to
            """[{"name": "libraries", "query": "NoSuchField = 'x'", "isSymbols": true}]""")).launch()

        assertTrue(runner.runToMainScreen())

        val libraries = io { runner.app.buildingUtil.buildingDatabase.buildingDao().findBuildingsByLayer("libraries") }
        // The layer still gets its building, and its stored query becomes 1=1, which selects all
        // features.
        assertEquals(listOf("Main Library"), libraries.map { it.buildingName })
        assertEquals("1=1", io { runner.app.layerQueryUtil.layerQueryDatabase.layerQueryDao().getQueryByName("libraries") })
    }

    @Test
    fun afterAnAppUpdateEveryConfigSubcategoryIsReadAgain() {
        // Not launched yet, so the preferences and the config row can be seeded before the first
        // activity starts.
        val runner = AppRunner(testData())
        // an earlier version of the app stored the phonebook, up to date
        PreferenceManager.getDefaultSharedPreferences(runner.app).edit().putInt("appVersionNumber", 600).commit()
        io { ConfigDatabase.getInstance(runner.app).configDao().insert(
            Config("phonebook", "https://storage.campus.example/shared/static/phonebook.json", 1, true)) }

        assertTrue(runner.launch().runToMainScreen())

        // The phonebook is filled again even though a config row for it was already stored.
        assertEquals(listOf("Emergency", "Student Services"),
            io { PhonebookDatabase.getInstance(runner.app).phonebookDao().getAll() }.map { it.name }.sorted())
    }
}
