package com.renmero.mobile.android.feature.versioning

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.queue.ui.QueueCheckActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start's checks on the configuration the stand-in serves: the update prompt (this build is version 179) and the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartChecksTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private fun store(vararg properties: Pair<String, String>): Store {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        val config = seed.getAsJsonObject("config").getAsJsonObject("properties")
        properties.forEach { (name, value) -> config.addProperty(name, value) }
        return Store(seed)
    }

    /** Starts the app on this store and returns the screen of this class the start opened, built from its intent. */
    private fun <T : Activity> opened(store: Store, type: Class<T>): T {
        val backend = startBackend(store)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var intent: Intent? = null
            settleUntil(main) {
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { intent = it }
                intent != null
            }
            return Robolectric.buildActivity(type, intent ?: error("${type.simpleName} not opened")).setup().get()
        } finally {
            backend.stop()
        }
    }

    /** A minimum version above the app's opens the update prompt with the minimum's message, which can't be dismissed. */
    @Test
    fun aMinimumAboveTheAppsVersionOpensTheMandatoryUpdate() {
        val update = opened(store("MinSupportVersionAndroid" to "180", "QueueEnabled" to "true"), UpdateActivity::class.java)
        val shown = settleUntil(update) { "This version of the app is no longer supported. Please update." in it }
        assertTrue(shown.toString(), "This version of the app is no longer supported. Please update." in shown)
        assertFalse(update.findViewById<Button>(R.id.cancelButton).isEnabled)
        update.onBackPressed()
        assertFalse(update.isFinishing)
        // A mandatory update runs no queue check.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == QueueCheckActivity::class.java.name })
    }

    /** A warning version above the app's offers the update with the warning's message: OK opens the update link, cancel closes it. */
    @Test
    fun aWarningVersionAboveTheAppsOffersADismissibleUpdate() {
        val link = "https://example.com/app"
        val update = opened(store("WarningVersionAndroid" to "185", "UpdateVersionUrlAndroid" to link), UpdateActivity::class.java)
        val shown = settleUntil(update) { "A new version of the app is available." in it }
        assertTrue(shown.toString(), "A new version of the app is available." in shown)
        update.findViewById<Button>(R.id.okButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, shadowOf(update).nextStartedActivity.dataString)
        update.findViewById<Button>(R.id.cancelButton).performClick()
        assertTrue(update.isFinishing)
    }

    /** With the queue on, the queue check opens; the queue passed, it issues the enter ticket and closes. */
    @Test
    fun theQueueOnOpensTheQueueCheckWhichPassesAndIssuesATicket() {
        val tickets = app.trackingController
        val queue = opened(store("QueueEnabled" to "true", "QueueTicketEnterValidMillis" to "3600000"), QueueCheckActivity::class.java)
        settleUntil(queue) { queue.isFinishing }
        assertTrue(queue.isFinishing)
        assertTrue(tickets.hasValidTicket())
        assertEquals(true, tickets.isQueueEnabled())
    }
}
