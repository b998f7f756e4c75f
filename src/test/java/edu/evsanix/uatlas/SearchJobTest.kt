/*
 * Drives SearchActivity, opened from the main screen's toolbar. Typing filters the buildings, and
 * picking one returns to the same MainActivity with that building's sheet and layer filter. A
 * query with no match shows the no-results view, and an unknown layer name falls back to the
 * Buildings layer. Two tests first wait for the building database to hold floor data, because the
 * sheet's floor count depends on it.
 */
package edu.evsanix.uatlas

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search: the matching buildings, a pick opens its sheet on the main screen, no match shows the no-results view. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    @Test
    fun pickingAResultOpensTheBuildingSheetAndIsKeptAsARecentSearch() {
        val runner = mainScreen("maps.campus.example/photos/buildings/small/1.jpg" to PNG)
        val main = runner.current as MainActivity
        // Popular searches load asynchronously. The search screen lists them before anything is
        // typed, and exactly two are expected.
        assertTrue(runner.runUntil(5.0) { runner.app.isPopularSearchInitialized && runner.app.popularSearch.size == 2 })
        // the splash's building details (floors among them) reach the database in the background
        val buildings = runner.app.buildingUtil.buildingDatabase.buildingDao()
        assertTrue(runner.runUntil(10.0) {
            // The ?. chain yields null while the building has not been written yet, so the wait
            // keeps polling instead of throwing.
            io { buildings.findBuildingIndividualByBuildingAlphaForLayer("1", "Buildings") }?.floors?.size == 2
        })
        main.binding.toolbar.performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is SearchActivity })
        assertTrue("popular searches " + runner.texts(), runner.runUntil(5.0) { "Student Union" in runner.texts() })

        // Setting the text starts the filtering; the lowercase "old" must find "Old Main".
        runner.current.findViewById<EditText>(R.id.search_text).setText("old")
        assertTrue(runner.runUntil(5.0) { "Old Main" in runner.texts() })
        runner.tap("Old Main")

        // The sheet shows the building's name and "2 floors", which come from the floor data
        // awaited above.
        runner.waitFor("Old Main", "2 floors")
        assertTrue(runner.current === main)
        val cards = main.findViewById<RecyclerView>(R.id.sheetRecyclerView)
        // Scrolling to the last card makes the list bind it, so its text becomes visible to
        // texts().
        cards.scrollToPosition(cards.adapter!!.itemCount - 1)
        assertTrue("place of the week", runner.runUntil(3.0) { "Place of the week" in runner.texts() })
        assertTrue(runner.runUntil(5.0) { main.binding.mapBuildingImage.visibility == View.VISIBLE })
        // The map layer is filtered to the picked building by its name.
        assertEquals("Name = 'Old Main'", main.currentFeatureLayer.definitionExpression)

        main.binding.toolbar.performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is SearchActivity })
        // The pick was stored, so reopening search lists it under recent searches.
        assertTrue("recent searches", runner.runUntil(5.0) { runner.texts().containsAll(listOf("Recent searches", "Old Main")) })
    }

    @Test
    fun noMatchShowsTheNoResultsView() {
        val runner = mainScreen()
        (runner.current as MainActivity).binding.toolbar.performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is SearchActivity })

        // Nothing matches "zzz", so the no-results view must become visible along with its text.
        runner.current.findViewById<EditText>(R.id.search_text).setText("zzz")

        assertTrue(runner.runUntil(5.0) { runner.current.findViewById<View>(R.id.no_results).visibility == View.VISIBLE })
        assertTrue(runner.runUntil(5.0) { "No results" in runner.texts() })
    }

    @Test
    fun aSearchOnAnUnknownLayerFallsBackToTheBuildingsLayer() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        val buildings = runner.app.buildingUtil.buildingDatabase.buildingDao()
        assertTrue(runner.runUntil(10.0) {
            // Building 17 has one floor, so the sheet below shows "1 floors".
            io { buildings.findBuildingIndividualByBuildingAlphaForLayer("17", "Buildings") }?.floors?.size == 1
        })

        main.searchAndShowBuilding(android.content.Intent(android.content.Intent.ACTION_SEARCH)
            .putExtra("edu.evsanix.uatlas.BLDG", "Student Union").putExtra("edu.evsanix.uatlas.LAYER", "no such layer"))

        runner.waitFor("Student Union", "1 floors")
        // The layer name given does not exist, so the building must be shown on the Buildings
        // layer.
        assertEquals("Buildings", main.currentFeatureLayer.name)
    }
}
