/*
 * Walks the basket tab's bulk quick add flow in Robolectric against a local backend, then checks
 * the same cart rules through the use cases. Each test starts the backend before anything else and
 * stops it in a finally block. The first test signs in through the SSO login screen, fills the
 * basket through the basket manager, and only then builds MainActivity. After that it reads and
 * taps Compose semantics nodes in the latest dialog, or in the activity when no dialog is open,
 * using the nodes, texts, waitFor and click helpers. The second test calls the use cases directly
 * from the singleton component.
 */
package com.renmero.mobile.android.feature.basket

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
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Bulk quick add: the Basket tab's button opens the sheet with the basket as a bulk quick cart for the user's soonest
 * editable order and the products that order can't take; the orders list picks another order; Add to order puts the
 * cart in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class BulkQuickAddTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so each use re-reads the application's component and casts it to reach the
     * singleton component's providers.
     */
    private val singleton get() = (app.appComponent as AppComponent).singletonCImpl

    private fun add(productId: String, quantity: Int) {
        // blockingGet makes the add finish before the next step, so the basket already holds the
        // products when a screen or use case reads it; each call sends a fresh random UUID.
        singleton.basketManagerProvider.get().addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference(productId), quantity)), false).blockingGet()
    }

    /**
     * A Compose root contributes its unmerged semantics nodes and is not searched further; other
     * ViewGroups are searched child by child, and leaf views add nothing. Unmerged nodes keep a
     * text node apart from its clickable parent, which is why click climbs up to the parent.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the sheet when it is open, else of the screen. */
    private fun texts(activity: MainActivity): List<String> =
        nodes(ShadowDialog.getLatestDialog()?.window?.decorView ?: activity.window.decorView)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Polls for up to 20 s of wall time. Each round advances the main looper by 100 ms and sleeps
     * 50 ms so background work can post its results. The condition is checked once more after the
     * loop, so a timeout fails with the texts shown at that moment.
     */
    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition(texts(activity))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what + ": " + texts(activity), condition(texts(activity)))
    }

    private fun click(activity: MainActivity, text: String) {
        // The last node carrying exactly this text is chosen, and last throws if no node has it.
        var node = nodes(ShadowDialog.getLatestDialog()?.window?.decorView ?: activity.window.decorView)
            .last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs to the nearest ancestor with a click action; the parent!! fails if the root is
        // reached first.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /** Signs in on the stand-in's page (the form post the web view would send) and hands the redirect to the login screen. */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        // Idles the looper until the web view has been handed the login page's URL.
        while (shadowOf(webView).lastLoadedUrl == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Posts the credentials the way the web view's form would; only the redirect from the
        // returned pair is used.
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Passing the redirect to the web view client lets the login activity finish the sign-in
        // as it would in the browser.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 s for the login activity to finish. There is no assertion here, so a
        // later step is the one that fails.
        while (!login.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theBasketTabsBulkQuickAddShowsTheCartForTheSoonestOrderAndAddsItToAnotherOrderChosen() {
        // The backend must be up before signIn, because the login page is loaded from it.
        val backend = startBackend()
        try {
            signIn()
            // The stand-in's stock has no sweetcorn.
            add("1001", 1)
            // The two units of this product are the 2 in the unavailable-product title checked
            // below.
            add("1007", 2)
            // Started with the package's launch intent, as the launcher would start it.
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
            val bulkQuickAdd = app.getString(R.string.basket_bulk_quick_add_button)
            waitFor(activity, "the bulk quick add button") { bulkQuickAdd in it }

            click(activity, bulkQuickAdd)
            // The soonest editable order (20 January, 10:00-11:00) and the sweetcorn it can't take.
            val soonest = singleton.dateAndTimePresentationFormatterProvider.get()
                .formatTimeRange(org.joda.time.DateTime("2027-01-20T10:00:00Z"), org.joda.time.DateTime("2027-01-20T11:00:00Z"))
            // Both slot texts come from the app's own formatter, so they match what the sheet
            // renders in any locale or time zone.
            val later = singleton.dateAndTimePresentationFormatterProvider.get()
                .formatTimeRange(org.joda.time.DateTime("2027-01-22T16:00:00Z"), org.joda.time.DateTime("2027-01-22T17:00:00Z"))
            waitFor(activity, "the cart for the soonest order") {
                soonest in it && app.getString(R.string.product_unavailable_representation_title, 2, "Sweetcorn 500g") in it &&
                    app.getString(R.string.sales_prompt_bulk_quick_add_message_label_product_unavailable) in it
            }

            // Tapping the shown slot opens the orders list, where both orders appear.
            click(activity, soonest)
            waitFor(activity, "the orders list") { soonest in it && later in it }
            click(activity, later)
            // The soonest slot must be gone, so this passes only once the sheet has switched to
            // the chosen order.
            waitFor(activity, "the cart for the order chosen") { later in it && soonest !in it && app.getString(R.string.quickadd_selected_order_title) in it }

            // Add to order: the order takes the milk (the stand-in has no sweetcorn), the confirmation shows its slot and new total.
            click(activity, app.getString(R.string.add_this_cart_to_pending_order_title_v2))
            // The confirmation line ends with the chosen order's slot text.
            waitFor(activity, "the confirmation") { shown -> app.getString(R.string.feature_quickadd_bqaConfirmation_title) in shown && shown.any { it.endsWith(later) } }
            // first throws if that order is not among the placed orders.
            val order = singleton.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet().first { it.orderReference.value == "700111222" }
            // Read back from the placed orders, so the order's quantity includes the milk just
            // added.
            assertEquals(5, order.totalQuantity)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theBulkQuickCartTakesWhatTheStockCanFillForAnEditableOrderOfASignedInUserOnce() {
        val backend = startBackend()
        try {
            val getDetails = singleton.getBulkQuickAddDetailsUseCaseProvider.get()
            // A guest has no orders to add to.
            assertTrue(runBlocking { getDetails(UUID.randomUUID(), "") }.exceptionOrNull() is UnauthorizedException)

            signIn()
            add("1002", 3)
            add("1001", 1)
            val cart = runBlocking { getDetails(UUID.randomUUID(), "700111222") }.getOrThrow()
            // Order id and order count are compared as one list, so a failure shows both.
            assertEquals(listOf("700111222", "2"), listOf(cart.order.orderId, cart.ordersNumber.toString()))
            // Two packs of eggs in stock: one of the three can't be added; milk has no limit.
            assertEquals(
                listOf(Triple("1002", 2, 1), Triple("1001", 1, null)),
                cart.bulkQuickAddCartDetails.products.map { Triple(it.productId, it.productUpdateQuantity, it.unsuccessfulChange?.quantity) },
            )
            // A delivered order is no longer editable.
            assertTrue(runBlocking { getDetails(UUID.randomUUID(), "700098765") }.exceptionOrNull() is NotFoundException)

            // Added to its order once (its 6.00 of items, 2 eggs at 3.10, a milk at 1.65, the slot's 2.50): a second add is refused.
            val checkout = singleton.bulkQuickAddCheckoutUseCaseProvider.get()
            val details = cart.bulkQuickAddCartDetails
            // The cast throws if checkout returns anything other than Complete.
            val added = runBlocking { checkout.bulkQuickAdd("700111222", details.slotId, details.cartId) } as CheckoutResult.Complete
            // 6.00 + 2 × 3.10 + 1.65 + 2.50 = 16.35; toPlainString prints the BigDecimal without
            // an exponent.
            assertEquals("16.35", added.totalPrice.money.amount.toPlainString())
            // The same order, slot and cart ids a second time give an Error result.
            assertTrue(runBlocking { checkout.bulkQuickAdd("700111222", details.slotId, details.cartId) } is CheckoutResult.Error)
        } finally {
            backend.stop()
        }
    }
}
