package edu.evsanix.uatlas

import android.webkit.WebView
import androidx.preference.PreferenceManager
import edu.evsanix.uatlas.start.AppRunner
import edu.evsanix.uatlas.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Sign-in: the web view's code becomes tokens, the profile, courses and data fill the user, the main screen shows them. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    /** The browser's part: the sign-in page answers with the redirect that carries the code. */
    private fun signIn(runner: AppRunner) {
        assertTrue(runner.runUntil(5.0) { runner.current is LoginActivity })
        val webView = runner.current.findViewById<WebView>(R.id.webView)!!
        val authorize = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val redirect = authorize.getHeaderField("Location")
        shadowOf(webView).webViewClient.onPageFinished(webView, redirect)
    }

    @Test
    fun signingInFillsTheUserAndTheMainScreen() {
        val runner = mainScreen()
        val main = runner.current as MainActivity
        main.binding.navView.menu.performIdentifierAction(R.id.nav_sign_in, 0)
        signIn(runner)

        assertTrue(runner.runUntil(20.0) { runner.current === main && runner.app.user.userDataDownloaded() })
        val user = runner.app.user
        assertEquals(listOf("ada", "Ada Lovelace", "Ada"), listOf(user.netID, user.name, user.firstName))
        assertEquals("Calculus I", user.courses.single().title)
        assertEquals(1, user.todaysCourseMeetings.size)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(runner.app).getString("refreshToken", "")!!.isNotEmpty())
        runner.waitFor("Welcome, Ada", "$12.50")
    }
}
