package com.renmero.mobile.android.service.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renmero.mobile.android.feature.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message given to the app's push service (the manifest's messaging service) shows its notification. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aPushMessageShowsItsNotificationWhoseTapOpensTheAppWithItsData() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>).create().get() as FirebaseMessagingService
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)

        // A data message: its title and body (else its alert).
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Your order is on its way", "alert" to "Arriving 10:00-11:00", "orderId" to "ORD-1"), null))
        val shown = notifications.allNotifications.single()
        assertEquals("Your order is on its way", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Arriving 10:00-11:00", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("ORD-1", tap.getStringExtra("orderId"))

        // The notification part wins over the data, and its channel is made; each message gets a notification of its own.
        val part = RemoteMessage.Notification("Offers this week", "Peas half price", null, null, "offers", null)
        service.onMessageReceived(RemoteMessage(mapOf("title" to "ignored"), part))
        val offer = notifications.allNotifications.single { it.channelId == "offers" }
        assertEquals("Offers this week", offer.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("offers", manager.getNotificationChannel("offers").id)
        assertEquals(2, notifications.size())
    }

    /** Two orders' notifications: tapping the earlier one still opens the app with its own order, not the later one's, and dismissing it reports its own. */
    @Test
    fun theEarlierOfTwoPushNotificationsStillOpensTheAppWithItsOwnData() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>).create().get() as FirebaseMessagingService

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Your order is on its way", "orderId" to "ORD-1"), null))
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Your order is ready", "orderId" to "ORD-2"), null))
        // Each title's order id, as its tap and as its dismissal carry it.
        val orders = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associate {
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
                listOf(shadowOf(it.contentIntent).savedIntents.last(), shadowOf(it.deleteIntent).savedIntent).map { intent -> intent.getStringExtra("orderId") }
        }
        assertEquals(mapOf("Your order is on its way" to listOf("ORD-1", "ORD-1"), "Your order is ready" to listOf("ORD-2", "ORD-2")), orders)
    }
}
