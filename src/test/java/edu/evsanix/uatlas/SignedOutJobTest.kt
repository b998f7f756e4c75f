/*
 * Launches with a refresh token that the sign-in service refuses, and checks that the app stays
 * signed out. The user name stays empty and the explore sheet hides its signed-in blocks and
 * prompts to sign in. The check-in card opens a dialog asking the user to sign in. The schedule
 * still shows public events, and the drawer's Sign In opens LoginActivity.
 */
package edu.evsanix.uatlas

import androidx.preference.PreferenceManager
import edu.evsanix.uatlas.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Signed out: a refused refresh token, the explore sheet's blocks, the schedule's sign-in prompt, the check-in card's
 * sign-in dialog and the drawer's Sign In.
 */
@RunWith(RobolectricTestRunner::class)
class SignedOutJobTest {
    @Test
    fun aRefusedRefreshTokenLeavesTheUserSignedOutAndTheSheetsSaySo() {
        val runner = AppRunner(testData())
        // commit stores the token synchronously before launch, so the refresh is tried, and
        // refused, at start-up.
        PreferenceManager.getDefaultSharedPreferences(runner.app).edit().putString("refreshToken", "not issued").commit()
        runner.launch()

        assertTrue(runner.runToMainScreen())
        assertEquals("", runner.app.user.name)
        val main = runner.current as MainActivity
        runner.waitFor("Sign In", "Welcome")
        assertFalse(main.findViewById<android.view.View>(R.id.explore_button_manage_funds)!!.isShown)

        main.findViewById<android.view.View>(R.id.button_explore_show_check_in_card).performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.findViewById<android.view.View>(R.id.dialog_sign_in)!!.isShown)
        // The dialog is dismissed so that it does not cover the later steps.
        dialog.dismiss()

        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_schedule
        runner.waitFor("Sign In", "Research Day")

        main.binding.navView.menu.performIdentifierAction(R.id.nav_sign_in, 0)
        assertTrue(runner.runUntil(5.0) { runner.current is edu.evsanix.uatlas.user.LoginActivity })
    }
}
