package com.renmero.mobile.android.feature.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import java.net.URL
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The orders repository (OrdersRepositoryImpl) as the app reads it: the login link of a registration counts the user's orders of the last 90 days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class OrdersCountTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    /** With the order count preference on, a registration's link reads the count: the orders not cancelled, kept (cached) after the backend is gone. */
    @Test
    fun aRegistrationsLoginLinkCountsTheOrdersNotCancelled() {
        // Three orders within the 90 days, one of them cancelled.
        assertEquals(2, countAfterARegistrationsLink(preferenceOn = true))
    }

    /** With the preference off the link asks for no count, so the repository has none once the backend is gone. */
    @Test
    fun withThePreferenceOffTheLinkReadsNoCount() {
        assertNull(countAfterARegistrationsLink(preferenceOn = false))
    }

    /** Signs in through the login link, cancels one order, then opens the link again as a registration's; the repository's count after the backend stops. */
    private fun countAfterARegistrationsLink(preferenceOn: Boolean): Int? {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("msso", true)
        // The store's clock on a day the seed's delivered order (2 November) is within the 90 days.
        val backend = startBackend(Store(seed).apply { clock = Clock.fixed(Instant.parse("2026-12-17T09:00:00Z"), ZoneOffset.UTC) })
        try {
            val link = signIn()
            openLink(link)
            runBlocking { component.singletonCImpl.orderEditRestClientProvider.get().deleteOrder(OrderReference("700111222")) }
            app.getSharedPreferences(".deviceprefs", Context.MODE_PRIVATE).edit().putBoolean("order_count_enabled", preferenceOn).commit()

            // The same link as a registration's: its spent code is refused, the count is read all the same (beside the login, on the session).
            openLink("$link&isRegistration=true")
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        } finally {
            backend.stop()
        }
        return runBlocking { component.singletonCImpl.ordersRepositoryProvider.get().getOrdersCountForLast90Days() }
    }

    /** Account tab, Sign in: the sign-in page redirects alex's sign-in to the app's login link. */
    private fun signIn(): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val flags = app.singletonComponent.isFeatureEnabledUseCaseImplProvider.get()
        settleUntil(main) { flags.isEnabled(FeatureFlag.NEW_AUTH) }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
        clickText(main, app.getString(R.string.lib_settings_item_sign_in))
        var page: Intent? = null
        // The sign-in page's intent is the one with an address (another screen the start opens may come first).
        settleUntil(main) { page = page ?: shadowOf(app).nextStartedActivity?.takeIf { it.data != null }; page != null }
        val pageUrl = page!!.data.toString()
        URL(pageUrl.replaceFirst("https:", "http:")).readText()
        return SsoPage.signIn(pageUrl, "alex@example.com", "Basket2024").first!!
    }

    private fun openLink(link: String): Activity {
        val handler = Robolectric.buildActivity(LoginDeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        settleUntil(handler) { handler.isFinishing || ShadowDialog.getLatestDialog() is AlertDialog }
        return handler
    }
}
