package edu.evsanix.uatlas

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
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

        assertTrue(runner.runUntil(20.0) { runner.current === main && runner.app.user.userDataDownloaded() })
        val user = runner.app.user
        assertEquals(listOf("ada", "Ada Lovelace", "Ada"), listOf(user.netID, user.name, user.firstName))
        assertEquals("Calculus I", user.courses.single().title)
        assertEquals(1, user.todaysCourseMeetings.size)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(runner.app).getString("refreshToken", "")!!.isNotEmpty())
        runner.waitFor("Welcome, Ada", "$12.50")
    }
}
