/*
 * Turns each incoming Firebase push into a system notification that opens MainActivity.
 * onMessageReceived reads the title and body from the notification payload, falling back to the
 * data map. It also reads an optional survey URL and an alert flag, then hands everything to
 * sendNotification. sendNotification puts the flag and URL into the launch intent, ensures the
 * channel exists and posts the notification. onNewToken only logs the new token.
 */
package edu.evsanix.uatlas.messages

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import edu.evsanix.uatlas.MainActivity
import edu.evsanix.uatlas.R

class FCMService : FirebaseMessagingService() {
    // Reads the incoming message and posts it as a notification
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Create notification parameters
        val title: String? = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body: String? = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        val url: String? = remoteMessage.data["surveyURL"]
        val isUAlertJSON: String? = remoteMessage.data["isUAlert"]
        var isUAlert = false
        // The flag becomes true only for the exact string "true"; a missing, empty or any other
        // value leaves it false.
        if (!isUAlertJSON.isNullOrEmpty()) {
            isUAlert = if (isUAlertJSON != null) {
                isUAlertJSON == "true"
            } else {
                false
            }
        }
        sendNotification(url, title, body, isUAlert)
    }

    // This function creates the notification with its parameters
    private fun sendNotification(url: String?, title: String?, body: String?, isUAlert: Boolean) {
        Log.d("Notification URL", "Notification URL is $url")
        Log.d("isUAlert", "isUAlert is $isUAlert")

        // Create Intent
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, any activities above it are closed instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Pass values to Intent
        intent.putExtra("isUAlert", isUAlert)
        if (url != null) {
            intent.putExtra("surveyURL", url)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // whose extras are overwritten by the latest message.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = getString(R.string.surveys)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel
        val notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        // The fixed id 0 makes each new notification replace the previous one rather than adding
        // another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("Firebase Token", "Token is $token")
    }
}
