/*
 * Walks the tutorial by pressing its buttons by id. On a first run it goes from login to
 * notifications, then to get-familiar and to the all-tutorial pages. From the drawer, the tutorial
 * must return to the same MainActivity. The COVID page's button must hand its link to an outside
 * activity.
 */
package edu.evsanix.uatlas

import android.view.View
import edu.evsanix.uatlas.resources.CovidInformation
import edu.evsanix.uatlas.start.AppRunner
import edu.evsanix.uatlas.tutorial.AllTutorialActivities
import edu.evsanix.uatlas.tutorial.TutorialGetFamiliarActivity
import edu.evsanix.uatlas.tutorial.TutorialLoginActivity
import edu.evsanix.uatlas.tutorial.TutorialNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-run tutorial to the main screen, the tutorial again from the drawer, and the COVID page. */
@RunWith(RobolectricTestRunner::class)
class TutorialJobTest {
    /**
     * Throws a NullPointerException if the current screen has no view with the id; the step then
     * moves any activity started or finished by the click onto or off the runner's stack.
     */
    private fun AppRunner.press(id: Int) {
        current.findViewById<View>(id)!!.performClick()
        step()
    }

    @Test
    fun theFirstRunTutorialEndsOnTheMainScreen() {
        val runner = AppRunner(testData()).launch()
        // Also waits for finishedLoading, so Skip is not pressed while the data is still loading.
        assertTrue(runner.runUntil(30.0) { runner.current is TutorialLoginActivity && runner.app.finishedLoading })
        runner.press(R.id.tutorial_skip_button)
        assertTrue(runner.runUntil(5.0) { runner.current is TutorialNotificationsActivity })
        runner.press(R.id.tutorial_skip_button)
        assertTrue(runner.runUntil(5.0) { runner.current is TutorialGetFamiliarActivity })
        runner.press(R.id.tutorial_enable_button)
        assertTrue(runner.runUntil(5.0) { runner.current is AllTutorialActivities })

        // Six presses of Next take the pages through to the main screen.
        repeat(6) { runner.press(R.id.tutorial_next_button) }

        assertTrue(runner.runUntil(5.0) { runner.current is MainActivity })
    }

    @Test
    fun theDrawersTutorialReturnsToTheMainScreenAndCovidButtonsOpenTheirPages() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        main.binding.navView.menu.performIdentifierAction(R.id.nav_tutorial, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is AllTutorialActivities })
        repeat(6) { runner.press(R.id.tutorial_next_button) }
        // Identity, not type: the tutorial must finish back to the existing main screen instead of
        // starting a new MainActivity.
        assertTrue(runner.runUntil(5.0) { runner.current === main })

        main.binding.navView.menu.performIdentifierAction(R.id.nav_covid, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is CovidInformation })
        runner.waitFor("Wear a mask in public")
        runner.press(R.id.button_latest_updates)
        // The link has no activity in the app, so step kept its intent in outside, and the last
        // one is the button's.
        assertEquals("https://covid19.evsanix.edu/", runner.outside.last().dataString)
    }
}
