/*
 * Turns incoming push messages into system notifications and stores each new registration token
 * through setFcmToken. onMessageReceived takes the title and body from the notification payload
 * first and from the data map second. It then hands them, with a numeric type and the whole data
 * map, to showNotification. The companion showNotification builds a tap intent to
 * LaunchAppActivity and posts the notification under a time-based id, which it returns.
 */
package com.bratelin.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.backcallback.setFcmToken
import app.broadcast.NotificationChannels
import com.bratelin.ui.LaunchAppActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.papa888.R
import notification.NotificationKeys

/** Push messages: keeps the token current and shows each message; a tap opens the app on the notifications. */
class AppMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        setFcmToken(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The title falls back from the payload, to the data key title, to the app name, so it is
        // never null.
        val title = message.notification?.title ?: message.data["title"] ?: getString(R.string.lbl_app_name)
        // A message with no body in any of the three places is dropped and no notification is
        // shown.
        val body = message.notification?.body ?: message.data["message"] ?: message.data["body"] ?: return
        // A missing or non-numeric type becomes 0. For example, "4" gives 4 and "abc" gives 0.
        showNotification(this, title, body, message.data["type"]?.toIntOrNull() ?: 0, message.data)
    }

    companion object {
        /** Posts the notification; its tap starts the launcher with the push data (videoUrl, title, message …) and the extras the dashboard reads. */
        fun showNotification(context: Context, title: String, body: String, type: Int, extras: Map<String, String> = emptyMap()): Int {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(NotificationChannels.createDefaultChannel())
            // The current milliseconds modulo Int.MAX_VALUE always fits a non-negative Int. Two
            // posts in the same millisecond get the same id, and the second replaces the first.
            val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
            // The push data is copied first, so the fixed extras put after it overwrite any data
            // key with the same name, such as notificationId.
            val tap = Intent(context, LaunchAppActivity::class.java).apply { extras.forEach { (key, value) -> putExtra(key, value) } }
                .putExtra("notificationId", id)
                .putExtra("keyAppNavigation", 3)
                .putExtra(NotificationKeys.KEY_NOTIFICATION_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Using the id as the request code keeps one PendingIntent per notification, and
            // FLAG_UPDATE_CURRENT refreshes the extras if a code repeats.
            val pending = PendingIntent.getActivity(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(context, "com.bratelin")
                .setSmallIcon(R.drawable.ic_permission_notification_new)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build()
            manager.notify(id, notification)
            return id
        }
    }
}
