/*
 * Opens the notifications incentive screen the way the app does, through the navigator from a
 * MainActivity, and checks its buttons and what a permission answer does to the preference store.
 * open builds the main activity, navigates, takes the intent that navigation started and builds
 * the incentive activity from it, then waits for its title. Permission answers are given by
 * calling onRequestPermissionsResult on the activity directly. The helpers read texts and click
 * actions from the semantics nodes of each ViewRootForTest in the activity's window.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigationParams
import com.renmero.mobile.android.lib.notificationsincentive.navigation.NotificationsIncentiveNavigationParams.Source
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

/** The notifications incentive, opened through the app's navigator as the checkout's order confirmation opens it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsIncentiveTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** From checkout it offers only the settings button; a granted permission reports the device's push token to the stand-in and closes. */
    @Test
    fun aGrantedPermissionFromCheckoutReportsThePushToken() {
        val backend = startBackend()
        try {
            // CHECKOUT is the source the order confirmation passes; for it, Later must not be
            // among the shown texts.
            val incentive = open(Source.CHECKOUT)
            val later = app.getString(R.string.incentive_maybe_later_button_text)
            assertFalse(later in composeTexts(incentive))
            click(incentive, app.getString(R.string.incentive_open_setting_button_text))
            // The settings button must request exactly one permission, POST_NOTIFICATIONS;
            // single() fails on any other count.
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(incentive).lastRequestedPermission.requestedPermissions.single())
            // The grant is handed in directly with request code 1; the token report that follows
            // is polled for below.
            incentive.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
            val preferences = app.singletonComponent.preferenceStoreProvider.get()
            settleUntil(incentive) { preferences.isOneTimePushTokenReported() }
            assertTrue(preferences.isOneTimePushTokenReported())
            // isFinishing shows the screen closed itself after the grant.
            assertTrue(incentive.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /** Opened at launch it also offers Later, which closes it; a denied permission reports no token and keeps the user's data (their postcode). */
    @Test
    fun laterAndADeniedPermissionReportNoToken() {
        val backend = startBackend()
        try {
            val launch = open(Source.LAUNCH)
            // For LAUNCH, Later is shown and finishes the activity at once, with no wait needed.
            click(launch, app.getString(R.string.incentive_maybe_later_button_text))
            assertTrue(launch.isFinishing)
            val preferences = app.singletonComponent.preferenceStoreProvider.get()
            // A postcode is stored before the denial, so the last assertion can show the denial
            // leaves other preferences in place.
            preferences.setPostcode("LS1 4AP")
            // A fresh incentive from a fresh main activity, since the first one is finishing.
            val denied = open(Source.LAUNCH)
            denied.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
            assertTrue(denied.isFinishing)
            assertFalse(preferences.isOneTimePushTokenReported())
            assertEquals("the user's postcode after declining notifications", "LS1 4AP", preferences.getPostcode())
        } finally {
            backend.stop()
        }
    }

    private fun open(source: Source): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records the start instead of launching it, so nextStartedActivity gives the
        // intent to build the incentive activity from.
        app.singletonComponent.navigatorProvider.get().navigate(NotificationsIncentiveNavigationParams(main, source))
        val intent = shadowOf(main).nextStartedActivity
        val incentive = Robolectric.buildActivity(NotificationsIncentiveActivity::class.java, intent).setup().get()
        // Waits for the title, so the Compose content exists before any text is read or clicked.
        settleUntil(incentive) { app.getString(R.string.incentive_title) in composeTexts(incentive) }
        return incentive
    }

    /**
     * Unlike the wallet test's helper, this one reads nodes without measureAndLayoutForTest.
     */
    private fun nodes(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun composeTexts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: Activity, text: String) {
        // Matches a node whose Text equals the label exactly; the error lists every shown text so
        // a failure says what was there.
        var node = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: error("No '$text' in ${composeTexts(activity)}")
        // The text node itself may carry no click action, so the loop climbs parents until one has
        // OnClick; reaching the root without one fails.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' takes no click")
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // Idles the main looper so the click's effects, such as a permission request or finish,
        // happen before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
