/*
 * Drives the checkout summary under Robolectric against a local backend that each test starts and
 * stops. Every test signs in through the SSO web view, optionally holds a slot, and fills the
 * basket through the app's own providers. It then opens CheckoutSummaryActivity and waits for its
 * view model's success state. Helpers read texts and perform clicks in both classic views and
 * Compose semantics trees, since the summary mixes the two. Activities started for a result are
 * taken from the shadow's queue, built by hand, and their results fed back with receiveResult.
 * Each test stops the backend in finally, so a failure does not leave it running.
 */
package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import backend.Store
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksActivity
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout summary's events (SummaryEventObserver): the card reservation sheet opens on loading when the stand-in's
 * basket asks for it, until the user ticks "don't show again"; the discount card's payment checks open the payment checks
 * screen, whose pick joins the checks the order uses; its apply voucher dialog adds a code to the basket, which the card lists and removes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class CheckoutSummaryEventsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter rather than a stored value, so each use reads whatever component the application
     * holds at that moment.
     */
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls done() for up to 20 seconds of wall-clock time. Each pass advances the main looper's
     * clock by 100 ms, then sleeps 50 ms of real time so the backend and background threads can
     * answer. The closing assertTrue checks done() once more and fails with [what] as its message,
     * so a summary that never loads fails as "the summary is loaded".
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** Signed in with [boxes] boxes of eggs (£3.10 each) in the basket, and a held slot if [withSlot]. */
    private fun signedInWithABasket(withSlot: Boolean, boxes: Int = 10) {
        // Sign-in goes through the real SSO activity: wait for the web view's sign-in URL, submit
        // the credentials to SsoPage, then pass the redirect to the web view client as if the page
        // had navigated there. The login activity finishing marks success.
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        if (withSlot) {
            // Two days ahead at 18:00 London time, so the slot is in the future whenever the test
            // runs; its ISO local date-time string is the slot reference.
            val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
            component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        }
        // Product 1002 is the eggs, so the default 10 boxes make 10 × £3.10 = £31.00. blockingGet
        // makes the update land before any summary is opened.
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), boxes))).blockingGet()
    }

    /**
     * Waits for the success state, then drains the looper once more so the views bound from it,
     * and any sheet opened on load, exist before the caller looks.
     */
    private fun openSummary(): CheckoutSummaryActivity {
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
        idleUntil("the summary is loaded") { summary.viewModel.getSuccessState() != null }
        shadowOf(Looper.getMainLooper()).idle()
        return summary
    }

    /**
     * Null when no reservation sheet has been added; the tests use this tag lookup to tell whether
     * it opened.
     */
    private fun reservationSheet(summary: CheckoutSummaryActivity) =
        summary.supportFragmentManager.findFragmentByTag("ReservationBottomSheetDialogFragment") as DialogFragment?

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Texts of the sheet's merged semantics nodes in tree order; nodes without a Text property add
     * nothing.
     */
    private fun texts(sheet: DialogFragment) = nodes(sheet.requireView()).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Takes the first node whose text equals [text] exactly. config[OnClick] throws if that node
     * is not itself clickable; with merged semantics a button's label usually sits on the
     * clickable node. Idling afterwards lets the click's effects land.
     */
    private fun click(sheet: DialogFragment, text: String) {
        val node = nodes(sheet.requireView()).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first, hidden TextViews included; clickText filters by isShown where it matters.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks the view or Compose node showing a text that holds [text] (or its nearest clickable parent). */
    private fun clickText(root: View, text: String) {
        // Compose first: a substring match, and only on nodes that carry OnClick themselves.
        val node = nodes(root).firstOrNull { node -> nodeTexts(node).any { text in it } && node.config.getOrNull(SemanticsActions.OnClick) != null }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            // The view fallback takes the first shown TextView that contains [text]. It then
            // climbs to the nearest ancestor with a click listener and clicks that, so a label
            // inside a clickable row clicks the row.
            var view: View = textViews(root).first { text in it.text.toString() && it.isShown }
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Texts from both toolkits, views first then Compose nodes, so assertions see a screen's words
     * whichever toolkit draws them; hidden TextViews count too.
     */
    private fun shownTexts(root: View) = textViews(root).map { it.text.toString() } + nodes(root).flatMap(::nodeTexts)

    @Test
    fun aPaymentCheckPickedOnThePaymentChecksScreenJoinsTheSummarysChecks() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = true)
            val summary = openSummary()
            // A basket with a slot opens the reservation sheet on load; dismissNow removes it
            // synchronously before the card is used.
            reservationSheet(summary)?.dismissNow()
            clickText(summary.binding.content.discountsRecycler, app.getString(R.string.redeem_checks))
            // Taking the request removes it from the shadow's queue; its intent carries the checks
            // details the summary passed.
            val request = shadowOf(summary).nextStartedActivityForResult
            assertEquals(PaymentChecksActivity::class.java.name, request.intent.component!!.className)

            // The checks screen is built from that same intent, as the system would launch it.
            val checks = Robolectric.buildActivity(PaymentChecksActivity::class.java, request.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val offered = shownTexts(checks.window.decorView)
            // The £20 check asks for £60 of shopping, the other one has expired.
            assertEquals(offered.toString(), 1, offered.count { it.startsWith("Payment checks amount expected at") })
            // A substring match, so "£5" picks the £5 check's row.
            clickText(checks.window.decorView, "£5")
            clickText(checks.window.decorView, app.getString(R.string.paymentChecks_redeemable_button))
            // Redeem finishes the screen, leaving its pick in the result intent.
            assertTrue(checks.isFinishing)
            // Opened again with that check already picked, redeem alone hands the same check back
            val picked = shadowOf(checks).resultIntent.getParcelableExtra<PaymentCheck>(PaymentChecksActivity.PARAM_SELECTED_PAYMENT_CHECKS)!!
            // Reopening with details.copy(selectedCheck = picked) shows that a preselected check
            // comes back from redeem without any new tap.
            val details = request.intent.getParcelableExtra<PaymentChecksDetails>(PaymentChecksActivity.PARAM_PAYMENT_CHECKS_DETAILS)!!
            val again = Robolectric.buildActivity(PaymentChecksActivity::class.java, Intent(app, PaymentChecksActivity::class.java)
                .putExtra(PaymentChecksActivity.PARAM_PAYMENT_CHECKS_DETAILS, details.copy(selectedCheck = picked))).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            clickText(again.window.decorView, app.getString(R.string.paymentChecks_redeemable_button))
            assertEquals(picked, shadowOf(again).resultIntent.getParcelableExtra<PaymentCheck>(PaymentChecksActivity.PARAM_SELECTED_PAYMENT_CHECKS))

            // Delivers the first screen's result code and intent to the summary as if it had
            // returned. updateBasketState then reloads, so the pick reaches the view model.
            shadowOf(summary).receiveResult(request.intent, shadowOf(checks).resultCode, shadowOf(checks).resultIntent)
            summary.viewModel.updateBasketState()
            // Exactly one check, chk-5, must be redeemed; an extra or missing id keeps the wait
            // going until it fails.
            idleUntil("the check is used in the order") { summary.viewModel.getChecksUsedInOrder().redeemed.map { it.id } == listOf("chk-5") }
            shadowOf(Looper.getMainLooper()).idle()
            val card = shownTexts(summary.binding.content.discountsRecycler)
            // The card now shows the £5 amount and no longer offers the redeem button.
            assertTrue(card.toString(), card.any { "£5" in it } && card.none { it == app.getString(R.string.redeem_checks) })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theApplyVoucherDialogAddsACodeTheBasketTakesAndShowsWhyAnotherIsRefused() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = true)
            val summary = openSummary()
            reservationSheet(summary)?.dismissNow()
            clickText(summary.binding.content.discountsRecycler, app.getString(R.string.apply_voucher))
            // Found by its tag; the cast throws if the dialog did not open.
            val dialog = summary.supportFragmentManager.findFragmentByTag("AddVoucherDialogFragment") as DialogFragment
            val view = dialog.requireView()
            // Types a code and presses submit as a user would; callers wait for the outcome
            // themselves.
            fun submit(code: String) {
                view.findViewById<EditText>(R.id.voucherInput).setText(code)
                view.findViewById<View>(R.id.submit_button).performClick()
            }

            submit("NOPE1")
            // A refused code keeps the dialog open and shows the message in errorLabel, once it
            // becomes visible.
            val error = view.findViewById<TextView>(R.id.errorLabel)
            idleUntil("the refusal shows") { error.isShown }
            assertEquals("The voucher code NOPE1 is not valid", error.text.toString())

            // SAVE5 takes £5 off the £31.00 of eggs; the summary reloads its basket
            fun total() = summary.viewModel.getSuccessState()!!.basket.summary.totalPrice.price
            val before = total()
            submit("SAVE5")
            // Waiting for both the dialog closing and the total changing avoids comparing against
            // the total from before the reload.
            idleUntil("the dialog closes and the summary's total drops") { !dialog.isAdded && total() != before }
            // Keeping only digits and the point turns "£31.00" into 31.00. Then 31.00 − 5 = 26.00
            // must equal the new total, with the same two-decimal scale, because BigDecimal
            // equality counts scale.
            assertEquals(before.filter { it.isDigit() || it == '.' }.toBigDecimal() - 5.toBigDecimal(), total().filter { it.isDigit() || it == '.' }.toBigDecimal())
            shadowOf(Looper.getMainLooper()).idle()
            // The card reservation shown is the new total and its 10%
            assertTrue(shownTexts(summary.window.decorView).any { "£28.60 will be reserved" in it })
            // The discount card lists SAVE5 in place of its apply button; its remove takes it off again
            val card = summary.binding.content.discountsRecycler
            // After a reload, £26.00 plus 10% gives the £28.60 checked above; the card now names
            // SAVE5 and hides its apply button.
            assertTrue(shownTexts(card).toString(), shownTexts(card).any { "SAVE5" in it } && shownTexts(card).none { it == app.getString(R.string.apply_voucher) })
            // findViewById returns the first remove button, here the only code applied.
            card.findViewById<View>(R.id.removeDiscountButton).performClick()
            // Removing the code restores the earlier total string exactly.
            idleUntil("the summary's total is back") { total() == before }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun thePlaceOrderButtonPaysWithTheWalletsDefaultCard() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = true)
            val summary = openSummary()
            reservationSheet(summary)?.dismissNow()
            // Placing an order needs a payment method, so the test waits until the wallet's
            // default card is selected.
            idleUntil("the wallet's default card is chosen") { summary.viewModel.getSuccessState()?.paymentState?.paymentMethods?.selectedPaymentMethod != null }
            // The place order lies in the window, below the scrolling content rather than pushed out by it
            assertTrue("the place order shows in the window", (if (summary.isComposeSummaryWidgetEnabled()) summary.binding.summaryView else summary.binding.summaryWidget).getGlobalVisibleRect(Rect()))
            // Both the button's label and its holder depend on whether the Compose summary widget
            // is on, so the test covers either setup.
            clickText(summary.window.decorView, app.getString(if (summary.isComposeSummaryWidgetEnabled()) R.string.checkout_summary_requestPayment else R.string.checkout_summary_paywall_credit_pass))
            // peek leaves the request queued for the next line to take.
            idleUntil("the place-order screen opens") { shadowOf(summary).peekNextStartedActivityForResult() != null }
            val request = shadowOf(summary).nextStartedActivityForResult
            assertEquals(CheckoutPlaceOrderActivity::class.java.name, request.intent.component!!.className)
            // The saved method handed to the place-order screen must be the default card, funding
            // instrument fi-4242.
            assertEquals("fi-4242", request.intent.getParcelableExtra<PaymentMethod.Saved>("EXTRA_PAYMENT_METHOD")!!.fundingInstrumentId)

            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, request.intent).setup().get()
            idleUntil("the order is placed") { place.isFinishing }
            // The order reference the backend returns must appear among the placed orders.
            assertTrue(component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet().any { it.orderReference.value == "700123457" })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun extendedTermsOpenTheirSheetOnPlaceOrderUntilEveryConsentIsTicked() {
        // The seed is read and changed before the Store is built, so only this test's backend has
        // the extended terms flag on.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("EXTENDED_TERMS_AND_CONDITIONS", true)
        val backend = startBackend(Store(seed))
        try {
            signedInWithABasket(withSlot = true)
            // Syncing then loading the features makes the feature checker see the flag before the
            // summary opens.
            component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()
            val summary = openSummary()
            reservationSheet(summary)?.dismissNow()
            idleUntil("the wallet's default card is chosen") { summary.viewModel.getSuccessState()?.paymentState?.paymentMethods?.selectedPaymentMethod != null }
            val placeOrder = app.getString(if (summary.isComposeSummaryWidgetEnabled()) R.string.checkout_summary_requestPayment else R.string.checkout_summary_paywall_credit_pass)
            clickText(summary.window.decorView, placeOrder)
            // Waits for the sheet's view, not only the fragment, since its texts are read next.
            idleUntil("the terms sheet") { summary.supportFragmentManager.findFragmentByTag("ExtendedTaCDialogFragment")?.view != null }
            val sheet = summary.supportFragmentManager.findFragmentByTag("ExtendedTaCDialogFragment") as DialogFragment
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(texts(sheet).toString(), texts(sheet).any { "terms of sale" in it })

            // Not ticked: the sheet stays; agree to all ticks every consent and the order may go on
            click(sheet, app.getString(R.string.checkout_summary_tac_footer_place_order))
            // Without consent the first tap leaves the sheet added and the terms not accepted.
            assertTrue(sheet.isAdded && !summary.viewModel.getSuccessState()!!.termsAndConditionsState.accepted)
            // The first node with a toggleable state is the agree-to-all box; tapping it ticks
            // every consent.
            nodes(sheet.requireView()).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            click(sheet, app.getString(R.string.checkout_summary_tac_footer_place_order))
            idleUntil("the terms are accepted") { !sheet.isAdded && summary.viewModel.getSuccessState()!!.termsAndConditionsState.accepted }
            // Once the terms are accepted, the same place order button goes through to the
            // place-order screen.
            clickText(summary.window.decorView, placeOrder)
            idleUntil("the place-order screen opens") { shadowOf(summary).peekNextStartedActivityForResult() != null }
            assertEquals(CheckoutPlaceOrderActivity::class.java.name, shadowOf(summary).nextStartedActivityForResult.intent.component!!.className)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCheckWhoseMinimumSpendTheBasketMissesTellsWhatIsLeftToSpend() {
        val backend = startBackend()
        try {
            // Five boxes and no slot: 5 × £3.10 = £15.50.
            signedInWithABasket(withSlot = false, boxes = 5)
            val owned = openSummary().viewModel.getSuccessState()!!.basket.discountCardState.paymentChecksState.paymentChecks!!.userOwnedChecks!!
            assertEquals(emptyList<String>(), owned.redeemable.map { it.id })
            // The remaining amounts are minimum spend less £15.50: a £25.00 minimum leaves 9.50
            // for chk-5, and £60.00 leaves 44.50 for chk-20, so neither is redeemable.
            assertEquals(listOf("chk-5" to "9.50", "chk-20" to "44.50"), owned.notRedeemable.map { it.id to it.remainingAmountToBeRedeemable.amount.toPlainString() })
            // The most payable with checks equals the basket's £15.50 here.
            assertEquals("15.50", owned.maxAmountPayableWithChecks.amount.toPlainString())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theReservationSheetOpensOnLoadingUntilTheUserTicksDontShowAgain() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = true)
            val summary = openSummary()
            // The sheet must have opened on load; the !! fails the test otherwise.
            val sheet = reservationSheet(summary)!!
            // £31.00 plus 10% is £34.10, shown with the percentage.
            assertTrue(texts(sheet).toString(), texts(sheet).any { "£34.10" in it && "10%" in it })

            // Ticks "don't show again" before continuing, so the choice is saved when the sheet
            // closes.
            click(sheet, app.getString(R.string.checkout_reservationInfoSheet_reservationCheckbox))
            click(sheet, app.getString(R.string.checkout_timer_continueButton))
            // The sheet may still be mid-removal or already gone; either counts as closed.
            assertTrue(sheet.isRemoving || !sheet.isAdded)

            // A new summary instance opens no sheet, so the choice outlives the activity that
            // saved it.
            assertNull(reservationSheet(openSummary()))
            // The payment section's reservation card still opens it, without the box.
            val again = openSummary()
            // The reservation card's click path opens the sheet on demand, even after "don't show
            // again".
            again.viewModel.onReservationMessageClicked()
            shadowOf(Looper.getMainLooper()).idle()
            val fromCard = reservationSheet(again)!!
            // Opened from the card, the sheet has no checkbox label among its texts.
            assertEquals(listOf(false), listOf(texts(fromCard).contains(app.getString(R.string.checkout_reservationInfoSheet_reservationCheckbox))))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aBasketWithoutASlotHasNoReservationToShow() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = false)
            val summary = openSummary()
            // Without a slot the sheet never opens on load.
            assertNull(reservationSheet(summary))
            // The payment state carries no reservation message either.
            assertNull(summary.viewModel.getSuccessState()!!.paymentState.bufferReservationMessage)
        } finally {
            backend.stop()
        }
    }

    /**
     * The booking screen as the summary's `NavigateToSlots` opens it (the navigator's `BookSlotParams`, checking out): with the
     * checkout walk off, a booked slot sends `CheckoutSummaryParams`, whose navigator (`CheckoutSummaryNavigator`) opens the
     * summary again after the booking, now with the slot's card reservation.
     */
    @Test
    fun aSlotBookedWhileCheckingOutOpensTheSummaryAfterTheBooking() {
        val backend = startBackend()
        try {
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            // Both boxes the stock has, so the booking has no order changes to show first.
            signedInWithABasket(withSlot = false, boxes = 2)
            val summary = openSummary()
            // Asks the app's navigator for the booking screen as the summary would, with the
            // summary as the starting point; the intent it starts is taken on the next line.
            app.singletonComponent.navigatorProvider.get().navigate(com.renmero.mobile.android.lib.slot.navigation.BookSlotParams(summary, null, true, null))
            val booking = Robolectric.buildActivity(com.renmero.mobile.android.feature.slot.ui.BookSlotActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
            val compose = booking.findViewById<ViewGroup>(R.id.composeView)
            // Waits until the Compose view has children and lists the address; checking only the
            // count would read an empty tree.
            idleUntil("the addresses") { compose.childCount > 0 && shownTexts(compose).any { "1 High Street" in it } }
            clickText(compose, "1 High Street, Leeds, LS1 1AA")
            // The slot list has loaded once the £5.50 price text is shown.
            idleUntil("the slots") { shownTexts(compose).contains("£5.50") }
            clickText(compose, "£5.50")
            idleUntil("the summary started") { shadowOf(booking).peekNextStartedActivityForResult() != null }
            val request = shadowOf(booking).nextStartedActivityForResult
            // The booking starts the summary for a result, marking previousStep as slotBooking.
            assertEquals(listOf(CheckoutSummaryActivity::class.java.name, "slotBooking"), listOf(request.intent.component!!.className, request.intent.getStringExtra("previousStep")))
            val again = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, request.intent).setup().get()
            idleUntil("the summary is loaded") { again.viewModel.getSuccessState() != null }
            shadowOf(Looper.getMainLooper()).idle()
            // £6.20 plus 10% gives the £6.82 reserved on the card.
            val shown = shownTexts(again.window.decorView)
            // The card reservation comes with a basket that has a slot: the one just held (£6.20 and 10 %).
            assertTrue(shown.toString(), "£6.82 will be reserved on your card" in shown)
        } finally {
            backend.stop()
        }
    }
}
