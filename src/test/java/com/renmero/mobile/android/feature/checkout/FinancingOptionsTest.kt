/*
 * Tests the checkout summary's financing options and total-may-change card under Robolectric
 * against a local backend. Each test signs in through the SSO web view, holds a slot and posts
 * eggs and peas to the basket. It then syncs and loads features and waits for the summary's
 * success state. All reading and clicking goes through the merged semantics trees of the Compose
 * roots inside a view, using exact text matches. Sheets are found by fragment tag, and each test
 * stops the backend in finally.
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
 * Financing options: the checkout summary's answer offers the stand-in's instalment plans for a cart above their minimum
 * spend; the payment section's instalments option shows the selected plan, whose change opens the financing options sheet
 * (`FinancingOptionsFragment`); the plan confirmed there shows with its monthly payment. A cart with frozen items gets the
 * total-may-change card, whose button opens its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class FinancingOptionsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls for up to 20 seconds, advancing the main looper 100 ms and sleeping 50 ms per pass,
     * then asserts done() with [what] as the message.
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
     * Merged semantics of every Compose root under [root], so a button's label and click action
     * share one node.
     */
    private fun nodes(root: View): List<SemanticsNode> = views(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Stops at the first Compose root on each branch, since its semantics owner already covers
     * everything drawn inside it.
     */
    private fun views(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Texts of all those nodes in tree order; nodes without text add nothing.
     */
    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * Needs a node that both carries OnClick and has [text] exactly; first throws if none matches.
     */
    private fun click(root: View, text: String) = nodes(root).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Signed in with [boxes] boxes of eggs (£3.10 each), [peas] bags of frozen peas and a held slot, the summary loaded. */
    private fun summary(boxes: Int, peas: Int = 0): CheckoutSummaryActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        // Waits for the web view's sign-in URL before submitting the credentials.
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Hands the redirect to the web view client as if the page navigated there; the login
        // activity finishing marks success.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        // Eggs (1002) at £3.10 a box and frozen peas (1006); with the default the peas line is
        // posted with quantity 0.
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), boxes), BasketUpdateDto(RetailerProductReference("1006"), peas))).blockingGet()
        // Features are synced and loaded after the basket and before the summary opens, so the
        // summary reads the current flags.
        component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
        idleUntil("the summary is loaded") { summary.viewModel.getSuccessState() != null }
        // One more drain so views bound from the success state exist before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
        return summary
    }

    @Test
    fun thePlanChosenInTheFinancingOptionsSheetShowsWithItsMonthlyPayment() {
        val backend = startBackend()
        try {
            // 20 × £3.10 = £62.00, above the plans' minimum spend, so the instalments option is
            // offered.
            val summary = summary(boxes = 20)
            val section = summary.binding.content.paymentSection
            click(section, app.getString(R.string.instalments_checkout_payment_options_by_installments))
            // Choosing instalments shows the default plan first.
            idleUntil("the selected plan") { "Pay in 30 days" in texts(section) }
            click(section, app.getString(R.string.instalments_checkout_payment_options_financing_details_change_payment_plan))
            idleUntil("the financing options sheet") { summary.supportFragmentManager.findFragmentByTag("FinancingOptionsFragment")?.view != null }
            val sheet = summary.supportFragmentManager.findFragmentByTag("FinancingOptionsFragment")!!.requireView()
            // The sheet lists the three plans in this order; the filter keeps only plan names.
            assertEquals(listOf("Pay in 30 days", "3 monthly payments", "12 monthly payments"), texts(sheet).filter { it.startsWith("Pay") || "monthly" in it })
            click(sheet, "12 monthly payments")
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming closes the sheet; the wait below checks that the tag lookup finds
            // nothing.
            click(sheet, app.getString(R.string.instalments_financing_options_show_offer))
            idleUntil("the sheet closes") { summary.supportFragmentManager.findFragmentByTag("FinancingOptionsFragment") == null }
            // £62.00 with 7.5% a year over 12 months (£4.65) and the £2.00 fee: £68.65, £5.73 a month
            val monthly = app.getString(R.string.instalments_checkout_payment_options_financing_details_monthly_payment, "£5.73")
            idleUntil("the chosen plan") { texts(section).containsAll(listOf("12 monthly payments", monthly)) }
            // A screen reader hears the plan's rates (the stand-in's accessibility labels) with its fee
            val spoken = nodes(section).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            // The content descriptions carry both rates of the chosen plan.
            assertTrue(spoken.toString(), spoken.any { "TIN 7.5%" in it && "TAE 7.76%" in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCartBelowThePlansMinimumSpendIsPaidByCardOnly() {
        val backend = startBackend()
        try {
            // 10 × £3.10 = £31.00, below the minimum, so no payment options come back.
            val summary = summary(boxes = 10)
            assertEquals(null, summary.viewModel.getSuccessState()!!.paymentState.paymentOptions)
            assertTrue(app.getString(R.string.instalments_checkout_payment_options_by_installments) !in texts(summary.binding.content.paymentSection))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun frozenItemsShowTheTotalMayChangeCardWhoseButtonOpensItsSheet() {
        val backend = startBackend()
        try {
            // One bag of peas is enough to bring up the card.
            val summary = summary(boxes = 10, peas = 1)
            // single fails unless exactly one node carries the card's test tag.
            val card = nodes(summary.binding.content.paymentSection).single { it.config.getOrNull(SemanticsProperties.TestTag) == "total_may_change_layout" }
            assertTrue("Your order total may change with substitutions and weighed items" in texts(summary.binding.content.paymentSection))
            // The card's only clickable child is its button.
            card.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            // The sheet counts as open once its fragment is added under its tag.
            idleUntil("the total-may-change sheet") { summary.supportFragmentManager.findFragmentByTag("TotalMayChangeBottomSheetDialogFragment") != null }
        } finally {
            backend.stop()
        }
    }
}
