/*
 * Covers push messages and the rules around them. FCMService turns message data into a
 * notification whose tap intent opens MainActivity carrying that data. A tray tap that goes
 * through SplashActivity must reach the alerts screen even with no network. A stored refresh token
 * must sign the user in at launch, and feed times must show in the device's time zone. Robolectric
 * shadows read back the posted notifications, set the network state and expose the pending
 * intents.
 */
package edu.evsanix.uatlas

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import edu.evsanix.uatlas.messages.FCMService
import edu.evsanix.uatlas.messages.MessagesActivity
import edu.evsanix.uatlas.start.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

/** Push messages, silent sign-in, and the rules they and the feeds rest on. */
@RunWith(RobolectricTestRunner::class)
class PushAndRulesTest {
    @Test
    fun aPushMessagePostsANotificationThatOpensTheAlerts() {
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("campus@fcm.example")
            .addData("title", "Campus alert").addData("body", "Shelter in place").addData("isUAlert", "true").build())

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Campus alert", shadowOf(notification).contentTitle)
        // The pending intent's saved intent is the one that starts when the notification is
        // tapped.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("isUAlert", false))

        // a later message's notification opens with its own data
        service.onMessageReceived(RemoteMessage.Builder("campus@fcm.example")
            .addData("title", "Survey").addData("surveyURL", "https://survey.example/1").build())
        // Still single(): the second message's notification replaces the first instead of being
        // added beside it.
        val later = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals("https://survey.example/1", later.getStringExtra("surveyURL"))
        // The default here is true, so this passes only if the later intent carries isUAlert as
        // false; the first message's value must not carry over.
        assertFalse(later.getBooleanExtra("isUAlert", true))
    }

    @Test
    fun anAlertTappedInTheTrayGoesThroughTheSplashToTheAlerts() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the splash cannot download anything, and the alert must still
        // open.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val runner = AppRunner(testData())
        // a tray notification hands its data over as strings
        runner.start(Intent(runner.app, SplashActivity::class.java).putExtra("isUAlert", "true"))

        assertTrue(runner.runUntil(60.0) { runner.current is MessagesActivity })
    }

    @Test
    fun withARefreshTokenTheSplashSignsInSilently() {
        val runner = AppRunner(testData())
        // Redirects are not followed, so the Location header can be read directly; it carries the
        // authorization code after "code=".
        val code = (URL("https://ws.uits.evsanix.edu/php-oauth/authorize.php?redirect_uri=http://127.0.0.1/UAtlas")
            .openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
            .getHeaderField("Location").substringAfter("code=")
        // Posting the code as an authorization_code grant returns JSON, and its refresh_token is
        // kept.
        val token = (URL("https://oauth.example/php-oauth/token.php").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.write("grant_type=authorization_code&code=$code".toByteArray())
            JSONObject(inputStream.reader().readText()).getString("refresh_token")
        }
        // commit writes synchronously, so the token is stored before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(runner.app).edit().putString("refreshToken", token).commit()

        runner.launch()

        // No sign-in screen is involved. Reaching the main screen and then finishing the user
        // download shows that the stored token alone was enough.
        assertTrue(runner.runToMainScreen())
        assertTrue(runner.runUntil(20.0) { runner.app.user.userDataDownloaded() })
        assertEquals("Ada Lovelace", runner.app.user.name)
    }

    @Test
    fun feedTimesInUtcShowInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        // The zone is changed before the screen is built, so every date formatted afterwards uses
        // it. The finally block restores it so later tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Phoenix"))
        try {
            val runner = mainScreen()
            (runner.current as MainActivity).binding.bottomNavBar.selectedItemId = R.id.bottom_nav_schedule
            runner.waitFor("Research Day", "10:00 AM")
            val shift = runner.app.oscrLabUtil.findLab("55")!!.shifts.single()
            // SimpleDateFormat uses the default zone set above, so the shift's start is checked as
            // 08:00 in that zone.
            assertEquals("08:00", java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(shift.shiftStart))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
