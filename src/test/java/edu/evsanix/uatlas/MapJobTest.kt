/*
 * Drives the main map screen end to end under Robolectric. Each test gets a runner from mainScreen
 * and acts on the current activity through map taps, clicks and text lookups. It then polls with
 * runUntil or waitFor until the app's asynchronous work shows on screen. Building and room
 * footprints are read from the app's own databases through io, so each map tap lands on stored
 * geometry. The tests cover the building sheet and its photo, the layers list, the floor map with
 * a room's details, and the commencement layers with their callout.
 */
package edu.evsanix.uatlas

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.buildingdatabase.BuildingImageActivity
import edu.evsanix.uatlas.buildingdatabase.FeatureLayerActivity
import edu.evsanix.uatlas.buildingdatabase.InteriorBuildingActivity
import edu.evsanix.uatlas.buildingdatabase.InteriorRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main map: a building tapped, its photo, the layers, and the floor map's rooms. */
@RunWith(RobolectricTestRunner::class)
class MapJobTest {
    @Test
    fun tappingABuildingOpensItsSheetAndItsPhotoOpensLarge() {
        // Each pair hands mainScreen an address and the body to answer it with. The small photo
        // and the large one come from two different hosts, so both must be given for the sheet's
        // thumbnail and the full-screen image to load.
        val runner = mainScreen("maps.campus.example/photos/buildings/small/17.jpg" to PNG,
            "maps.campus-data.example/photos/buildings/large/17.jpg" to PNG)
        val main = runner.current as MainActivity
        // The building is looked up by its alpha code "17" so the tap below can use the centre of
        // its footprint; the !! fails the test at once if the database has no such building.
        val union = io { runner.app.buildingUtil.buildingDatabase.buildingDao().findBuildingIndividualByAlpha("17") }!!

        // Tapping the centre of the stored envelope, not a fixed point, keeps the tap tied to the
        // building's geometry in the database.
        runner.tapMap(main.binding.mapView, union.envelope.center)

        // The sheet writes the floor count as "1 floors", and waitFor needs that exact text.
        runner.waitFor("Student Union", "1 floors")
        // The photo loads asynchronously, so the drawable is awaited before the click that should
        // open it large.
        assertTrue(runner.runUntil(5.0) { main.binding.mapBuildingImage.drawable != null })
        main.binding.mapBuildingImage.performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is BuildingImageActivity })
        assertTrue(runner.runUntil(5.0) { runner.current.findViewById<ImageView>(R.id.zoomImage)!!.drawable != null })
    }

    @Test
    fun layersListGroupsParkingAndShowAllPutsTheLayerOnTheMap() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        main.binding.mapLayersFab.performClick()
        assertTrue(runner.runUntil(5.0) { runner.current is FeatureLayerActivity })
        runner.waitFor("buildings", "libraries", "parking")
        // Groups start collapsed: "parking lots" must stay off screen until the parking group is
        // opened.
        assertFalse("parking lots" in runner.texts())

        runner.tap("libraries")
        runner.waitFor("Show All libraries", "Main Library")
        // The toolbar's home item goes back from the libraries group to the group list, so the
        // second tap below checks that the group still opens after going back.
        shadowOf(runner.current).clickMenuItem(android.R.id.home)
        runner.waitFor("buildings", "libraries", "parking")
        runner.tap("libraries")
        runner.waitFor("Show All libraries")
        runner.tap("Show All libraries")

        // Show All returns to the same MainActivity instance. The wait holds until labels are on,
        // because the layer's name, visibility and filter are read right after.
        assertTrue(runner.runUntil(10.0) { runner.current === main && main.currentFeatureLayer.isLabelsEnabled })
        assertEquals("Libraries", main.currentFeatureLayer.name)
        assertTrue(main.currentFeatureLayer.isVisible)
        // The expression "1=1" is true for every feature, so the whole layer is shown rather than
        // one building.
        assertEquals("1=1", main.currentFeatureLayer.definitionExpression)
    }

    @Test
    fun aRoomTappedOnTheFloorMapOpensItsDetailsAndPhotos() {
        // The room call for building 1, room 0101 allows photos and lists one image with two tags.
        // The image address also gets a PNG body so the photo can load.
        val runner = mainScreen(
            "api.pdc.evsanix.edu/room/1/0101" to """{"restrictPhoto": false, "roomImages": [
                {"url": "https://api.pdc.evsanix.edu/photos/0101.png", "tags": ["seats", "projector"]}]}""",
            "api.pdc.evsanix.edu/photos/0101.png" to PNG)
        // the user's library reservation today is in the Main Library, not in this room
        runner.signIn()
        // Confirms that sign-in left a library reservation for today, so the room screen below is
        // opened while one exists.
        assertTrue(runner.app.user.todaysLibraryReservations.isNotEmpty())
        val main = runner.current as MainActivity
        val buildings = runner.app.buildingUtil.buildingDatabase.buildingDao()
        // Building details with their floors reach the database in the background. Building 1 must
        // show both of its floors before the floor map is opened.
        assertTrue("building details", runner.runUntil(5.0) { io { buildings.findBuildingIndividualByBuildingAlphaForLayer("1", "buildings") }!!.floors.size == 2 })
        main.searchAndShowBuilding(android.content.Intent(android.content.Intent.ACTION_SEARCH)
            .putExtra("edu.evsanix.uatlas.BLDG", "Old Main").putExtra("edu.evsanix.uatlas.LAYER", "buildings"))
        runner.waitFor("Floor Map")
        runner.tap("Floor Map")
        assertTrue(runner.runUntil(5.0) { runner.current is InteriorBuildingActivity })
        val floors = runner.current as InteriorBuildingActivity
        assertTrue(runner.runUntil(5.0) { floors.isCurrentFeatureLayerInitialized() && floors.roomLabels.size == 2 })
        // The floor map filters its room layer to building 1 through the ROOMEXT.BldgAlpha field.
        assertEquals("ROOMEXT.BldgAlpha = '1'", floors.currentFeatureLayer.definitionExpression)
        // A named room's label is its name with the number in parentheses on a second line; room
        // 0101 appears as 101. The other label is the number alone.
        assertEquals(listOf("Lecture Hall\n(101)", "102"), floors.roomLabels.map {
            (it.symbol as com.esri.arcgisruntime.symbology.TextSymbol).text })

        val hall = io { runner.app.buildingUtil.roomDatabase.buildingRoomDao().getRoomForBuilding("1", "0101") }!!
        // The condition never holds, so this runs the looper for the full limit and lets the floor
        // map settle before the tap.
        runner.runUntil(1.0) { false }
        // The room record for 0101 supplies the geometry, so the tap lands on that room.
        runner.tapMap(floors.mapView, hall.envelope.center)

        assertTrue(runner.runUntil(5.0) { runner.current is InteriorRoomActivity })
        runner.waitFor("Lecture Hall (Room 101)", "Floor 1", "900 sq ft", "120")
        // The photo's tags are joined with a comma and a space.
        assertTrue(runner.runUntil(5.0) { "seats, projector" in runner.texts() })
        assertNotNull(runner.current.findViewById<ImageView>(R.id.room_image)!!.drawable)
        // each card on the room's sheet holds something
        val cards = runner.current.findViewById<RecyclerView>(R.id.sheetRecyclerView)!!
        // Each child of the sheet is a card with its own inner list. Every card's item count is
        // collected so the failure message shows which card was empty.
        val cardSizes = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<RecyclerView>(R.id.generic_card_recycler).adapter!!.itemCount }
        assertTrue(cardSizes.toString(), cardSizes.isNotEmpty() && 0 !in cardSizes)

        // Finishing the room screen must return to the same floor map activity, which is checked
        // by identity.
        runner.current.finish()
        assertTrue(runner.runUntil(5.0) { runner.current === floors })
        // Position 1 is zero-based, so the listener picks the second entry, which the next
        // assertion shows as floor "2".
        floors.binding.interiorBuildingFloorsSpinner.onItemClickListener.onItemClick(null, null, 1, 1)
        // Floor 2 holds one room, so exactly one label must remain after the switch.
        assertTrue(runner.runUntil(5.0) { floors.currentFloor == "2" && floors.roomLabels.size == 1 })
        assertEquals("Seminar Room\n(201)", (floors.roomLabels.single().symbol as com.esri.arcgisruntime.symbology.TextSymbol).text)
        assertEquals("Floor 2", floors.binding.interiorBuildingFloorsSpinner.text.toString())
    }

    @Test
    fun commencementLayersShowWithLabelsATapShowsTheCalloutAndRemovingTakesThemAway() {
        // The address of the event feature layer. Its body holds one shuttle-stop point, whose
        // attributes become the callout's text.
        val layer = "services.maps.campus.example/pdc/rest/services/PTSSVGEvents/MapServer/3"
        val runner = mainScreen(layer to """{"name": "EventComponentPoints", "spatialReference": {"wkid": 3857},
            "features": [{"attributes": {"EventID": 75, "CharacteristicType": "Shuttle Stop", "Description": "Rides to the stadium",
            "TimingDescription": "From 6 PM"}, "geometry": {"x": -12351278.2, "y": 3793792.4}}]}""")
        val main = runner.current as MainActivity
        val sheet = main.findViewById<android.view.View>(R.id.included_recycler_commencement_view)
        val commencement = runner.app.commencementUtil

        // The sheet view is passed in so that showCommencement shows it while adding its layers to
        // the map.
        commencement.showCommencement(sheet, main)
        assertTrue(sheet.isShown && main.map.operationalLayers.containsAll(commencement.commencementLayerList))
        // Each of the five layers must have labels enabled and exactly one label definition;
        // single() fails on none or on more than one.
        assertEquals(listOf("[]", "[Description]", "[UAGIS.LANDBASE.ParkingLots.PTSNum]", "[UAGIS.STRUCTURES.Buildings.CartoName]", "[]"),
            commencement.commencementLayerList.map { assertTrue(it.isLabelsEnabled); it.labelDefinitions.single().labelExpression })
        // The tap uses the feature's own coordinates from the body above, so it hits that point.
        runner.tapMap(main.binding.mapView, com.esri.arcgisruntime.geometry.Point(-12351278.2, 3793792.4))
        assertTrue(runner.runUntil(5.0) { main.binding.mapView.callout.isShowing })
        assertTrue(listOf("Shuttle Stop", "Rides to the stadium", "From 6 PM").all { it in runner.texts() })

        // Removal must take every commencement layer off the map and close the callout opened
        // above.
        commencement.removeCommencement(main)
        assertTrue(main.map.operationalLayers.none { it in commencement.commencementLayerList })
        assertFalse(main.binding.mapView.callout.isShowing)
    }
}
