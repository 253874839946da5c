package com.renmero.mobile.android.feature.booking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Slot booking for click and collect: the channel chooser's collection point opens the slot picker, which shows the
 * stand-in's days and slots with their prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SlotBookingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun settleUntil(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 5_000
        var shown = texts(activity.window.decorView)
        while (System.currentTimeMillis() < end && !done(shown)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var target = found.first()
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCollectionPointShowsItsDaysAndSlotsWithPrices() {
        val backend = startBackend()
        try {
            val channels = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))
            settleUntil(channels) { "Click and collect" in it }
            clickText(channels, "Click and collect")
            val points = open(shadowOf(app).nextStartedActivity)
            settleUntil(points) { "Leeds Kirkstall" in it }
            clickText(points, "Leeds Kirkstall")
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity", next.component!!.className)
            val picker = open(next)
            val shown = settleUntil(picker) { false }
            println(shown)
            assertTrue(shown.toString(), "£3.00" in shown)
        } finally {
            backend.stop()
        }
    }
}
