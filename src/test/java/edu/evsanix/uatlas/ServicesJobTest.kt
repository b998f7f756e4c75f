/*
 * Opens each service from the main screen and checks what it shows. These are the phonebook's
 * groups, contacts and dial intent, the configured resources and their map layer, and alerts in
 * the banner and on the messages screen. They also include dining with open and closed state, lab
 * sheets reached from a building, and the schedule's events. Bodies passed to mainScreen set the
 * dining and lab feeds for their tests. Dial and menu intents are read back from runner.outside.
 */
package edu.evsanix.uatlas

import android.content.Intent
import android.view.View
import edu.evsanix.uatlas.dining.DiningLayerActivity
import edu.evsanix.uatlas.messages.MessagesActivity
import edu.evsanix.uatlas.phonebook.PhonebookActivity
import edu.evsanix.uatlas.resources.ResourcesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Phonebook, resources, alerts, dining, labs and public events, as the main screen opens them. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobTest {
    @Test
    fun phonebookFromTheExploreSheetListsGroupsThenContactsAndDials() {
        val runner = mainScreen()
        val shortcut = runner.current.findViewById<android.view.View>(R.id.phonebook)!!
        runner.tap("Phonebook")
        // The size is checked after the tap, once the shortcut has been laid out; a zero size
        // would mean the explore sheet never showed it.
        assertTrue("the explore sheet's shortcut has a size", shortcut.width > 0 && shortcut.height > 0)
        assertTrue(runner.runUntil(5.0) { runner.current is PhonebookActivity })
        runner.waitFor("Emergency", "Student Services", "A-Z Index")

        runner.tap("Emergency")
        runner.waitFor("Campus Police", "520-555-0100")
        // Tapping a contact dials the number as it is listed, with the tel: scheme.
        runner.tap("Campus Police")

        assertEquals(Intent.ACTION_DIAL, runner.outside.last().action)
        assertEquals("tel:520-555-0100", runner.outside.last().dataString)
    }

    @Test
    fun resourcesListTheConfiguredPlacesAndOpenTheirLayerOnTheMap() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        main.binding.navView.menu.performIdentifierAction(R.id.nav_resources, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is ResourcesActivity })
        runner.waitFor("Main Library", "Student Union")

        runner.tap("Main Library")

        // Picking a resource returns to the same MainActivity and makes the resource's layer
        // current.
        assertTrue(runner.runUntil(10.0) { runner.current === main && main.currentFeatureLayer.name == "Libraries" })
        // The picked resource is kept on the activity, which lets its sheet offer the website
        // link.
        assertEquals("Main Library", main.selectedResource?.resourceName)
        runner.waitFor("Visit website")
    }

    @Test
    fun alertsFillTheBannerAndTheMessagesScreenNewestFirst() {
        // the feed's dates are in English whatever the device's language
        val locale = Locale.getDefault()
        // The locale is German only while the screen starts and the feed is read. The finally
        // block restores it before the assertions.
        Locale.setDefault(Locale.GERMANY)
        val runner = try {
            mainScreen().also { it.waitFor("Test of the alert system") }
        } finally {
            Locale.setDefault(locale)
        }
        val main = runner.current as MainActivity

        main.binding.alertBanner.performClick()

        assertTrue(runner.runUntil(5.0) { runner.current is MessagesActivity })
        runner.waitFor("Test of the alert system", "Road closure")
        // Newest first: the test alert's text must come before the road closure's.
        assertTrue(runner.texts().indexOf("Test of the alert system") < runner.texts().indexOf("Road closure"))
    }

    @Test
    fun diningListsTheRestaurantsWithTheirHours() {
        // hours from an hour before now to two hours before now pass midnight and always hold now
        val format = SimpleDateFormat("h:mm a", Locale.US)
        val now = System.currentTimeMillis()
        // Example: at 3:30 PM this gives "2:30 PM - 1:30 PM". That range wraps past midnight and
        // covers every time except 1:30 PM to 2:30 PM, so the current time falls inside it.
        val nightHours = "${format.format(Date(now - 3_600_000))} - ${format.format(Date(now - 7_200_000))}"
        // Union Cafe has ordinary daytime hours, while Night Owl uses the wrapped range built
        // above.
        val runner = mainScreen("api.example/mapi/v1/dining/mobile" to """[{"name": "Student Union", "restaurants": [
            {"name": "Union Cafe", "description": "<p>Coffee, pastries and sandwiches</p>", "bannerImage": "union-cafe.png",
             "menu": "https://dining.example/menus/union-cafe", "todaysHours": "7:00 AM - 9:00 PM"},
            {"name": "Night Owl", "description": "<p>Late snacks</p>", "bannerImage": "union-cafe.png",
             "menu": "https://dining.example/menus/night-owl", "todaysHours": "$nightHours"}]}]""")
        (runner.current as MainActivity).binding.mapLayersFab.performClick()
        runner.waitFor("food")
        runner.tap("food")

        assertTrue(runner.runUntil(5.0) { runner.current is DiningLayerActivity })
        runner.waitFor("Union Cafe", "Student Union", "7:00 AM - 9:00 PM", "Coffee, pastries and sandwiches", "Map")
        runner.waitFor("Night Owl", nightHours)
        val found = ArrayList<View>()
        runner.current.window.decorView.findViewsWithText(found, "Night Owl", View.FIND_VIEWS_WITH_TEXT)
        // Starting from the Night Owl text, the loop climbs parents until it reaches a view
        // holding the open chip, which is that restaurant's card; the cast to View throws if the
        // climb passes the root.
        var nightOwl = found.first()
        while (nightOwl.findViewById<View>(R.id.dining_chip_open) == null) nightOwl = nightOwl.parent as View
        // Within that card the open chip is shown and the closed chip is not.
        assertTrue(nightOwl.findViewById<View>(R.id.dining_chip_open).isShown)
        assertFalse(nightOwl.findViewById<View>(R.id.dining_chip_closed).isShown)
        // The Menu button tapped is Union Cafe's, as the URL checked next shows.
        runner.tap("Menu")
        assertEquals("https://dining.example/menus/union-cafe", runner.outside.last().dataString)
        // Map returns to MainActivity, which must then show the restaurant.
        runner.tap("Map")
        assertTrue(runner.runUntil(5.0) { runner.current is MainActivity })
        runner.waitFor("Union Cafe")
    }

    @Test
    fun aBuildingsLabButtonShowsTheLabSheetAndTheScheduleShowsTodaysEvents() {
        // Two labs, in buildings 55 and 17; the building field links each lab to that building
        // sheet's Oscr Lab button.
        val runner = mainScreen("oscr-api.example/locations/index" to """[
            {"Name": "Library Computer Lab", "StationId": 7, "LabHours": "0700 2200,0700 1800,1000 1800,1200 2200",
             "Phone": "", "iCalURL": "", "Address": "", "MapURL": "", "LabType": "Open", "building": "55"},
            {"Name": "Union Lab", "StationId": 8, "LabHours": "0800 2000,0800 1700,0,0",
             "Phone": "", "iCalURL": "", "Address": "", "MapURL": "", "LabType": "Open", "building": "17"}]""")
        val main = runner.current as MainActivity
        main.searchAndShowBuilding(Intent(Intent.ACTION_SEARCH)
            .putExtra("edu.evsanix.uatlas.BLDG", "Main Library").putExtra("edu.evsanix.uatlas.LAYER", "buildings"))
        runner.waitFor("Oscr Lab")
        runner.tap("Oscr Lab")
        runner.waitFor("Library Computer Lab", "28 of 40 seats free")
        // a second lab's sheet replaces the first one's
        main.searchAndShowBuilding(Intent(Intent.ACTION_SEARCH)
            .putExtra("edu.evsanix.uatlas.BLDG", "Student Union").putExtra("edu.evsanix.uatlas.LAYER", "buildings"))
        // Waiting for both texts makes sure the Student Union sheet has replaced the library's
        // before the tap.
        runner.waitFor("Oscr Lab", "Student Union")
        runner.tap("Oscr Lab")
        runner.waitFor("Union Lab")

        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_schedule
        // The schedule tab lists today's events under its own heading.
        runner.waitFor("Events Happening Today", "Research Day")
    }
}
