package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.util.UUID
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
 * The redeem loyalty screen (which the checkout summary's loyalty button opens): the stand-in's applicable points of the
 * signed-in user for the basket, at most its total, none below the minimum spend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RedeemLoyaltyTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** Signed in with [boxes] boxes of eggs (£3.10 each), the redeem screen opened for the basket. */
    private fun redeemScreen(boxes: Int): RedeemLoyaltyActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        (app.appComponent as AppComponent).singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), boxes))).blockingGet()
        val intent = Intent(app, RedeemLoyaltyActivity::class.java).putExtra("ORDER_REFERENCE", OrderReference("order-1") as android.os.Parcelable)
        val screen = Robolectric.buildActivity(RedeemLoyaltyActivity::class.java, intent).setup().get()
        idleUntil("the points are shown") { screen.findViewById<View>(R.id.loyalty_balance_view).visibility == View.VISIBLE }
        return screen
    }

    private fun RedeemLoyaltyActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theBasketCanUseAllItsPointsWhenItsTotalIsAboveThem() {
        val backend = startBackend()
        try {
            val screen = redeemScreen(boxes = 10)
            assertTrue(screen.text(R.id.order_discount_text), "12.50" in screen.text(R.id.order_discount_text))
            assertTrue(screen.findViewById<View>(R.id.redeem_loyalty_button).isEnabled)
            assertEquals(View.GONE, screen.findViewById<View>(R.id.loyalty_redeem_alert).visibility)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aBasketBelowTheMinimumSpendCantUseThePoints() {
        val backend = startBackend()
        try {
            val screen = redeemScreen(boxes = 5)
            assertFalse(screen.findViewById<View>(R.id.redeem_loyalty_button).isEnabled)
            assertTrue(screen.text(R.id.loyalty_redeem_alert), "Spend £4.50 more" in screen.text(R.id.loyalty_redeem_alert))
        } finally {
            backend.stop()
        }
    }
}
