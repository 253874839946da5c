/*
 * Runs checkout flows from the order summary to a placed order under Robolectric, against a
 * backend that each test starts and stops. Shared helpers sign in through the single sign-on web
 * view and book a collection slot. They fill the basket through the app's dependency graph, then
 * tap place order and capture the intent for CheckoutPlaceOrderActivity. Robolectric records
 * started activities instead of launching them, so each test builds the next screen from the
 * captured intent and passes results back with receiveResult. Card-form and 3D Secure pages are
 * answered by posting to their URL directly and handing the returned Location redirect to the web
 * view's client. Outcomes are checked against the backend's placed orders, the wallet and the
 * basket.
 */
package com.renmero.mobile.android.feature.checkout

import android.app.Activity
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
import app.checkout.placeorder.CheckoutPlaceOrderAction
import app.checkout.placeorder.CheckoutViewModel
import app.common.viewmodel.State
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSResult
import com.renmero.mobile.android.lib.checkout.ui.Challenge3DSMapper
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult as LibCheckoutResult
import backend.Store
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.CheckoutOrderConfirmationActivity as NewerConfirmationActivity
import com.renmero.mobile.android.core.common.domain.model.CheckedOutDeliveryDetails
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.util.time.TimeWindow
import org.joda.money.Money
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import app.orderdetails.ui.OrderDetailsFragmentArgs
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import com.renmero.mobile.android.feature.checkout.ui.payment.AddPaymentMethodActivity as OlderAddPaymentMethodActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderRequestDto
import com.renmero.mobile.android.core.common.reference.OrderReference
import kotlinx.coroutines.runBlocking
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

    /**
     * The application context is the ShoppingApplication, whose dependency graph the activities
     * built in these tests share.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so appComponent is read on each use; the cast exposes singletonCImpl and the
     * providers used to set up and check state directly.
     */
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls done for up to 20 seconds of wall time. Each round advances the paused main looper by
     * 100 ms, then sleeps 50 ms of real time so backend replies on other threads can arrive. done
     * is checked once more after the loop, so a timeout fails with what as the message.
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
     * Collects the text of TextViews depth-first, skipping any view that is not VISIBLE along with
     * its whole subtree. A check on this list therefore matches only what is shown, and a hidden
     * error or button text does not count.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signed in as the stand-in's user with 10 boxes of eggs (£31.00) in the basket and a held collection slot (unless not [withSlot]). */
    private fun signedInWithABookedSlotAndABasket(withSlot: Boolean = true) {
        // setup() brings the sign-in activity to resumed, so its web view starts loading the
        // sign-in page that the next wait looks for.
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Handing the sign-in redirect to the web view's client completes the login, and the
        // activity then finishes.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        // With withSlot false no slot is held, which the refusal test relies on, and the older
        // add-payment test does not need one.
        if (withSlot) bookSlot()
        // 10 of product 1002 make the £31.00 basket; blockingGet waits until the update and reload
        // are done.
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
    }

    private fun bookSlot() {
        // Two days ahead at 18:00 London time keeps the slot in the future whatever day the test
        // runs; toString gives the ISO local date-time the slot reference carries.
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
    }

    /** Opens the summary, waits for the wallet's default card, picks the card ending [card] if given and taps place order. */
    private fun placeOrderFromTheSummary(card: String? = null): Pair<CheckoutOrderSummaryActivity, Intent> {
        // setup() brings the summary to resumed, so it starts loading the wallet and basket.
        val summary = Robolectric.buildActivity(CheckoutOrderSummaryActivity::class.java, Intent(app, CheckoutOrderSummaryActivity::class.java)).setup().get()
        // Waiting for the default card means the place order button acts on a chosen payment
        // method.
        idleUntil("the wallet's card is selected") { summary.viewModel.walletData.value?.selectedPaymentMethod != null }
        if (card != null) {
            // the card's row in the payment methods list, as its click selects it
            summary.paymentMethodsController.callbacks.onPaymentMethodSelected(PaymentMethodReference("wi-visa-$card"))
            // The backend's ids follow the card's last four: card 1091 is selected as wi-visa-1091
            // and shows up as a saved method whose funding instrument id is fi-1091.
            idleUntil("the card is selected") { summary.viewModel.walletData.value?.selectedPaymentMethod?.let { it as? PaymentMethod.Saved }?.fundingInstrumentId == "fi-$card" }
        }
        // the checkout details' button, or with the new summary component (`ffnsmc`) its summary widget's
        val widget = summary.findViewById<View>(R.id.summary_widget).takeIf { it.visibility == View.VISIBLE }
        (widget ?: summary.findViewById(R.id.checkoutdetails_checkout)).findViewById<View>(if (widget != null) R.id.summary_widget_button else R.id.button_action).performClick()
        // Robolectric records the startActivityForResult call rather than launching it. The assert
        // confirms the target is the place-order screen, and the intent is returned so the caller
        // can build that screen and later pass its result back.
        val request = shadowOf(summary).nextStartedActivityForResult
        assertEquals(CheckoutPlaceOrderActivity::class.java.name, request.intent.component!!.className)
        return summary to request.intent
    }

    /** Confirms (or cancels) the stand-in's 3D Secure page on the place-order screen, as its web view would. */
    private fun answer3DSecure(place: CheckoutPlaceOrderActivity, action: String) {
        // The web view is found on the place-order screen by its id.
        val webView = place.findViewById<WebView>(R.id.webView_checkout)
        // Waits until the screen has revealed its web view and loaded the challenge page URL.
        idleUntil("the 3D Secure page") { webView.visibility == View.VISIBLE && shadowOf(webView).lastLoadedUrl != null }
        val connection = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read and handed to the web
        // view's client instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The body is a single action field, for example action=approve or action=cancel.
        connection.outputStream.use { it.write("action=$action".toByteArray()) }
        val redirect = connection.getHeaderField("Location")
        // The client sees the redirect to the success or cancel URL, and the place-order screen
        // reacts as if its own web view had navigated there.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect))
    }

    /** Fills in and posts the stand-in's card form on the add-payment screen, as its web view would; the form's redirect goes to the screen's client. */
    private fun submitCardForm(add: Activity, form: String, webViewId: Int = R.id.webView) {
        // webViewId defaults to R.id.webView for the newer add-payment screen; the older screen's
        // layout uses R.id.webview.
        val webView = add.findViewById<WebView>(webViewId)
        // Waits until the form's web view is shown and has loaded the form URL that the post goes
        // to.
        idleUntil("the card form") { webView.visibility == View.VISIBLE && shadowOf(webView).lastLoadedUrl != null }
        val connection = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The form fields are sent as one url-encoded body: number, expiryMonth, expiryYear and
        // action.
        connection.outputStream.use { it.write(form.toByteArray()) }
        // The suppression covers the deprecated String overload of shouldOverrideUrlLoading, which
        // is called with the raw Location header.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, connection.getHeaderField("Location"))
    }

    /**
     * The older add payment screen (`feature/checkout/ui/payment/AddPaymentMethodActivity`; nothing opens it, every add button opens the
     * provider sheet and its newer screen), started as its intent carries a card provider: its card form's bad card ends it cancelled,
     * a good card is saved in the wallet and handed back.
     */
    @Test
    fun theOlderAddPaymentScreenSavesAGoodCardAndEndsCancelledOnABadOne() {
        // Each test starts its own backend and stops it in finally, so a failure does not leave it
        // serving the next test.
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket(withSlot = false)
            // The PspWebManagedProvider("CARD") extra is what makes the screen load the card form;
            // both activities below are built from this one intent.
            val intent = Intent(app, OlderAddPaymentMethodActivity::class.java).putExtra(OlderAddPaymentMethodActivity.ARG_PAYMENT_PROVIDER, PspWebManagedProvider("CARD"))
            val bad = Robolectric.buildActivity(OlderAddPaymentMethodActivity::class.java, intent).setup().get()
            // This number differs from the good one only in its last digit and is rejected; the
            // older screen then finishes with RESULT_CANCELED rather than showing an error.
            submitCardForm(bad, "number=4111111111111112&expiryMonth=12&expiryYear=2030&action=save", R.id.webview)
            idleUntil("the bad card ends the screen") { bad.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(bad).resultCode)

            // A fresh activity is needed because the first one has finished.
            val add = Robolectric.buildActivity(OlderAddPaymentMethodActivity::class.java, intent).setup().get()
            submitCardForm(add, "number=4111111111111111&expiryMonth=12&expiryYear=2030&action=save", R.id.webview)
            idleUntil("the card is saved") { add.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
            // The new card comes back under RESULT_NEW_PAYMENT_METHOD, and the !! fails the test
            // if the extra is missing.
            val saved = shadowOf(add).resultIntent.getParcelableExtra<PaymentMethod.Saved>(OlderAddPaymentMethodActivity.RESULT_NEW_PAYMENT_METHOD)!!
            assertTrue(saved.displayName, "1111" in saved.displayName)
            // Reading the wallet from its repository shows the card was stored at the backend, not
            // only handed back in the result.
            assertTrue(component.singletonCImpl.walletRepositoryProvider.get().getWallet().blockingGet().paymentMethods.any { "1111" in it.displayName })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCardAddedThroughThePaymentProviderSheetJoinsTheSummarysWalletAndABadCardShowsItsError() {
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket()
            val summary = Robolectric.buildActivity(CheckoutOrderSummaryActivity::class.java, Intent(app, CheckoutOrderSummaryActivity::class.java)).setup().get()
            // the payment methods list shows the wallet's cards and, below them, its add button, which opens the provider sheet
            val list = summary.findViewById<View>(R.id.payment_methods_rv)
            // The add button is matched by this text, which texts() also collects, so it is a
            // visible TextView's text.
            val addButton = "Checkout summary add payment method button"
            idleUntil("the list's cards and add button") { texts(list).containsAll(listOf("Card payment method: Visa ending 4242 (12/2030)", addButton)) }
            // single() fails if the list shows the add text more than once or not at all.
            ArrayList<View>().also { list.findViewsWithText(it, addButton, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            // PPBS is the tag the provider sheet is shown under; the wait ends once its view lists
            // the card provider.
            idleUntil("the provider sheet lists the card provider") {
                (summary.supportFragmentManager.findFragmentByTag("PPBS") as? PaymentProviderBottomSheet)?.view?.let { "Credit or debit card" in texts(it) } == true
            }
            val sheet = summary.supportFragmentManager.findFragmentByTag("PPBS")!!.requireView()
            val rows = ArrayList<View>().also { sheet.findViewsWithText(it, "Credit or debit card", View.FIND_VIEWS_WITH_TEXT) }
            // The sequence starts at the text view itself and climbs through its parents, so the
            // first clickable view, the text or its nearest clickable ancestor, gets the click.
            generateSequence(rows.first()) { it.parent as? View }.first { it.isClickable }.performClick()

            // A card number that fails its check: the form's error shows
            val request = shadowOf(summary).nextStartedActivityForResult
            // (the add-payment screen is internal to the app's module: started by the name its intent carries)
            val addPayment = Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java)
            // The bad-card screen is built from the recorded intent, as the system would launch
            // it.
            val bad = Robolectric.buildActivity(addPayment, request.intent).setup().get()
            submitCardForm(bad, "number=4111111111111112&expiryMonth=12&expiryYear=2030&action=save")
            // Unlike the older screen, the newer one stays open on a rejected number and shows the
            // form's error.
            idleUntil("the card form's error") { "The card number is not valid" in texts(bad.window.decorView) }

            // A valid card is saved: the sheet hands it to the summary, whose wallet loads it
            val add = Robolectric.buildActivity(addPayment, request.intent).setup().get()
            submitCardForm(add, "number=4111111111111111&expiryMonth=12&expiryYear=2030&action=save")
            idleUntil("the card is saved") { add.isFinishing }
            // Robolectric does not deliver activity results by itself; receiveResult passes the
            // finished screen's code and data to the summary's result handling.
            shadowOf(summary).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
            idleUntil("the summary's wallet holds the new card") {
                // The good number ends in 1111, so the new card's display name contains "Visa
                // ending 1111".
                summary.viewModel.walletData.value?.savedPaymentMethods?.any { it.displayName.contains("Visa ending 1111") } == true
            }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCardThatAsksFor3DSecurePlacesTheOrderOnceThePaymentIsConfirmed() {
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket()
            // Card 1091 is the card this test expects the backend to answer with a 3D Secure
            // challenge.
            val (_, placeIntent) = placeOrderFromTheSummary(card = "1091")
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            // Approving the challenge lets the screen finish placing the order.
            answer3DSecure(place, "approve")
            idleUntil("the order is placed") { place.isFinishing }
            // Each nextStartedActivity call removes one recorded intent and returns null once none
            // are left, which ends the sequence, so started holds every activity the screen
            // launched.
            val started = generateSequence { shadowOf(place).nextStartedActivity }.toList()
            assertTrue(started.any { it.component?.className == CheckoutOrderConfirmationActivity::class.java.name })
            val orders = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
            // 700123457 is the reference these tests expect for the newly placed order, checked
            // against the backend's orders list.
            assertTrue(orders.any { it.orderReference.value == "700123457" })
        } finally {
            backend.stop()
        }
    }

    /**
     * The 3D Secure challenge screen (`lib/payment/ui/Payment3DSActivity`; only the bulk quick add sheet opens it, on a
     * challenge no file sends), started as that sheet's intent carries a challenge the stand-in opened: its confirmed page
     * hands back the result token that completes the order, a used challenge's failed page ends it as failed.
     */
    @Test
    fun theChallengeScreenHandsBackTheConfirmedPaymentsTokenAndFailsOnAUsedChallenge() {
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket()
            val (_, placeIntent) = placeOrderFromTheSummary(card = "1091")
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            // ViewModelProvider on the activity returns the instance the screen already keeps in
            // its store, so state and callbacks here are the screen's own.
            val placeViewModel = ViewModelProvider(place).get(CheckoutViewModel::class.java)
            // A Success state holding a PspWeb3DS action is the point where the screen would show
            // its own challenge page.
            idleUntil("the stand-in asks for 3D Secure") { (placeViewModel.state.value as? State.Success)?.data is CheckoutPlaceOrderAction.PspWeb3DS }
            val asked = ((placeViewModel.state.value as State.Success).data as CheckoutPlaceOrderAction.PspWeb3DS).pspWeb3DSChallenge
            // The challenge is copied field by field into the lib's CheckoutResult challenge and
            // mapped, giving the type the challenge screen reads from its intent.
            val challenge = Challenge3DSMapper.toPspWeb3DSChallenge(
                LibCheckoutResult.PspWeb3DSChallenge(asked.psp, asked.pspWebUrl, asked.successRedirect, asked.successParam, asked.errorRedirect, asked.cancelledRedirect)
            )
            // The screen is loaded by name and narrowed to Activity so Robolectric can build it.
            val screen = Class.forName("com.renmero.mobile.android.lib.payment.ui.Payment3DSActivity").asSubclass(Activity::class.java)
            val intent = Intent(app, screen).putExtra("psp_web_3ds_challenge_key", challenge)
            // Each call builds a new challenge screen from the same intent and checks it loaded
            // the challenge URL. It then posts the action to that URL and gives the redirect to
            // the screen's web view client. The screen must have finished by the time the client
            // returns.
            val answer = { action: String ->
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                val webView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
                assertEquals(challenge.pspWebUrl, shadowOf(webView).lastLoadedUrl)
                val connection = URL(challenge.pspWebUrl).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write("action=$action".toByteArray()) }
                shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(connection.getHeaderField("Location")))
                assertTrue(activity.isFinishing)
                activity
            }

            // The first approval hits a challenge the backend still holds open.
            val confirmed = answer("approve")
            assertEquals(Activity.RESULT_OK, shadowOf(confirmed).resultCode)
            // The result token travels under psp_web_3ds_result_key; !! fails the test if it is
            // missing.
            val result = shadowOf(confirmed).resultIntent.getParcelableExtra<PspWeb3DSResult>("psp_web_3ds_result_key")!!
            // the token completes the order, as the place-order screen's own challenge page would
            placeViewModel.onPspWeb3DSStateChange(result.psp, result.resultToken)
            // Waiting for the finish covers the completion call to the backend that the token
            // triggers.
            idleUntil("the order is placed") { place.isFinishing }
            assertTrue(component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet().any { it.orderReference.value == "700123457" })

            // the used challenge is gone at the stand-in: its page fails, which the screen reports as a failed challenge (67)
            val failed = answer("approve")
            assertEquals(67, shadowOf(failed).resultCode)
            // A failed challenge carries no result, and the ?. also counts a missing result intent
            // as null.
            assertEquals(null, shadowOf(failed).resultIntent?.getParcelableExtra<PspWeb3DSResult>("psp_web_3ds_result_key"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCancelled3DSecureOrAnOrderWithoutASlotIsNotPlacedAndTheSummaryTellsWhy() {
        val backend = startBackend()
        try {
            // With no slot held, the backend refuses the order.
            signedInWithABookedSlotAndABasket(withSlot = false)
            // Without a reserved slot the stand-in refuses the order
            val (summary, intent) = placeOrderFromTheSummary()
            val refused = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, intent).setup().get()
            // The refused place-order screen finishes on its own with its result.
            idleUntil("the order is refused") { refused.isFinishing }
            // Passing that result to the summary is what lets it show the failure message.
            shadowOf(summary).receiveResult(intent, shadowOf(refused).resultCode, shadowOf(refused).resultIntent)
            // The message is looked up through the app's string resource, so the check follows its
            // current wording.
            idleUntil("the summary tells the order failed") { app.getString(R.string.checkout_order_summary_place_order_failed) in texts(summary.window.decorView) }

            // The payment's 3D Secure page cancelled: back on the summary with the place-order screen's message
            bookSlot()
            // A new summary and place-order intent are used for the second attempt, and each
            // result is paired with its own intent.
            val (again, placeIntent) = placeOrderFromTheSummary(card = "1091")
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            answer3DSecure(place, "cancel")
            idleUntil("the place-order screen ends") { place.isFinishing }
            shadowOf(again).receiveResult(placeIntent, shadowOf(place).resultCode, shadowOf(place).resultIntent)
            idleUntil("the summary tells of the cancelled payment") { app.getString(R.string.payment_three_d_secure_cancelled) in texts(again.window.decorView) }
            // none() confirms that the cancelled payment placed no order.
            assertTrue(component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet().none { it.orderReference.value == "700123457" })
        } finally {
            backend.stop()
        }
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
            // single() fails if the confirmation was started more than once or not at all.
            val confirmationIntent = started.single { it.component?.className == CheckoutOrderConfirmationActivity::class.java.name }

            // The confirmation is built from the intent the place-order screen recorded.
            val confirmation = Robolectric.buildActivity(CheckoutOrderConfirmationActivity::class.java, confirmationIntent).setup().get()
            // The order's total: the eggs and the slot's £5.50
            idleUntil("the confirmation shows the order's total") { texts(confirmation.window.decorView).any { "36.50" in it } }
            // Its view order opens the order's details on the orders graph, which the main graph includes
            confirmation.findViewById<View>(R.id.button_vieworder).performClick()
            // The view order click's recorded intent is built into MainActivity, whose nav
            // controller should land on the order's details.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(confirmation).nextStartedActivity).setup().get()
            val details = main.navController.currentBackStackEntry!!
            assertEquals(R.id.orderDetailScreen, details.destination.id)
            // The details destination's parent is the nested orders graph.
            assertEquals(R.id.nav_graph_orders_graph, details.destination.parent!!.id)
            // The navigation argument carries the placed order's reference.
            assertEquals("700123457", OrderDetailsFragmentArgs.fromBundle(details.arguments!!).orderRef.value)
            // The collection order's details show its click and collect card
            idleUntil("the details show the collection card") { texts(main.window.decorView).any { "Kirkstall" in it } }

            val orders = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
            // The backend lists the new order with status code FUTURE.
            assertEquals("FUTURE", orders.first { it.orderReference.value == "700123457" }.statusCode)
            // Placing the order leaves the basket with no items.
            assertTrue(component.singletonCImpl.basketPresenter2Provider.get().getBasket()!!.items.isEmpty())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withTheNewSummaryComponentTheConfirmationShowsItsSummaryWidgetAndItsEditOrderButtonOpensTheOrderInTheBasket() {
        // Reads the backend's seed data and turns on the ffnsmc feature in it, then starts the
        // backend with a store built from that seed.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        seed.getAsJsonObject("features").addProperty("ffnsmc", true)
        val backend = startBackend(Store(seed))
        // Pulls the features from the backend and reloads them into the repository. It runs before
        // sign-in so the screens see the flag, and again in finally after the seed's flag is set
        // back to false.
        val syncFlags = {
            component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()
        }
        try {
            syncFlags()
            signedInWithABookedSlotAndABasket()
            val (_, placeIntent) = placeOrderFromTheSummary()
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            idleUntil("the order is placed") { place.isFinishing }
            val confirmationIntent = generateSequence { shadowOf(place).nextStartedActivity }.single { it.component?.className == CheckoutOrderConfirmationActivity::class.java.name }
            val confirmation = Robolectric.buildActivity(CheckoutOrderConfirmationActivity::class.java, confirmationIntent).setup().get()

            // The sticky summary widget with the order's total, in place of the older summary and its buttons
            assertEquals(View.GONE, confirmation.findViewById<View>(R.id.button_vieworder).visibility)
            // With the flag on, the sticky summary widget is visible and the older view order
            // button is gone.
            assertEquals(View.VISIBLE, confirmation.findViewById<View>(R.id.summary_widget).visibility)
            val total = confirmation.findViewById<TextView>(R.id.summary_widget_total)
            // The failure message includes the widget's current text, so a timeout shows what it
            // displayed.
            idleUntil("the summary widget shows the order's total: ${total.text}") { "36.50" in total.text }

            // Edit order: the placed order opens for editing in the basket
            confirmation.findViewById<View>(R.id.button_edit_order).performClick()
            // Edit order finishes the confirmation and starts an activity whose argNavResId extra
            // names the basket destination. getIntExtra falls back to 0 if the extra is absent,
            // which fails the check.
            idleUntil("the basket opens") { confirmation.isFinishing }
            assertEquals(R.id.basket, shadowOf(confirmation).nextStartedActivity.getIntExtra("argNavResId", 0))
            // The basket now carries the placed order's id, meaning it is open for editing that
            // order.
            assertEquals("700123457", component.singletonCImpl.basketPresenter2Provider.get().getBasket()!!.orderId.value)
        } finally {
            seed.getAsJsonObject("features").addProperty("ffnsmc", false)
            syncFlags()
            backend.stop()
        }
    }

    @Test
    fun anOrderEditsBasketPlacedFromTheSummarySavesIntoTheOrder() {
        val backend = startBackend()
        try {
            signedInWithABookedSlotAndABasket()
            // The edit of an order (2 milk, 1 eggs, 3 bread) with the basket's 10 eggs merged in.
            runBlocking { component.singletonCImpl.orderEditRestClientProvider.get().editOrder(OrderReference("700123456"), EditOrderRequestDto(true), null) }
            val (_, placeIntent) = placeOrderFromTheSummary()
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            // With an edit open, the place-order screen saves into the existing order and then
            // finishes.
            idleUntil("the edit is saved") { place.isFinishing }

            val orders = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
            // 16 is 2 milk + 1 eggs + 3 bread + the basket's 10 eggs.
            assertEquals(16, orders.single { it.orderReference.value == "700123456" }.totalQuantity)
            // No separate new order is created by the edit.
            assertTrue(orders.none { it.orderReference.value == "700123457" })
            // The basket is emptied asynchronously after the save, so it is polled rather than
            // checked once.
            idleUntil("the basket is emptied") { component.singletonCImpl.basketPresenter2Provider.get().getBasket()!!.items.isEmpty() }
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer order confirmation (`feature/checkout/confirmation/`; nothing in the app opens it), started as its intent would carry
     * the order the stand-in placed (`EXTRA_CHECKOUT_RESULT`: the lib `CheckoutResult.Complete`, its slot from the stand-in's orders):
     * with `ITEMS_LEFT` on it shows the order's number, its collection slot and its total; its back to shop ends it.
     */
    @Test
    fun theNewerConfirmationShowsThePlacedOrdersNumberSlotAndTotalAndBackToShopEndsIt() {
        // Reads the backend's seed data and turns on ITEMS_LEFT, then starts the backend with a
        // store built from that seed.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        seed.getAsJsonObject("features").addProperty("ITEMS_LEFT", true)
        val backend = startBackend(Store(seed))
        // Pulls features from the backend and reloads them. It runs before sign-in and again in
        // finally after the seed's flag is set back to false.
        val syncFlags = {
            component.singletonCImpl.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            component.singletonCImpl.featureCheckerProvider.get().featuresRepository.loadFeatures()
        }
        try {
            syncFlags()
            signedInWithABookedSlotAndABasket()
            val (_, placeIntent) = placeOrderFromTheSummary()
            val place = Robolectric.buildActivity(CheckoutPlaceOrderActivity::class.java, placeIntent).setup().get()
            idleUntil("the order is placed") { place.isFinishing }
            // The older confirmation's intent carries the app's CheckoutResult.Complete under
            // EXTRA_CHECKOUT_RESULT, and !! fails the test if it is missing.
            val placed = generateSequence { shadowOf(place).nextStartedActivity }.single { it.component?.className == CheckoutOrderConfirmationActivity::class.java.name }
                .getParcelableExtra<com.renmero.mobile.android.feature.checkout.model.CheckoutResult.Complete>("EXTRA_CHECKOUT_RESULT")!!
            // single() requires exactly one order with the placed reference, and !! requires that
            // order to have a slot.
            val slot = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
                .single { it.orderReference.value == placed.orderReference.value }.deliverySlot!!
            // The net total fills both the taxed amount and the total. The delta is zero in the
            // same currency. The delivery details come from the slot's address and time window,
            // marked as customer collection on a standard slot. The other fields are left null,
            // empty or false, apart from one true flag.
            val result = LibCheckoutResult.Complete(
                OrderReference(placed.orderReference.value), placed.orderEditCutoff, TaxationMoney(placed.netTotal, null), placed.netTotal,
                emptyList(), emptyList(), null, LibCheckoutResult.Complete.Delta(emptyList(), Money.zero(placed.netTotal.currencyUnit), null, null),
                null, null, null, null, false, null, null, null, emptyList(), null, true,
                CheckedOutDeliveryDetails(slot.address.addressName, "", slot.address.fullAddress, null, TimeWindow(slot.startDate!!, slot.endDate!!),
                    DeliveryMethod.CUSTOMER_COLLECTION, SlotType.STANDARD, null, null),
                null, emptyList(), null,
            )
            val intent = Intent(app, NewerConfirmationActivity::class.java).putExtra("EXTRA_CHECKOUT_RESULT", result)
            // setup() brings the newer confirmation to resumed, so it shows the result from its
            // intent.
            val confirmation = Robolectric.buildActivity(NewerConfirmationActivity::class.java, intent).setup().get()
            val content = confirmation.findViewById<ViewGroup>(android.R.id.content)
            // The expected slot text comes from the app's own presentation mapper, so the check
            // does not depend on a hand-written date format.
            val window = component.singletonCImpl.deliveryDetailsPresentationMapperProvider.get().formatWindow(TimeWindow(slot.startDate!!, slot.endDate!!)).toString()
            // The failure message lists the texts found, to show what the screen did display.
            idleUntil("the order's number and slot show: ${texts(content)}") {
                texts(content).containsAll(listOf("Order reference label format: ${placed.orderReference.value}", window))
            }
            // The total's text view is looked up inside the summary widget.
            val total = confirmation.findViewById<View>(R.id.summary_widget).findViewById<TextView>(R.id.summaryWidgetTotalValue)
            idleUntil("the summary widget shows the order's total: ${total.text}") { "36.50" in total.text }

            // Back to shop, as its button's click calls it
            confirmation.controller.callbacks!!.onCloseRequested()
            // onCloseRequested finishes the activity before returning, so isFinishing is already
            // true.
            assertTrue(confirmation.isFinishing)
        } finally {
            seed.getAsJsonObject("features").addProperty("ITEMS_LEFT", false)
            syncFlags()
            backend.stop()
        }
    }
}
