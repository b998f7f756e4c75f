/*
 * Checks the signed-in user's library reservation and parking permit screens, and the about
 * screen's two buttons. Intents that leave the app are read back from runner.outside, whose last
 * entry is the most recent. The about screen is built with Compose, so its buttons are found by
 * walking the semantics tree and invoking their click actions rather than through views.
 */
package edu.evsanix.uatlas

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import edu.evsanix.uatlas.library.LibraryRoomReservationActivity
import edu.evsanix.uatlas.transit.ParkingPermitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The signed-in user's reservation and permit screens, and the about screen's buttons. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobTest {
    @Test
    fun aLibraryReservationShowsItsRoomAndShares() {
        // the room's image can't be had: the screen shows the rest
        val token = File("stubs/campus-services/sample/ws.campus.example/getLibraryToken").readText()
        // The empty imageURL in the sample body is replaced with a photo address for which no body
        // is given.
        val runner = mainScreen("ws.campus.example/getLibraryToken" to
            token.replace("\"imageURL\": \"\"", "\"imageURL\": \"https://api.pdc.evsanix.edu/photos/none.png\""))
        runner.signIn()
        val main = runner.current as MainActivity
        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_schedule
        runner.waitFor("Study Room A")
        // Details is reached from the reservation's card on the schedule.
        runner.tap("Details")

        assertTrue(runner.runUntil(5.0) { runner.current is LibraryRoomReservationActivity })
        runner.waitFor("Study Room A", "Capacity: 8", "Whiteboard and screen", "Main Library, floor 1")
        runner.tap("Share")
        // Share goes out as a chooser that holds the send intent under EXTRA_INTENT.
        val share = runner.outside.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Room: Study Room A"))
    }

    @Test
    fun theTransitSheetOpensTheUsersParkingPermit() {
        val runner = mainScreen()
        runner.signIn()
        (runner.current as MainActivity).binding.bottomNavBar.selectedItemId = R.id.bottom_nav_transit
        runner.tap("Parking permit")

        assertTrue(runner.runUntil(5.0) { runner.current is ParkingPermitActivity })
        // The permit number, lot, holder's name and netID must all appear.
        runner.waitFor("P-4242", "Lot 1", "Ada Lovelace", "ada")
    }

    @Test
    fun theAboutButtonsStartTheirIntents() {
        val runner = mainScreen()
        (runner.current as MainActivity).binding.navView.menu.performIdentifierAction(R.id.nav_about, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is AboutActivity })
        // The condition is never true, so this runs for the full limit and gives the composition
        // time to lay out before its semantics are read.
        runner.runUntil(1.0) { false }
        // The content view's first child holds the Compose view as its own first child. Casting
        // that view to ViewRootForTest gives the semantics owner, and the unmerged tree keeps each
        // text in its own node.
        val root = (runner.current.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
            .getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { it as ViewRootForTest }.semanticsOwner.unmergedRootSemanticsNode
        fun click(text: String) {
            // Depth-first search for the first node whose text list holds exactly the given text.
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
                else node.children.firstNotNullOfOrNull { find(it) }
            var node = find(root)!!
            // The text node may not be clickable itself. Climbing parents until one has an OnClick
            // action finds the element to click, and the !! fails if the root is passed without
            // finding one.
            while (SemanticsActions.OnClick !in node.config) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            // step lets the click's effects run before the outside intents are read.
            runner.step()
        }

        click("CONTACT US")
        assertEquals("https://www.evsanix.edu/apps/feedback", runner.outside.last().dataString)
        click("SHARE")
        assertEquals(Intent.ACTION_CHOOSER, runner.outside.last().action)
    }
}
