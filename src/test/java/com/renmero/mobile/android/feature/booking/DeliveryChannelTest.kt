/*
 * Opens the booking channel and address screens in Robolectric, loading each screen by class name,
 * against a local backend started and stopped around each test. A click does not launch the next
 * screen. The test reads the started intent back from the shadow application, checks its class,
 * and builds that activity itself. Texts are gathered with the shared settleUntil helper, and
 * clickText taps the clickable view around a matching text.
 */
package com.renmero.mobile.android.feature.booking

import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.texts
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing the delivery channel: the screen opens as the user-details step opens it (the "CheckoutWalk" extra), lists
 * the channels the stand-in serves, and each channel opens its address screen: click and collect lists the collection
 * points; home delivery asks for the caller's address book, which a guest (its device token is no session) is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class DeliveryChannelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Class.forName loads the screen by name, so the test has no compile-time link to the screen
     * classes.
     */
    private fun open(className: String, intent: Intent = Intent()): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<out Activity>
        // setClassName sets the component on the given intent, so an intent captured from a click
        // can be reused. Every screen gets CheckoutWalk set to false.
        return Robolectric.buildActivity(type, intent.setClassName(app, className).putExtra("CheckoutWalk", false)).setup().get()
    }

    private fun clickText(activity: Activity, text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case;
        // first throws if nothing matches.
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var target = found.first()
        // Climbs to the nearest clickable ancestor and stops at the root even if none is
        // clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        // Runs the work the click posted, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChannelsOfTheStandInAreListedAndClickAndCollectListsTheCollectionPoints() {
        val backend = startBackend()
        try {
            val channels = open("com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity")
            val shown = settleUntil(channels) { "Click and collect" in it }
            assertTrue(shown.toString(), listOf("Home delivery", "Delivered to your door", "Click and collect", "Collect from a store near you").all { it in shown })

            clickText(channels, "Click and collect")
            // Robolectric records the started intent instead of launching the activity, so the
            // test checks and builds it itself.
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity", next.component!!.className)
            val points = open(next.component!!.className, next)
            val listed = settleUntil(points) { "Bradford Idle" in it }
            assertTrue(listed.toString(), listOf("Leeds Kirkstall", "Leeds Kirkstall store, Kirkstall Road, Leeds, LS4 2AB", "Bradford Idle").all { it in listed })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun homeDeliveryForAGuestShowsNoAddresses() {
        val backend = startBackend()
        try {
            val channels = open("com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity")
            settleUntil(channels) { "Home delivery" in it }
            clickText(channels, "Home delivery")
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressActivity", next.component!!.className)
            val addresses = open(next.component!!.className, next)
            // The address book needs a signed-in caller: the stand-in refuses the guest (401), the screen keeps its list hidden.
            val shown = settleUntil(addresses) { false }
            assertFalse(shown.toString(), "1 High Street, Leeds, LS1 1AA" in shown)
            // The view id is looked up by name at runtime.
            assertEquals(View.GONE, addresses.findViewById<View>(app.resources.getIdentifier("delivery_address_content", "id", app.packageName)).visibility)
        } finally {
            backend.stop()
        }
    }
}
