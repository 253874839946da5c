/*
 * Drives the redeem loyalty screen and the checkout summary under Robolectric against a backend
 * started in each test. Each test signs in through the SSO web view and fills the basket through
 * the app's own providers, then opens screens and polls the main looper until they settle.
 * signedInWithABasket uses addBoxes, and both redeemScreen overloads build on them. The view and
 * semantics walkers read both classic views and Compose nodes, so the summary's texts can be
 * checked whichever toolkit draws them. Every test stops its backend in finally, so a failed
 * assertion still frees the backend for the next test.
 */
package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.view.AppliedDiscountView
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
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
import org.robolectric.shadows.ShadowToast

/**
 * The redeem loyalty screen (which the checkout summary's loyalty button opens): the stand-in's applicable points of the
 * signed-in user for the basket, at most its total, none below the minimum spend; applying them lowers the basket's total
 * (`POST /v2/basket/loyalty`), which the summary shows with the points' row, whose removal takes them off again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RedeemLoyaltyTest {

    /**
     * component calls get() on every access, so it re-reads appComponent each time rather than
     * keeping the first graph it saw.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    /**
     * Alternates 100 ms of main-looper time with a 50 ms real sleep, so posted UI work and replies
     * arriving on other threads can both progress. The loop stops as soon as done holds or after
     * 20 seconds of wall time.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // done is checked one last time, so a condition met on the final pass still passes;
        // otherwise what becomes the failure message.
        assertTrue(what, done())
    }

    /** Signed in with [boxes] boxes of eggs (£3.10 each) and a held slot if [withSlot]. */
    private fun signedInWithABasket(boxes: Int, withSlot: Boolean = false) {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        // The login page loads asynchronously, so the web view's URL is awaited before the form is
        // posted against it.
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        // SsoPage.signIn posts the credentials as the page's form would; only its redirect is
        // used, and handing that to the web view client is what makes the login screen finish.
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        if (withSlot) {
            // A slot two days ahead at 18:00 local time, written as an ISO local date-time; it is
            // booked only when withSlot is set, which only the summary test asks for.
            val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
            // blockingGet makes the slot booking complete before the basket is filled.
            component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        }
        addBoxes(boxes)
    }

    /**
     * Sends one quantity update for product 1002 and blocks for the reloaded basket. The count is
     * passed on as given, so the refusal test can pass -5 to change the basket after the screen
     * has read it.
     */
    private fun addBoxes(boxes: Int) = component.singletonCImpl.basketPresenter2Provider.get()
        .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), boxes))).blockingGet()

    /** Signed in with [boxes] boxes of eggs, the redeem screen opened for the basket. */
    private fun redeemScreen(boxes: Int): RedeemLoyaltyActivity {
        signedInWithABasket(boxes)
        // The cast to Parcelable makes putExtra take its Parcelable overload; the reference is
        // stored under the ORDER_REFERENCE key.
        return redeemScreen(Intent(app, RedeemLoyaltyActivity::class.java).putExtra("ORDER_REFERENCE", OrderReference("order-1") as android.os.Parcelable))
    }

    private fun redeemScreen(intent: Intent): RedeemLoyaltyActivity {
        val screen = Robolectric.buildActivity(RedeemLoyaltyActivity::class.java, intent).setup().get()
        // The balance view turning visible is taken as the sign that the points have loaded.
        idleUntil("the points are shown") { screen.findViewById<View>(R.id.loyalty_balance_view).visibility == View.VISIBLE }
        return screen
    }

    private fun RedeemLoyaltyActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first collection of the views of the given type, the root included. A view that
     * matches is not searched further, so views of the same type nested inside it are not
     * collected.
     */
    private fun <T> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Compose hosts appear in the tree as ViewRootForTest views; their merged semantics nodes hold
     * the texts and click actions that a TextView search cannot see.
     */
    private fun semantics(root: View) = views(root, ViewRootForTest::class.java).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Only the classic TextViews are filtered by isShown; Compose node texts are added without any
     * visibility check.
     */
    private fun CheckoutSummaryActivity.shownTexts() = views(window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() } +
        semantics(window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @Test
    fun theSummarysLoyaltyButtonAppliesThePointsWhichLowerTheTotalUntilTheyAreRemoved() {
        // The loyred feature is switched on in the seed before the backend starts, so the server
        // reports it from its first request.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("loyred", true)
        val backend = startBackend(Store(seed))
        try {
            signedInWithABasket(boxes = 10, withSlot = true)
            // Features are synced from the server and then reloaded into the repository, so the
            // summary built next sees loyred switched on.
            component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()
            val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
            idleUntil("the summary is loaded") { summary.viewModel.getSuccessState() != null }
            // One more idle after the success state lets the discounts list lay out its rows
            // before their semantics are searched.
            shadowOf(Looper.getMainLooper()).idle()
            // The redeem row is found by its text, and its OnClick action is invoked directly, as
            // a Compose tap would.
            semantics(summary.binding.content.discountsRecycler).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.redeem_loyalty_points) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // The summary starts the redeem screen for a result. Reusing that intent gives the
            // screen the summary's extras and lets the result be matched back later.
            val request = shadowOf(summary).nextStartedActivityForResult
            val redeem = redeemScreen(request.intent)
            redeem.findViewById<View>(R.id.redeem_loyalty_button).performClick()
            idleUntil("the points are applied") { redeem.isFinishing }

            // Robolectric does not carry results between activities, so the redeem screen's result
            // code and intent are handed to the summary by hand.
            shadowOf(summary).receiveResult(request.intent, shadowOf(redeem).resultCode, shadowOf(redeem).resultIntent)
            // The basket state is refreshed after the result, so the summary rebuilds from the
            // basket with the points applied.
            summary.viewModel.updateBasketState()
            // 1250 selects the plural form and "1,250" is the formatted argument, giving the row's
            // exact text.
            val applied = app.resources.getQuantityString(R.plurals.accounts_loyalty_used_items_count, 1250, "1,250")
            idleUntil("the points' row shows") { applied in summary.shownTexts() }
            assertTrue(summary.shownTexts().none { it == app.getString(R.string.redeem_loyalty_points) })
            // £31.00 of eggs less the £12.50 of points; still above the minimum order value
            val basket = summary.viewModel.basketManager.currentBasket!!
            assertEquals("18.50" to "0.00", basket.totals.finalPrice.amount.toPlainString() to basket.checkout.remainingAmountToThreshold.amount.toPlainString())

            // single() also asserts that the points are the only applied discount row.
            views(summary.binding.content.discountsRecycler, AppliedDiscountView::class.java).single().binding.removeDiscountButton.performClick()
            // The redeem row's text coming back is the sign that the removal went through.
            idleUntil("the points are taken off") { app.getString(R.string.redeem_loyalty_points) in summary.shownTexts() }
            assertEquals("31.00", summary.viewModel.basketManager.currentBasket!!.totals.finalPrice.amount.toPlainString())
            // The removal is over, so the basket no longer reads as updating
            assertEquals(false, summary.viewModel.basketManager.updatesSubject.value)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun pointsTheBasketCanNoLongerUseAreRefused() {
        val backend = startBackend()
        try {
            // Ten boxes open the screen with the points applicable. The basket is then changed
            // under the open screen, so applying the points it already shows must be refused.
            val screen = redeemScreen(boxes = 10)
            addBoxes(-5)
            screen.findViewById<View>(R.id.redeem_loyalty_button).performClick()
            // The refusal shows as a toast, and the screen stays open instead of finishing.
            idleUntil("the refusal is told") { ShadowToast.getLatestToast() != null }
            assertFalse(screen.isFinishing)
            // A further one-box update returns the basket; its loyalty redeemed is null, so the
            // refused points never reached it.
            assertEquals(null, addBoxes(1).loyalty?.redeemed)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theBasketCanUseAllItsPointsWhenItsTotalIsAboveThem() {
        val backend = startBackend()
        try {
            val screen = redeemScreen(boxes = 10)
            // Ten boxes at £3.10 make £31.00, which is above the points' £12.50, so the whole
            // balance is offered and the alert stays hidden.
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
            // Five boxes make £15.50. The alert asks for £4.50 more, so the points stay
            // unavailable until the basket reaches £20.00.
            val screen = redeemScreen(boxes = 5)
            assertFalse(screen.findViewById<View>(R.id.redeem_loyalty_button).isEnabled)
            assertTrue(screen.text(R.id.loyalty_redeem_alert), "Spend £4.50 more" in screen.text(R.id.loyalty_redeem_alert))
        } finally {
            backend.stop()
        }
    }
}
