package edu.evsanix.uatlas

import androidx.preference.PreferenceManager
import edu.evsanix.uatlas.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Signed out: a refused refresh token, the schedule's sign-in prompt and the check-in card's sign-in dialog. */
@RunWith(RobolectricTestRunner::class)
class SignedOutJobTest {
    @Test
    fun aRefusedRefreshTokenLeavesTheUserSignedOutAndTheSheetsSaySo() {
        val runner = AppRunner(testData())
        PreferenceManager.getDefaultSharedPreferences(runner.app).edit().putString("refreshToken", "not issued").commit()
        runner.launch()

        assertTrue(runner.runToMainScreen())
        assertEquals("", runner.app.user.name)
        val main = runner.current as MainActivity
        runner.waitFor("Sign In", "Welcome")

        main.findViewById<android.view.View>(R.id.button_explore_show_check_in_card).performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.findViewById<android.view.View>(R.id.dialog_sign_in)!!.isShown)
        dialog.dismiss()

        main.binding.bottomNavBar.selectedItemId = R.id.bottom_nav_schedule
        runner.waitFor("Sign In", "Research Day")
    }
}
