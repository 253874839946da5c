/*
 * Builds and posts the abandoned-basket notification when WorkManager runs the job that
 * AbandonedBasketNotificationTaskBuilder queued. Tapping the notification fires the pending intent
 * from NavigationIntentProvider. Dismissing it sends a broadcast to NotificationDismissedReceiver,
 * which reports the dismissal. The notification is posted under a fixed tag and id, so each new
 * post replaces the previous one.
 */
package com.renmero.mobile.android.feature.abandonedbasket

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.core.common.navigation.NavigationIntentProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

// Request code of the delete intent that reports a dismissed notification
private const val NOTIFICATION_DISMISSED_REQUEST_CODE = 101

@HiltWorker
class AbandonedBasketNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val notificationManager: NotificationManager,
    private val resources: Resources,
    private val navigationIntentProvider: NavigationIntentProvider,
) : Worker(context, params) {
    /**
     * The pre-Oreo branch uses the channel-less builder and PRIORITY_DEFAULT, which are deprecated
     * APIs.
     */
    @Suppress("DEPRECATION")
    override fun doWork(): Result {
        val contentTitle = resources.getString(R.string.notification_channel_abandoned_basket_content_title)
        val contentText = resources.getString(R.string.notification_channel_abandoned_basket_content_text)
        val notification = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a notification must name a channel, and the channel id is read
                // from a string resource.
                Notification.Builder(context, resources.getString(R.string.notification_channel))
            } else {
                // Older versions have no channels, so the priority is set on the notification
                // itself.
                Notification.Builder(context)
                    .setPriority(Notification.PRIORITY_DEFAULT)
            }
        ).setAutoCancel(true)
            .setContentTitle(contentTitle)
            .setStyle(Notification.BigTextStyle().bigText(contentText))
            .setContentText(contentText)
            .setContentIntent(navigationIntentProvider.createPendingIntent())
            .setSmallIcon(R.drawable.ic_notification)
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    context,
                    NOTIFICATION_DISMISSED_REQUEST_CODE,
                    Intent(context, NotificationDismissedReceiver::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // FLAG_IMMUTABLE only exists from API 23, so earlier versions pass no
                        // flags.
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    },
                ),
            ).build()
        // The same tag and id are used on every run, so the notification manager replaces an
        // earlier notification rather than stacking a second one.
        notificationManager.notify(
            "abandoned_cart_notification",
            0,
            notification,
        )
        // The worker always reports success, so WorkManager never retries it.
        return Result.success()
    }
}
