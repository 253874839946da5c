/*
 * Drives the loyalty payment sheet end to end under Robolectric, against a backend that each test
 * starts and stops itself. Each test signs in through the single sign-on web view, books a slot
 * and fills the basket through the app's dependency graph, then opens the checkout summary and
 * taps its Compose redeem button. The Compose screens are read by walking the view tree to each
 * Compose root and searching its unmerged semantics nodes by test tag or text. Clicks and typing
 * call the nodes' semantics actions rather than touch events. Every wait goes through idleUntil,
 * because backend replies arrive on other threads.
 */
package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.loyaltypayment.ui.LoyaltyPaymentBottomSheetFragment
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
 * The loyalty payment sheet, opened from the checkout summary's payment section (its redeem button, with the stand-in's
 * `LOYALTY_PAYMENT`): the points chosen there are redeemed on the basket (`POST /v3/basket/loyalty`), which lowers its
 * total; points beyond the balance are refused by the sheet before any request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class LoyaltyPaymentTest {

    /**
     * The application context is the ShoppingApplication itself, so its dependency graph is the
     * same one the activities built below use.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so appComponent is read on each use; the cast exposes singletonCImpl and the
     * providers that the setup calls directly.
     */
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls done for up to 20 seconds of wall time. Each round advances the paused main looper by
     * 100 ms of its clock, which runs posted tasks and any delayed ones now due. It then sleeps 50
     * ms of real time so other threads can deliver. done is checked once more after the loop, so a
     * condition met on the last round still passes, and a timeout fails with what as the message.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /**
     * With merging off, each child keeps its own tag and text rather than being folded into a
     * clickable parent, so a button's test tag is found on its own node.
     */
    private fun nodes(root: View): List<SemanticsNode> = views(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * Depth-first over the view tree, collecting Compose roots; a root is not searched further and
     * a leaf view yields nothing. An empty list therefore means no Compose content is attached
     * yet.
     */
    private fun views(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns null until a node with the tag has been composed, which is what the idleUntil
     * conditions below wait for.
     */
    private fun node(root: View, tag: String) = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Text is a list of AnnotatedString per node, and a node without it gives an empty list. Each
     * entry is flattened to its plain string, so an amount such as "£31.00" has to match a whole
     * text exactly.
     */
    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Signed in with 10 boxes of eggs (£31.00) and a held slot, the summary loaded; its loyalty sheet opened. */
    private fun loyaltySheet(): Pair<CheckoutSummaryActivity, LoyaltyPaymentBottomSheetFragment> {
        // setup() runs the activity through create, start and resume, so the web view is inflated
        // and begins loading the sign-in page.
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        // Only the redirect from SsoPage.signIn is used; the !! on the next line fails the test if
        // none came back.
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Passing the redirect to the web view's client does what a real web view would do on that
        // navigation: the client completes the login and the activity finishes.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        // Two days ahead at 18:00 London time keeps the slot in the future whatever day the test
        // runs; toString gives the ISO local date-time that the slot reference carries.
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        // blockingGet waits for the booking, so the summary built later finds the held slot.
        component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        // 10 of product 1002 make the £31.00 basket, £3.10 each.
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
        // Features are synced from the backend and then reloaded into the repository, so the
        // summary built next reads the backend's current flags.
        component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()

        // The summary is built only after the slot, basket and flags are in place, so its first
        // load sees them.
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
        val section = summary.binding.content.paymentSection
        idleUntil("the payment section's redeem button") { node(section, "redeem-payment-button") != null }
        // The redeem button is a Compose node, and its OnClick semantics action runs the same
        // lambda a tap would.
        node(section, "redeem-payment-button")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waiting for the fragment's view, not just the fragment, ensures the sheet's Compose
        // content exists before usePoints searches it.
        idleUntil("the loyalty sheet") { summary.supportFragmentManager.findFragmentByTag("LoyaltyPaymentBottomSheetFragment")?.view != null }
        return summary to summary.supportFragmentManager.findFragmentByTag("LoyaltyPaymentBottomSheetFragment") as LoyaltyPaymentBottomSheetFragment
    }

    /**
     * Enters the points through the input's SetText action, then idles the main looper so the new
     * text is recomposed into the sheet's state before the use button's click handler runs.
     */
    private fun LoyaltyPaymentBottomSheetFragment.usePoints(points: String) {
        node(requireView(), "loyalty_payment_points_input_text_test_tag")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(points))
        shadowOf(Looper.getMainLooper()).idle()
        node(requireView(), "use_loyalty_payment_points_test_tag")!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun thePointsChosenInTheSheetOpenedFromTheSummaryLowerTheTotal() {
        // Stopping the backend in finally means a failed assertion does not leave it running into
        // the next test.
        val backend = startBackend()
        try {
            val (summary, sheet) = loyaltySheet()
            // The texts list doubles as the failure message, showing what the sheet did display.
            assertTrue(texts(sheet.requireView()).toString(), "£31.00" in texts(sheet.requireView()))
            sheet.usePoints("500")
            // A successful redemption dismisses the sheet and removes its fragment, so the tag
            // lookup returns null.
            idleUntil("the sheet closes") { summary.supportFragmentManager.findFragmentByTag("LoyaltyPaymentBottomSheetFragment") == null }
            // 500 of the 1,250 points (£12.50) are worth £5.00
            idleUntil("the total falls") { summary.viewModel.basketManager.currentBasket?.totals?.finalPrice?.amount?.toPlainString() == "26.00" }
            // The message stays null until the success state carries the applied loyalty payment.
            idleUntil("the applied points show") { summary.viewModel.getSuccessState()?.paymentState?.loyaltyPayment?.message != null }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun pointsBeyondTheBalanceAreRefusedInTheSheet() {
        val backend = startBackend()
        try {
            val (summary, sheet) = loyaltySheet()
            // 2000 is 750 more than the 1,250-point balance, so the sheet shows its balance error
            // instead of sending a request.
            sheet.usePoints("2000")
            idleUntil("the balance's error") { app.getString(R.string.loyalty_credit_payment_error_balance) in texts(sheet.requireView()) }
            // The total is still the unreduced 31.00, showing that no points were applied;
            // toPlainString keeps the amount out of exponent notation.
            assertEquals("31.00", summary.viewModel.basketManager.currentBasket!!.totals.finalPrice.amount.toPlainString())
        } finally {
            backend.stop()
        }
    }
}
