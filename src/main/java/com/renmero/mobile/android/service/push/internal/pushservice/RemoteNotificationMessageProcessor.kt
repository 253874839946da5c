/*
 * Builds and posts one system notification for each incoming push message. Title, text, icon,
 * colour, delete intent and channel come from the message's notification part first and its data
 * map second. Once the base builder is set up, the injected data handler may change it further
 * using the data map. The result is posted under a new tag from the UUID provider with id 0, so
 * each message gets its own notification. The class also works as a two-argument function that
 * just calls showNotification.
 */
package com.renmero.mobile.android.service.push.internal.pushservice

import android.app.Notification
import android.app.NotificationBuilderFactory
import android.app.NotificationChannelFactory
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.renmero.mobile.android.core.common.mapper.HexadecimalColorMapper
import com.renmero.mobile.android.core.util.uuid.UuidProvider
import com.renmero.mobile.android.service.push.R
import com.renmero.mobile.android.service.push.internal.IntentProvider
import dagger.Lazy

internal class RemoteNotificationMessageProcessor(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val uuidProvider: UuidProvider,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationChannelFactory: Lazy<NotificationChannelFactory>,
    private val dataHandler: (Notification.Builder, Map<String, String>) -> Notification.Builder,
    private val hexadecimalColorMapper: HexadecimalColorMapper,
    private val intentProvider: IntentProvider,
) : (RemoteMessage.Notification?, Map<String, String>) -> Unit {
    override operator fun invoke(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>,
    ) {
        showNotification(notification, data)
    }

    fun showNotification(notification: RemoteMessage.Notification?, data: Map<String, String>) {
        // The UUID string is the notification tag, and its hashCode is the delete PendingIntent's
        // request code. Messages therefore normally get separate PendingIntents instead of reusing
        // one that holds another message's extras.
        val tag = uuidProvider.nextUuid().toString()

        notificationBuilderFactory.create(context).apply {
            setAutoCancel(true)
            setShowWhen(true)
            setContentTitle(notification?.title ?: data["title"])
            // Text falls back from the notification body to data "body", then to data "alert", and
            // is null if none are present.
            setContentText(notification?.body ?: data["body"] ?: data["alert"])
            setSmallIcon(
                notification?.icon
                    ?.let {
                        // getIdentifier returns 0 when this package has no drawable of that name.
                        // The next step maps 0 to null, so a missing icon "promo" gives 0, then
                        // null, then logo_main_small.
                        context.resources.getIdentifier(it, "drawable", context.packageName)
                    }
                    ?.let { if (it == 0) null else it }
                    ?: R.drawable.logo_main_small,
            )

            // From Android 12 (S) on, a PendingIntent must declare its mutability, so FLAG_MUTABLE
            // is passed there and no flags earlier.
            setDeleteIntent(
                PendingIntent.getBroadcast(
                    context,
                    tag.hashCode(),
                    intentProvider.getIntentWithExtras(context, data),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
                ),
            )

            // The accent colour resource id is passed as the default, next to the message's colour
            // string, which may be null.
            setColor(
                hexadecimalColorMapper.parseColorOrDefault(
                    R.color.colorAccentingLight,
                    notification?.color,
                ),
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = notification?.channelId ?: context.getString(R.string.notification_channel_id)
                // A channel is created only when the message names one, using that id as the name
                // too; the default channel id from resources is not created here.
                if (notification?.channelId != null) {
                    notificationManager.createNotificationChannel(
                        notificationChannelFactory.get().create(
                            name = channelId,
                            id = channelId,
                        ),
                    )
                }
                setChannelId(channelId)
            } else {
                // Before Android 8 there are no channels, so priority is set instead, defaulting
                // to high.
                setPriority(notification?.notificationPriority ?: Notification.PRIORITY_HIGH)
            }
        }.also {
            // The data handler receives the fully configured builder and may return a different
            // one; the builder it returns is what gets built and posted.
            notificationManager.notify(tag, 0, dataHandler.invoke(it, data).build())
        }
    }
}
