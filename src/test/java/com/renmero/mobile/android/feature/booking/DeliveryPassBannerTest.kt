package com.renmero.mobile.android.feature.booking

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.feature.deliverypass.ui.DeliveryPassActivity
import com.renmero.mobile.android.feature.deliverypass.ui.navigation.DeliveryPassWebLauncher
import com.renmero.mobile.android.feature.deliverypass.ui.navigation.DeliveryPassWebNavigator
import com.renmero.mobile.android.lib.address.navigation.DeliveryPassWebNavigationParams
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The channels' delivery pass banner (signed in): the user's pass with its manage action, or, once the pass has
 * expired, the pass offer; the action opens the pass's page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class DeliveryPassBannerTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** Signs in at the stand-in of this store, taps the channels' pass banner action; the address the browser got. */
    private fun bannerTap(store: Store, message: String, action: String): String {
        val backend = startBackend(store)
        try {
            val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
            shadowOf(app.packageManager).addActivityIfNotPresent(browser)
            shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
            signedInAccountTab(app).finish()
            val channels = Robolectric.buildActivity(DeliveryChannelActivity::class.java, Intent(app, DeliveryChannelActivity::class.java).putExtra("CheckoutWalk", false)).setup().get()
            val shown = settleUntil(channels) { message in it && action in it }
            assertTrue(shown.toString(), message in shown)
            clickText(channels, action)
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            return opened?.dataString.orEmpty()
        } finally {
            backend.stop()
        }
    }

    @Test
    fun thePassesManageActionOpensItsManagePage() {
        val opened = bannerTap(Store.fromSeed(), "Delivery subscription auto renewal: Free delivery, on orders over £40", app.getString(R.string.delivery_subscription_manage_pass))
        assertTrue(opened, opened.startsWith("https://shop.example/delivery-pass/manage"))
    }

    /** The stand-in's clock past the seed's pass (it runs to the end of 2030): the offer and the link to all passes. */
    @Test
    fun anExpiredPassGivesWayToTheOfferWhoseActionOpensThePasses() {
        val store = Store.fromSeed().apply { clock = Clock.offset(Clock.systemUTC(), Duration.between(Instant.now(), Instant.parse("2031-02-01T10:00:00Z"))) }
        val opened = bannerTap(store, "Unlimited deliveries with Delivery Pass", app.getString(R.string.delivery_subscription_see_more))
        assertTrue(opened, opened.startsWith("https://shop.example/delivery-pass") && !opened.contains("/manage"))
    }

    /** The pass's web page (DeliveryPassActivity), opened by its navigator as the pass's params ask: it loads the pass's page. */
    @Test
    fun thePassWebNavigatorOpensThePassPage() {
        val backend = startBackend(Store.fromSeed())
        try {
            val account = signedInAccountTab(app)
            // The screen the pass page is opened from has reported its page view (the launcher hands its id on).
            val pageView = UUID.randomUUID()
            app.singletonComponent.pageViewIdHolderProvider.get().setPageViewIdRecord(PageViewIdHolder.PageViewIdRecord(pageView, PageId.DELIVERY_PASS_SETTINGS))
            settleUntil(account) { runCatching { app.singletonComponent.pageViewEventReporterHelperProvider.get().getPageViewId() }.getOrNull() == pageView }
            val navigator = DeliveryPassWebNavigator(DeliveryPassWebLauncher(app.singletonComponent.pageViewEventReporterHelperProvider.get()))
            navigator.navigate(DeliveryPassWebNavigationParams(account, "https://shop.example/delivery-pass/manage", isModal = false))
            val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
            assertEquals(DeliveryPassActivity::class.java.name, intent.component?.className)
            val page = Robolectric.buildActivity(DeliveryPassActivity::class.java, intent).setup().get()
            val webView = page.findViewById<WebView>(R.id.webViewMain)
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://shop.example/delivery-pass/manage"))
        } finally {
            backend.stop()
        }
    }
}
