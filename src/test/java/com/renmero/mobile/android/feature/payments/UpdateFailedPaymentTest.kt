package com.renmero.mobile.android.feature.payments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import app.order.model.ChallengeResult
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Updating a failed payment: the screen lists the order and the wallet's cards; confirming without a card tells the
 * user to pick one; the stand-in takes the payment update on another card once, not on the card it failed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class UpdateFailedPaymentTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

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

    // Signs alex (or the user given) in through the sign-in page.
    private fun signIn(user: String = "alex@example.com") {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, user, "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
    }

    @Test
    fun theFailedOrderShowsWithTheWalletAndAnotherCardPaysItOnce() {
        val backend = startBackend()
        try {
            signIn()

            val orders = (app.appComponent as AppComponent).singletonCImpl.placedOrdersUseCaseProvider.get()
            assertTrue(orders.getPlacedOrders().blockingGet().first { it.orderReference.value == "700111222" }.hasFailedPayment)
            val update = Robolectric.buildActivity(UpdateFailedPaymentActivity::class.java,
                UpdateFailedPaymentActivity.createIntent(app, OrderReference("700111222"))).setup().get()
            // the order's total: 4 bags of peas and the slot
            idleUntil("the order and its first card") { texts(update.window.decorView).let { shown -> shown.any { "8.50" in it } && shown.any { "4242" in it } } }

            // Confirming without picking a card
            update.findViewById<View>(R.id.confirmPaymentButton).performClick()
            idleUntil("the pick-a-card message") { app.getString(R.string.update_failed_payment_error_no_payment_selected) in texts(update.window.decorView) }

            // The payment update the screen sends for another card: the stand-in takes it once, on a card that is not
            // the one the payment failed on
            val pay = (app.appComponent as AppComponent).singletonCImpl.placedOrderPaymentUseCaseProvider.get()
            assertTrue(runCatching { pay(OrderReference("700111222"), PaymentMethodReference("wi-visa-4242")).blockingGet() }.isFailure)
            assertEquals(ChallengeResult.Cancelled, pay(OrderReference("700111222"), PaymentMethodReference("wi-visa-1091")).blockingGet())
            val order = orders.getPlacedOrders().blockingGet().first { it.orderReference.value == "700111222" }
            assertEquals("fi-1091", order.paymentInfo.fundingInstrumentId)
            assertTrue(!order.hasFailedPayment)
            assertTrue(runCatching { pay(OrderReference("700111222"), PaymentMethodReference("wi-visa-1091")).blockingGet() }.isFailure)
        } finally {
            backend.stop()
        }
    }

    /** Another card picked on the update screen pays the order: the payment confirmation shows it, and with no failed payment left leads back to the shop. */
    @Test
    fun anotherCardPickedPaysTheOrderAndThePaymentConfirmationShowsIt() {
        val backend = startBackend()
        try {
            signIn()
            val update = Robolectric.buildActivity(UpdateFailedPaymentActivity::class.java,
                UpdateFailedPaymentActivity.createIntent(app, OrderReference("700111222"))).setup().get()
            idleUntil("the wallet's cards") { texts(update.window.decorView).any { "1091" in it } }
            var row = ArrayList<View>().also { update.window.decorView.findViewsWithText(it, "1091", View.FIND_VIEWS_WITH_TEXT) }.first()
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            update.findViewById<View>(R.id.confirmPaymentButton).performClick()
            idleUntil("the payment is taken") { update.isFinishing }

            val intent = shadowOf(update).nextStartedActivity
            assertEquals(PaymentConfirmationActivity::class.java.name, intent.component!!.className)
            val confirmation = Robolectric.buildActivity(PaymentConfirmationActivity::class.java, intent).setup().get()
            val shop = app.getString(R.string.payment_confirmation_back_button_shop)
            idleUntil("the way back to the shop") { shop in texts(confirmation.window.decorView) }
            val shown = texts(confirmation.window.decorView)
            assertTrue(shown.toString(), shown.any { "700111222" in it } && shown.any { "8.50" in it } && shown.any { "1091" in it })
            // its retry button belongs to its error state
            assertTrue(shown.toString(), confirmation.findViewById<View>(R.id.errorRetryButton).let { (it as android.widget.TextView).text.toString() } !in shown)
            confirmation.findViewById<View>(R.id.dismissButton).performClick()
            idleUntil("the shop opens") { confirmation.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)
        } finally {
            backend.stop()
        }
    }

    /**
     * The payment confirmation whose failed payments can't be loaded shows its error; its retry loads them, and with the
     * order's payment still failed its button leads to the orders.
     */
    @Test
    fun thePaymentConfirmationRetriesItsFailedLoadAndWithAPaymentStillFailedLeadsToTheOrders() {
        val store = Store.fromSeed()
        var backend = startBackend(store)
        try {
            signIn()
            // the server can't be reached when the confirmation loads
            backend.stop()
            val confirmation = Robolectric.buildActivity(PaymentConfirmationActivity::class.java, PaymentConfirmationActivity.createIntent(
                app, OrderReference("700111222"), "£8.50", 0, "Visa ending 1091", "VISA")).setup().get()
            idleUntil("the error") { confirmation.findViewById<View>(R.id.errorContainer).isShown }

            // the server is back; its sessions started again, so the user signs in again
            backend = startBackend(store)
            signIn()
            confirmation.findViewById<View>(R.id.errorRetryButton).performClick()
            val orders = app.getString(R.string.payment_confirmation_back_button_orders)
            idleUntil("the way to the orders") { orders in texts(confirmation.window.decorView) }
            assertTrue(!confirmation.findViewById<View>(R.id.errorContainer).isShown)
            confirmation.findViewById<View>(R.id.dismissButton).performClick()
            idleUntil("the orders open") { confirmation.isFinishing }
            val main = shadowOf(confirmation).nextStartedActivity
            assertEquals(MainActivity::class.java.name to R.id.orderList, main.component!!.className to main.getIntExtra("argNavResId", 0))
        } finally {
            backend.stop()
        }
    }

    /**
     * With failed payments preventing checkout (`fppco`), the empty Basket tab's failed payments alert for the user's one failed
     * payment opens its update through the failed payment's navigator (for a result).
     */
    @Test
    fun theBasketTabsFailedPaymentAlertOpensTheUpdateOfThatPayment() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("fppco", true)
        val backend = startBackend(Store(seed))
        try {
            signIn()
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
            val update = app.getString(R.string.update_payment_details_message)
            fun alert() = nodes(main.window.decorView).lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { update in it.text } }
            idleUntil("the failed payments alert") { alert() != null }
            var node = alert()!!
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()

            val started = shadowOf(main).nextStartedActivityForResult
            assertEquals(UpdateFailedPaymentActivity::class.java.name, started.intent.component?.className)
            assertEquals("700111222", started.intent.getParcelableExtra<OrderReference>("orderReference")?.value)
        } finally {
            backend.stop()
        }
    }

    /** The Basket tab's failed payments alert of a user with two failed payments (the seed's jordan) opens the orders list. */
    @Test
    fun theBasketTabsFailedPaymentAlertForTwoFailedPaymentsOpensTheOrders() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("fppco", true)
        val backend = startBackend(Store(seed))
        try {
            signIn("jordan@example.com")
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
            val update = app.getString(R.string.update_payment_details_message)
            fun alert() = nodes(main.window.decorView).lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { update in it.text } }
            idleUntil("the failed payments alert") { alert() != null }
            var node = alert()!!
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

            // The orders list with both orders (their lines and slot: £5.50 and £5.60).
            idleUntil("the orders") { main.navController.currentDestination?.id == R.id.orderList && texts(main.window.decorView).let { shown -> shown.any { "5.50" in it } && shown.any { "5.60" in it } } }
        } finally {
            backend.stop()
        }
    }

    // A Compose view's semantics nodes, then those of the views under it.
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()
}
