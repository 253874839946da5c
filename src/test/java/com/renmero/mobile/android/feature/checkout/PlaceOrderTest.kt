package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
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
 * Placing the order from the checkout summary: the summary's place order button with the wallet's default card opens
 * the place-order screen, which checks out the basket at the stand-in; the order confirmation follows and the order
 * is among the user's orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class PlaceOrderTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signed in as the stand-in's user with a booked collection slot and 10 boxes of eggs (£31.00) in the basket. */
    private fun signedInWithABookedSlotAndABasket() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
    }

    /** Opens the summary, waits for the wallet's default card and taps the place order button. */
    private fun placeOrderFromTheSummary(): Pair<CheckoutOrderSummaryActivity, Intent> {
        val summary = Robolectric.buildActivity(CheckoutOrderSummaryActivity::class.java, Intent(app, CheckoutOrderSummaryActivity::class.java)).setup().get()
        idleUntil("the wallet's card is selected") { summary.viewModel.walletData.value?.selectedPaymentMethod != null }
        summary.findViewById<View>(R.id.checkoutdetails_checkout).findViewById<View>(R.id.button_action).performClick()
        val request = shadowOf(summary).nextStartedActivityForResult
        assertEquals(CheckoutPlaceOrderActivity::class.java.name, request.intent.component!!.className)
        return summary to request.intent
    }

    @Test
    fun theSummaryPlacesTheOrderWhoseConfirmationShowsAndTheOrderIsAmongTheUsersOrders() {
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket()
            val (_, placeIntent) = placeOrderFromTheSummary()
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            idleUntil("the order is placed") { place.isFinishing }
            val started = generateSequence { shadowOf(place).nextStartedActivity }.toList()
            val confirmationIntent = started.single { it.component?.className == CheckoutOrderConfirmationActivity::class.java.name }

            val confirmation = Robolectric.buildActivity(CheckoutOrderConfirmationActivity::class.java, confirmationIntent).setup().get()
            // The order's total: the eggs and the slot's £5.50
            idleUntil("the confirmation shows the order's total") { texts(confirmation.window.decorView).any { "36.50" in it } }

            val orders = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
            assertEquals("FUTURE", orders.first { it.orderReference.value == "700123457" }.statusCode)
            assertTrue(component.singletonCImpl.basketPresenter2Provider.get().getBasket()!!.items.isEmpty())
        } finally {
            backend.stop()
        }
    }
}
