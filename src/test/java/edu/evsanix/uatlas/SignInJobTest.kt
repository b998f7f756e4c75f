/*
 * Checks sign-in from the main screen. After runner.signIn completes the web sign-in, the user
 * holds the netID, names, one course with one meeting today, and a stored refresh token. The main
 * screen then greets the user and pins their places on the map. A second test feeds the sign-in
 * web view an access_denied redirect and expects a return to the main screen with no user name.
 */
package edu.evsanix.uatlas

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in: the web view's code becomes tokens, the profile, courses and data fill the user, the main screen shows them. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    @Test
    fun signingInFillsTheUserAndTheMainScreen() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        runner.signIn()

        // The same MainActivity must be current again, and all user data downloaded, before any
        // field is read.
        assertTrue(runner.runUntil(20.0) { runner.current === main && runner.app.user.userDataDownloaded() })
        val user = runner.app.user
        assertEquals(listOf("ada", "Ada Lovelace", "Ada"), listOf(user.netID, user.name, user.firstName))
        assertEquals("Calculus I", user.courses.single().title)
        assertEquals(1, user.todaysCourseMeetings.size)
        // The refresh token is kept in the default preferences; with nothing stored, the ""
        // default would fail the check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(runner.app).getString("refreshToken", "")!!.isNotEmpty())
        runner.waitFor("Welcome, Ada", "$12.50")
        // Once the user is signed in, the explore sheet's sign-in button is hidden.
        assertFalse(main.findViewById<android.view.View>(R.id.explore_sign_in_button)!!.isShown)
        // the pins of the place of the week, the day's event, appointment, library room and parking permit
        assertTrue(runner.runUntil(5.0) { main.binding.mapView.graphicsOverlays[0].graphics.size >= 5 })
    }

    @Test
    fun aDeniedSignInClosesTheSignInScreen() {
        val runner = mainScreen()
        (runner.current as MainActivity).binding.navView.menu.performIdentifierAction(R.id.nav_sign_in, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is edu.evsanix.uatlas.user.LoginActivity })
        val webView = runner.current.findViewById<android.webkit.WebView>(R.id.webView)!!

        // The page-finished callback is called directly with a redirect address carrying
        // error=access_denied, the way the web view reports a refusal.
        org.robolectric.Shadows.shadowOf(webView).webViewClient
            .onPageFinished(webView, "http://127.0.0.1/UAtlas?error=access_denied")

        assertTrue(runner.runUntil(5.0) { runner.current is MainActivity })
        assertEquals("", runner.app.user.name)
    }
}
