/*
 * Turns Firebase Cloud Messaging events into app behaviour: a new device token is passed to the
 * application object, and each incoming message becomes a system notification that opens
 * MainActivity when tapped. Building a notification creates the channel on Android O and later,
 * wraps the launch intent in a PendingIntent with a random request code, and posts it under a
 * fixed id.
 */
package com.velleren.testahel.data.remote.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.velleren.testahel.R
import com.velleren.testahel.app.TestahelApp
import com.velleren.testahel.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * The cast requires the running application to be TestahelApp; any other application class
     * makes it throw ClassCastException.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        (application as TestahelApp).updateDeviceToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    private fun sendNotification(message: RemoteMessage) {
        val ctx = applicationContext
        // A data-only message, or one without a body, shows an empty text.
        val messageBody = message.notification?.body.orEmpty()

        intent = Intent(ctx, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code lies between 1000 and 9998, so PendingIntents from different messages
        // usually get different codes.
        val random = generateRandom()

        // Both branches set FLAG_IMMUTABLE; only the pre-S branch adds FLAG_ONE_SHOT, which lets
        // that intent be sent just once.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(ctx, random, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(ctx, random, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        }

        val manager = ctx.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val bigText = NotificationCompat.BigTextStyle()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every message.
            val channel = NotificationChannel("channel-01", "Channel name", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)

        }

        val builder = NotificationCompat.Builder(ctx, "channel-01")
            .setSmallIcon(R.drawable.ic_login)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(messageBody)
            .setStyle(bigText)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(soundUri)



        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                ctx.resources,
                R.drawable.ic_logo
            )
        )
            .setContentIntent(pendingIntent)
        val stackBuilder = TaskStackBuilder.create(ctx)
        stackBuilder.addNextIntent(intent)
        builder.setContentIntent(pendingIntent)
        // With the fixed id 1, each new message replaces the notification already shown.
        manager.notify(1, builder.build())
    }

    private fun generateRandom(): Int {
        val random = Random()
        // nextInt(8999) returns 0 to 8998; adding 1000 gives 1000 to 9998.
        return random.nextInt(9999 - 1000) + 1000
    }


    /**
     * It is assigned in sendNotification before it is read there; reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var intent: Intent
}
