/*
 * Exercises the order screens end to end under Robolectric, against a backend started per test
 * from seed.json, optionally with extra features switched on. All but one test sign in through the
 * SSO activity. Each then reaches a screen from the Account tab, through the app's link service,
 * or by building a view model, Epoxy model, controller or dialog directly. Results are awaited by
 * polling helpers that advance the main looper and sleep, so replies from background threads can
 * land. Views are found by recursive walks and composed content through ViewRootForTest semantics
 * trees, and main must be assigned before tap, scrollUntil or texts of its window are used.
 */
package com.renmero.mobile.android.feature.order

import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.CompoundButton
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogFragment
import com.renmero.mobile.android.feature.orderdetails.ui.OutOfStockProductsWontBeAddedDialogFragment
import com.renmero.mobile.android.feature.orderdetails.ui.view.CollapsibleOrderPaymentsCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.RefundCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.RefundCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.model.ExpandItemsState
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsGroupHeaderViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsData
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItemType
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyParams
import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams
import org.joda.time.DateTime
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.download.receipt.DownloadCompleteReceiver
import app.favorites.event.FavoriteUpdateEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.feature.order.ui.shopfromorder.ShopFromOrderFragment
import app.fop.viewmodel.FopItemView
import app.feature.manager.FeatureFlag
import backend.BackendServer
import backend.Store
import com.google.gson.JsonParser
import app.orderdetails.ui.OrderDetailsViewModel
import app.orderdetails.ui.OrderDetailsViewModel.OrderState
import app.order.usecase.CancelOrderUseCase
import app.order.usecase.GetExternalOrderDetailsUseCase
import app.order.usecase.GetOrderDetailsUseCase
import app.order.usecase.GetOrderQrUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.missingitems.ui.MissingItemsFragment
import com.renmero.mobile.android.feature.missingitems.ui.MissingItemsViewModel
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ConflictException
import com.renmero.mobile.android.startBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The orders jobs against the orders stand-in: the Account tab's Orders row (a signed-in user's row) opens the user's
 * orders, an order's details load its lines, totals, slot and status, and an order is cancelled
 * only while its status allows it; shop from a delivered order adds its products; add all to trolley asks first when a
 * product is unavailable; an editable order's edit asks first and puts its lines in the basket; a bundle's add all with
 * an unavailable product opens the missing items screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class OrdersJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so each use reads the component from the application at that moment. The cast to
     * AppComponent exposes the providers the tests pull objects from.
     */
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls done for at most timeoutMs of wall time. Each round advances the main looper's clock
     * by 100 ms, running posted and delayed work, then sleeps 50 ms so background threads can post
     * their results. With the 20 s default at most 400 rounds run. On timeout it returns silently,
     * and callers assert afterwards.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Signs in as the stand-in's user through the app's SSO screen (the page's form post done as the web view would). */
    private fun signIn(username: String = "alex@example.com") {
        val activity = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The sign-in page's URL shows up only after main-looper work, so it is awaited before
        // SsoPage posts the form to it.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, username, "Basket2024")
        // Handing the redirect to the web view client lets the app handle its callback as it would
        // after a real page load.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { activity.isFinishing }
        // Turns a timed-out login into a failure here rather than a confusing one on a later
        // screen.
        assertTrue(activity.isFinishing)
    }

    /**
     * Assigned by openOrdersFromAccountTab or by the tests that build MainActivity themselves. tap
     * and scrollUntil read it, and lateinit throws if either runs first.
     */
    private lateinit var main: MainActivity

    /**
     * Taps the clickable view around the first visible text that [match] accepts, once the main looper has run and that
     * view is attached (a list may still be rebinding the row that showed the text).
     */
    private fun tap(match: (String) -> Boolean) {
        var target: View? = null
        // Five seconds. The search is redone every round instead of holding one view, because a
        // list may rebind the row and detach the view found earlier.
        idleUntil(5_000) {
            // Climbs from the matching TextView to the nearest clickable, attached view, counting
            // the text view itself. A match inside a row that is not clickable or is detached
            // keeps the loop waiting.
            target = findText(main.window.decorView, match = match)
                ?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable && it.isAttachedToWindow } }
            target != null
        }
        assertTrue("no attached clickable view shows the text", target != null)
        // target!! throws only when the assertion above has already failed.
        target!!.performClick()
    }

    /** Opens the Account tab and taps its Orders row; the texts on screen once [done] holds for them. */
    private fun openOrdersFromAccountTab(done: (List<String>) -> Boolean): List<String> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // also stores the activity in main, so later taps and text reads search this window.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get().also { main = it }
        // Setting the selected item goes through the bottom navigation's selection listener, which
        // opens the Account tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
        val ordersRow = app.getString(R.string.lib_settings_item_orders)
        var row: View? = null
        // The Orders row appears only after the tab's content has been built, so the search is
        // repeated until it finds the text.
        idleUntil { row = findText(activity.window.decorView, ordersRow); row != null }
        (generateSequence(row) { it.parent as? View }.first { it.isClickable }).performClick()
        var shown = emptyList<String>()
        // Each round takes a fresh snapshot of every visible text.
        idleUntil { shown = texts(activity.window.decorView); done(shown) }
        // Returns the last snapshot whether done held or the wait timed out, so callers can assert
        // on it and print it.
        return shown
    }

    @Test
    fun ordersRowShowsTheSignedInUsersOrders() {
        val backend = startBackend()
        try {
            signIn()
            // The placed order is upcoming (editable, so its banner shows instead of its status), the delivered one past.
            val shown = openOrdersFromAccountTab { shown -> shown.any { "11.50" in it } && shown.any { "4.70" in it } }
            // The upcoming order's 11.50 total, the past order's 4.70 total and the Delivered
            // status must all show.
            assertTrue(shown.toString(), shown.any { "11.50" in it } && shown.any { "4.70" in it } && shown.contains("Delivered"))
            // indexOfFirst follows the depth-first order of texts(), so the upcoming order must
            // come first. -1 cannot arise because the previous assertion requires both totals.
            assertTrue(shown.toString(), shown.indexOfFirst { "11.50" in it } < shown.indexOfFirst { "4.70" in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anOrderOpensItsDetailsWhoseCancelCancelsIt() {
        val backend = startBackend()
        try {
            signIn()
            openOrdersFromAccountTab { shown -> shown.any { "11.50" in it } }
            tap { "11.50" in it }
            var shown = emptyList<String>()
            val cancel = app.getString(R.string.orderlist_option_cancel_order)
            // The cancel button is the last thing to appear, so its text marks the details as
            // loaded.
            idleUntil { shown = texts(main.window.decorView); cancel in shown }
            // The total, the delivery address line and the cancel option must all show on the
            // details screen.
            assertTrue(shown.toString(), shown.containsAll(listOf("£11.50", "Home - 1 High Street, Leeds, LS1 1AA", cancel)))

            // Cancelled, the order loads again with its new status: no longer editable, so no cancel button.
            tap { it == cancel }
            // Waiting only for the cancel button to vanish could pass while the screen is briefly
            // empty during the reload. Requiring the milk line shows the details were drawn again.
            idleUntil { shown = texts(main.window.decorView); cancel !in shown && "Semi Skimmed Milk 4 Pints" in shown }
            assertEquals(app.getString(R.string.sync_order_info_order_cancelled), ShadowToast.getTextOfLatestToast())
            // The orders are read again through the app's use case, so the status checked comes
            // from the backend and not from the screen.
            val orders = component.singletonCImpl.placedOrdersUseCaseProvider.get().getPlacedOrders().blockingGet()
            assertEquals("CANCELLED", orders.first { it.orderReference.value == "700123456" }.statusCode)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun shopFromADeliveredOrderListsItsProductsWhoseAddPutsOneInTheBasket() {
        // abTestingBackend always switches on the user toggling flag, which
        // signInWithOrdersAbTesting needs before it can set the user's flag.
        val backend = abTestingBackend()
        try {
            signInWithOrdersAbTesting()
            openOrdersFromAccountTab { shown -> shown.any { "4.70" in it } }
            tap { "4.70" in it }
            val shop = app.getString(R.string.button_order_actions_shop_from_this_order)
            // With it the details show their rows on the older card (OrderDetailsFopViewModel).
            idleUntil { texts(main.window.decorView).containsAll(listOf(shop, "Green Pesto")) }
            tap { it == shop }
            var shown = emptyList<String>()
            // all() also searches child fragments, and isResumed picks the shop-from-order screen
            // only once it is the one showing.
            fun shopping() = all(main.supportFragmentManager.fragments).any { it is ShopFromOrderFragment && it.isResumed }
            // The fragment must be resumed and both product names listed before the add button is
            // looked for.
            idleUntil { shown = texts(main.window.decorView); shopping() && "Bananas 5 Pack" in shown && "Green Pesto" in shown }
            assertTrue(shown.toString(), shopping() && "Bananas 5 Pack" in shown && "Green Pesto" in shown)

            // Climbs from the product name to its FopItemView card, so the add button searched for
            // next belongs to that product.
            val card = generateSequence(findText(main.window.decorView, "Green Pesto")) { it.parent as? View }.first { it is FopItemView } as ViewGroup
            val add = app.getString(R.string.counter_add_button_description)
            // Lists a view and all its descendants depth-first, hidden ones included, which is why
            // isShown is checked below.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // The add button is found by its content description; first throws if the card has no
            // shown button with that description.
            views(card).first { it.isShown && it.contentDescription == add }.performClick()
            idleUntil { basketLines().isNotEmpty() }
            // Exactly one basket line, the tapped product at quantity 1.
            assertEquals(listOf("1005" to 1), basketLines())
        } finally {
            backend.stop()
        }
    }

    /** The stand-in with the feature toggles list (`ffsett`) and [features] on. */
    private fun abTestingBackend(vararg features: String): BackendServer {
        // Parses the same seed.json the default backend loads, so only the feature entries differ.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (features.toList() + FeatureFlag.USER_FEATURE_FLAG_TOGGLING.id).forEach { seed.getAsJsonObject("features").addProperty(it, true) }
        return startBackend(Store(seed))
    }

    /** Signed in, the user turns ORDERS_AB_TESTING (a flag in development) on in the feature toggles list: the delivered order's buttons show. */
    private fun signInWithOrdersAbTesting() {
        signIn()
        // Features are first synced from the backend. The provider returns a use case that is
        // invoked and then awaited.
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        // The user's override is applied after the sync. blockingAwait finishes it before the
        // orders screen opens.
        app.singletonComponent.managerFeaturesRepositoryProvider.get().updateUserFeature(FeatureFlag.ORDERS_AB_TESTING.id, true).blockingAwait()
    }

    @Test
    fun aDeliveredOrdersDownloadReceiptEnqueuesItsReceiptWithTheUsersToken() {
        // ORDER_RECEIPT_PDF is switched on alongside the user toggling flag so the delivered order
        // offers a receipt download.
        val backend = abTestingBackend(FeatureFlag.ORDER_RECEIPT_PDF.id)
        try {
            signInWithOrdersAbTesting()
            openOrdersFromAccountTab { shown -> shown.any { "4.70" in it } }
            tap { "4.70" in it }
            val receipt = app.getString(R.string.orderlist_option_download_receipt)
            idleUntil { receipt in texts(main.window.decorView) }
            tap { it == receipt }
            // The download manager is Robolectric's shadow, which records enqueued requests
            // instead of downloading.
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            // Exactly one request must be recorded, and getRequest(0) reads it as id 0.
            idleUntil { downloads.requestCount == 1 }
            val request = shadowOf(downloads.getRequest(0))
            assertTrue(request.uri.toString(), request.uri.toString().endsWith("/v1/receipts/700098765"))
            // The Authorization header the app attached is reused below to fetch the file directly
            // from the backend.
            val token = request.requestHeaders.first { it.first == "Authorization" }.second
            assertEquals("application/pdf", request.mimeType)

            // The stand-in serves it to the user's token as the download manager fetches it; an order not delivered has none.
            fun fetch(url: String) = (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }
            // The backend serves the receipt as a PDF to the request's URL with that token.
            assertEquals("application/pdf", fetch(request.uri.toString()).contentType)
            // The same token on an order that has no receipt gets 404.
            assertEquals(404, fetch(request.uri.toString().replace("700098765", "700123456")).responseCode)

            // Once the download manager reports it done, the PDF opens in a viewer: with none installed, the dialog offers one.
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // The download id 0 matches getRequest(0) above.
            val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
            // The broadcast is held back until a DownloadCompleteReceiver is registered for it;
            // sent earlier, it would reach no receiver.
            idleUntil { shadowOf(app).getReceiversForIntent(done).any { it is DownloadCompleteReceiver } }
            app.sendBroadcast(done)
            // Stops at whichever comes first, a showing AlertDialog or a toast.
            idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true || ShadowToast.getTextOfLatestToast() != null }
            // A toast here would mean the other outcome was taken, so none may appear.
            assertEquals(null, ShadowToast.getTextOfLatestToast())
            // The dialog must carry the text that no PDF viewer is available, since no app in this
            // environment handles PDFs.
            assertTrue(app.getString(R.string.order_receipt_no_pdf_viewer_available) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        } finally {
            backend.stop()
        }
    }

    /**
     * Flattens a fragment list with every child fragment manager's fragments, recursively, each
     * parent before its children.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private fun dialogShown(title: Int): AlertDialog {
        // Waits until the newest dialog is a showing AlertDialog whose window contains the title
        // string.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && app.getString(title) in texts(it.window!!.decorView) } == true }
        // Returns that dialog so the caller can press its buttons.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * The basket presenter's current lines as product id and quantity pairs. A missing basket
     * gives an empty list, which the tests poll on.
     */
    private fun basketLines() = component.basketPresenter2Provider.get().getBasket()?.items.orEmpty().map { it.retailerProductId.value to it.quantity }

    @Test
    fun addingAllOfAnOrderWithAnUnavailableProductAsksFirstThenAddsOnlyTheAvailableOnes() {
        val backend = startBackend()
        try {
            signIn()
            openOrdersFromAccountTab { shown -> shown.any { "4.70" in it } }
            tap { "4.70" in it }
            // A product line's text marks the details as loaded before the add-all button is
            // tapped.
            idleUntil { "Green Pesto" in texts(main.window.decorView) }
            // The card's add all to trolley: Bananas 5 Pack is no longer available, so the out-of-stock dialog asks first.
            tap { it == app.getString(R.string.order_details_add_all_to_trolley_button_text) }
            // The positive button accepts adding the remaining products, leaving out the
            // unavailable one.
            dialogShown(R.string.items_from_trolley_out_of_stock_dialog_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { basketLines().isNotEmpty() }
            // Only the available product arrives, at quantity 1.
            assertEquals(listOf("1005" to 1), basketLines())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aSignedInUsersOrderOpensInTheNewerDetailsWithItsNumber() {
        val backend = startBackend()
        try {
            signIn()
            // The in-app order link, as the app's link service hands it on: the newer details screen opens with the order.
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The link service turns the order URL into a navigation intent. Robolectric does not
            // launch it, so it is taken from the recorder and built by hand.
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/orders/700123456"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            // The fragment is matched by class name, so no import of it is needed. isResumed
            // requires it to be the fragment showing.
            fun details() = all(main.supportFragmentManager.fragments).firstOrNull { it.javaClass.name == "com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragment" && it.isResumed }
            var shown = emptyList<String>()
            // The order's number card follows its header's cards: the list scrolls to it.
            idleUntil { details() != null && texts(main.window.decorView).any { it.startsWith(app.getString(R.string.order_details_delivery_title, "")) } }
            // scrollUntil moves every shown list 300 px per step for up to 12 steps, so the number
            // card can be reached up to about 3600 px down.
            scrollUntil { shown = texts(main.window.decorView); shown.any { "700123456" in it } }
            assertTrue(shown.toString(), details() != null && shown.any { "700123456" in it })
        } finally {
            backend.stop()
        }
    }

    /**
     * A delivered order with a missing line, opened by the in-app link (self-service refunds on, the day after its delivery):
     * the newer details' header shows its status title, the missed items banner, the refund card and the delivery card.
     */
    @Test
    fun aDeliveredOrderOpenedByTheInAppLinkShowsItsStatusRefundAndDeliveryCards() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        // SELF_SERVICE_REFUNDS is switched on in the seed so the refund card is built for this
        // order.
        seed.getAsJsonObject("features").addProperty(FeatureFlag.SELF_SERVICE_REFUNDS.id, true)
        // The backend's clock is fixed so the dates it derives for this order do not depend on
        // when the test runs.
        val backend = startBackend(Store(seed).apply { clock = java.time.Clock.fixed(java.time.Instant.parse("2026-08-15T09:00:00Z"), java.time.ZoneOffset.UTC) })
        try {
            signIn()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/orders/700054321"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            // Two resource strings and one literal card title must all show in the newer details.
            val expected = listOf(R.string.order_title_delivered, R.string.order_details_you_missed_few_items).map { app.getString(it) } + "Delivery to Home"
            var shown = emptyList<String>()
            idleUntil { shown = texts(main.window.decorView); shown.containsAll(expected) }
            assertTrue(shown.toString(), shown.containsAll(expected))
            // The delivery title is matched by its fixed part, as in the previous test.
            assertTrue(shown.toString(), shown.any { it.startsWith(app.getString(R.string.order_details_delivery_title, "")) })
            // The refund card with its date (14 days after the slot's end).
            assertTrue(shown.toString(), shown.any { it.startsWith(app.getString(R.string.order_details_next_refund, "")) && "28" in it })
        } finally {
            backend.stop()
        }
    }

    /**
     * A picked collection order (casey's) opened by the in-app link: the click and collect card shows the collection
     * point and its instructions; its code button opens the code's sheet, which shows the order's collection code as a QR code.
     */
    @Test
    fun aCollectionOrderOpenedByTheInAppLinkShowsItsStoreAndItsCodesQrCode() {
        val backend = startBackend()
        try {
            // Signs in as the other seeded user, who owns the collection order opened next.
            signIn("casey@example.com")
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/orders/700020300"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            // Depth-first list of a view and all its descendants, used to find the collection card
            // by type.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            val expected = listOf(app.getString(R.string.order_status_collection), app.getString(R.string.OrderDetails_clickAndCollect_addressCase, "Leeds Kirkstall"),
                "Park in a click and collect bay and show your code at the collection point.")
            var card: OrderDetailsClickAndCollectCardView? = null
            // Takes the first shown collection card, and accepts it only once all three expected
            // texts are inside it. card keeps the last one found for the message below.
            idleUntil { card = views(main.window.decorView).filterIsInstance<OrderDetailsClickAndCollectCardView>().firstOrNull { it.isShown }; card?.let { texts(it).containsAll(expected) } == true }
            // card?.let(::texts) only builds the failure message, so a null card shows as null
            // instead of throwing.
            assertTrue(card?.let(::texts).toString(), card != null && texts(card!!).containsAll(expected))

            // The code button: the sheet draws the order's code as a QR code once it is made.
            val codeButton = app.getString(R.string.click_and_collect_summary_brand_terminology_button_text)
            // The code button is composed. Its label is found among the card's unmerged semantics
            // nodes, where the text node and its clickable parent are separate nodes.
            val codeLabel = composeNodes(card).first { codeButton in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            // Climbs from the label to the nearest ancestor with an OnClick action and calls that
            // action directly, which is how a tap is sent here without a Compose test rule.
            generateSequence(codeLabel) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // The code is drawn into an ImageView of the showing dialog as a BitmapDrawable. The
            // function returns null until that bitmap is set.
            fun code() = (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.widget.ImageView>(R.id.order_click_collect_code_dualbarcode)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            idleUntil { code() != null }
            val qr = code()!!
            // getPixels with stride qr.width copies the whole bitmap, row by row, into the array
            // ZXing's luminance source reads.
            val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
            // ZXing decodes the drawn image back to text, so the test checks the content of the
            // code and not only that an image was shown.
            val read = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(qr.width, qr.height, pixels))))
            assertEquals("K7Q4A2", read.text)
            // Once the code is drawn, its progress bar must no longer show.
            assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.order_click_collect_code_progressbar).isShown)
        } finally {
            backend.stop()
        }
    }

    /** A product card of the newer details (the in-app order link's screen) opens the product's details. */
    @Test
    fun aProductOfTheNewerDetailsOpensItsDetails() {
        val backend = startBackend()
        try {
            // Its cards are composed: Compose's dispatcher may still wait for an earlier test's frame.
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/orders/700123456"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val milk = "Semi Skimmed Milk 4 Pints"
            // Its lines (composed cards) come under the order's cards.
            fun card() = composeNodes(main.window.decorView).firstOrNull { node ->
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { milk in it }
            }
            // When the card is missing in a round, the list is scrolled (up to 12 steps) inside
            // that round, and false keeps idleUntil polling afterwards.
            idleUntil { card() != null || false.also { scrollUntil { card() != null } } }
            // Takes every recorded start off the queue so that the next one read can only have
            // come from the tap below.
            while (shadowOf(main).nextStartedActivityForResult != null) Unit
            var node = card()!!
            // Climbs to the nearest ancestor with OnClick. The root's parent is null, so a card
            // without a clickable ancestor ends in a NullPointerException.
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!()
            var started: Intent? = null
            // Keeps the first started intent that is not MainActivity. The elvis fallback stops a
            // later empty poll from erasing it.
            idleUntil { started = shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component?.className != MainActivity::class.java.name } ?: started; started != null }
            // The product's details, for the milk.
            assertEquals(texts(main.window.decorView).toString(), ProductDetailsActivity::class.java.name, started?.component?.className)
            // The product reference extra must name product 1001, the milk's.
            assertEquals("1001", started!!.getParcelableExtra<com.renmero.mobile.android.common.reference.RetailerProductReference>("RETAILER_PRODUCT_ID")?.value)
        } finally {
            backend.stop()
        }
    }

    /**
     * The second orders list, hosted as the main graph's `ordersV2` destination: a signed-in user's upcoming orders come
     * before the past ones, and a tapped past order opens the newer order details.
     */
    @Test
    fun theSecondOrdersListShowsTheSignedInUsersOrdersAndATappedOneOpensItsDetails() {
        val backend = startBackend()
        try {
            // Its list is composed: Compose's dispatcher may still wait for an earlier test's frame.
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // Navigates from settings to the ordersV2 destination through the nav controller, with
            // an empty argument bundle.
            main.navController.navigate(R.id.action_settings_to_ordersV2, android.os.Bundle())
            // The list is composed, so it is read through semantics nodes and not through
            // TextViews.
            fun nodes() = composeNodes(main.window.decorView)
            // Texts of every composed node in semantics-tree order, used here the way texts() is
            // used for views.
            fun shown() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            idleUntil { shown().let { texts -> texts.any { "11.50" in it } && texts.any { "4.70" in it } } }
            val texts = shown()
            assertTrue(texts.toString(), texts.any { "11.50" in it } && texts.any { "4.70" in it })
            // The upcoming order's total must come before the past order's in that order.
            assertTrue(texts.toString(), texts.indexOfFirst { "11.50" in it } < texts.indexOfFirst { "4.70" in it })
            var node = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "4.70" in it.text } }
            // Climbs from the 4.70 text to the nearest ancestor with a click action.
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!()
            fun details() = all(main.supportFragmentManager.fragments).firstOrNull { it.javaClass.name == "com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragment" && it.isResumed }
            // Opening succeeds once the newer details fragment is resumed.
            idleUntil { details() != null }
            assertTrue(texts(main.window.decorView).toString(), details() != null)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theNewerDetailsDownloadReceiptEnqueuesTheDeliveredOrdersReceiptWithTheUsersToken() {
        // Receipt PDFs are switched on for this backend, as in the older screen's receipt test.
        val backend = abTestingBackend(FeatureFlag.ORDER_RECEIPT_PDF.id)
        try {
            // Its download button is composed: Compose's dispatcher may still wait for an earlier test's frame.
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/orders/700098765"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            // The delivered order has a receipt: its download button (a composed button), once the list has bound it.
            var receipt: SemanticsNode? = null
            idleUntil {
                // The button must be shown and attached, since the list may still hold an unbound
                // view with that id.
                receipt = main.findViewById<View>(R.id.actionButton)?.takeIf { it.isShown && it.isAttachedToWindow }
                    ?.let { button -> composeNodes(button).firstOrNull { SemanticsActions.OnClick in it.config } }
                receipt != null
            }
            assertTrue(receipt != null)
            receipt!!.config[SemanticsActions.OnClick].action!!()
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            idleUntil { downloads.requestCount == 1 }
            val request = shadowOf(downloads.getRequest(0))
            assertTrue(request.uri.toString(), request.uri.toString().endsWith("/v1/receipts/700098765"))
            assertEquals("application/pdf", request.mimeType)
            // Its address is the app's server's (the stand-in's) and its token the signed-in user's: the stand-in serves that user's receipt to it.
            assertTrue(request.uri.toString(), request.uri.toString().startsWith("http://localhost:${backend.port()}/"))
            // The user's token, as attached by the app, is used for the direct fetch below.
            val token = request.requestHeaders.first { it.first == "Authorization" }.second
            val fetched = URL(request.uri.toString()).openConnection() as HttpURLConnection
            fetched.setRequestProperty("Authorization", token)
            assertEquals("application/pdf", fetched.contentType)

            // Once the download manager reports it done, a PDF viewer opens the downloaded file.
            val viewer = android.content.ComponentName(app, "pdf.Viewer")
            // Registers a viewer activity for PDF VIEW intents, so a PDF viewer can be found this
            // time, unlike the older screen's test where the no-viewer dialog appears.
            shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
            shadowOf(app.packageManager).addIntentFilterForActivity(viewer, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
            request.status = DownloadManager.STATUS_SUCCESSFUL
            val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
            // Any registered receiver is accepted here, whereas the older screen's test waits
            // specifically for DownloadCompleteReceiver.
            idleUntil { shadowOf(app).getReceiversForIntent(done).isNotEmpty() }
            app.sendBroadcast(done)
            var opened: Intent? = null
            // Each round takes every start recorded since the last round and keeps the first VIEW
            // intent. opened holds it once found.
            idleUntil { opened = opened ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
            // The opened data must be the URI the download manager gives for download 0.
            assertEquals(app.getSystemService(DownloadManager::class.java).getUriForDownloadedFile(0L), opened!!.data)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aBundlesAddAllWithAnUnavailableProductOpensTheMissingItemsScreen() {
        val backend = startBackend()
        try {
            signIn()
            // The bundle's promotion screen as its link opens it (the stand-in's breakfast bundle: bread and bananas).
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The offers link opens the bundle's promotion screen through the same link service.
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("groceryapp://app/offers/breakfast"), emptyMap())
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            var addAll: View? = null
            // The shown view with id button hosts the composed add-all control.
            idleUntil { addAll = main.findViewById<View>(R.id.button)?.takeIf { it.isShown }; addAll != null }
            // Its add all (the button's composed control): the bananas are no longer available, so the missing items screen
            // shows them under the error.
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // The missing items screen counts only once its fragment is resumed.
            fun missingItems() = all(main.supportFragmentManager.fragments).filterIsInstance<MissingItemsFragment>().firstOrNull { it.isResumed }
            // A tap before the screen's bundle has loaded does nothing: tapped again until the missing items show.
            for (attempt in 1..3) {
                // Collects unmerged semantics nodes from every Compose root inside the button's
                // view and clicks the first one with an OnClick action.
                views(addAll!!).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                    .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
                idleUntil(8_000) { missingItems() != null && app.getString(R.string.missing_items_error) in texts(main.window.decorView) }
                if (missingItems() != null) break
            }
            // The state is read from the fragment's view model. The cast throws if it is anything
            // but the MissingItems case.
            val state = missingItems()!!.viewModel.state.value as MissingItemsViewModel.MissingItemsState.MissingItems
            // Only product 1004 is listed as missing.
            assertEquals(listOf("1004"), state.items.map { it.item.retailerProductId.value })
            assertTrue(app.getString(R.string.missing_items_error) in texts(main.window.decorView))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aLinesAddOnAnOrdersDetailsPutsTheProductInTheBasket() {
        val backend = startBackend()
        try {
            signIn()
            openOrdersFromAccountTab { shown -> shown.any { "4.70" in it } }
            tap { "4.70" in it }
            // The Bananas line marks the details as loaded before scrolling.
            idleUntil { "Bananas 5 Pack" in texts(main.window.decorView) }
            // The Green Pesto line may sit below the visible rows, so the list is scrolled until
            // its text is found.
            scrollUntil { findText(main.window.decorView, "Green Pesto") != null }
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // Climbs from the product name to its FopItemView card so the add button belongs to
            // that line.
            val card = generateSequence(findText(main.window.decorView, "Green Pesto")) { it.parent as? View }.first { it is FopItemView } as ViewGroup
            // first throws if the card has no shown view with the add button's description.
            views(card).first { it.isShown && it.contentDescription == app.getString(R.string.counter_add_button_description) }.performClick()
            idleUntil { basketLines().isNotEmpty() }
            assertEquals(listOf("1005" to 1), basketLines())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun editingAnOrderAsksFirstThenPutsItsLinesInTheBasket() {
        val backend = startBackend()
        try {
            signIn()
            openOrdersFromAccountTab { shown -> shown.any { "11.50" in it } }
            tap { "11.50" in it }
            val edit = app.getString(R.string.orderlist_option_edit_order)
            idleUntil { edit in texts(main.window.decorView) }
            tap { it == edit }
            // The dialog asks before editing. The positive button continues, and the order's lines
            // are then put in the basket.
            dialogShown(R.string.edit_order_dialog_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Polls for three lines, because they reach the basket only after the confirm is
            // processed.
            idleUntil { basketLines().size == 3 }
            // The quantities 2, 1 and 3 match those of the order's three lines in
            // orderDetailsLoadTheOrdersLinesTotalsSlotAndStatus.
            assertEquals(listOf("1001" to 2, "1002" to 1, "1003" to 3), basketLines())

            // A delivered order can no longer be edited.
            val refused = runCatching { component.basketPresenter2Provider.get().startOrderEdit(OrderReference("700098765")).blockingGet() }
            assertTrue(generateSequence(refused.exceptionOrNull()) { it.cause }.any { it is ConflictException })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aDeliveredOrdersDetailsGroupItsMissingAndSubstitutedProductsInSectionsThatCollapse() {
        val backend = startBackend()
        try {
            signIn()
            // 700054321: one of its two milks went missing, its eggs were substituted by bread.
            openOrdersFromAccountTab { shown -> shown.any { "4.70" in it } }
            // The order with the 6.75 total may sit below the visible rows, so the orders list is
            // scrolled until its text shows.
            scrollUntil { findText(main.window.decorView) { "6.75" in it } != null }
            tap { "6.75" in it }
            val missing = app.getString(R.string.order_details_missing_items_section_header)
            val substitutes = app.getString(R.string.order_details_substitute_items_section_header)
            idleUntil { missing in texts(main.window.decorView) }
            // A set gathers texts across scroll positions, because rows scrolled off screen are
            // recycled and drop out of later snapshots.
            val shown = mutableSetOf<String>()
            scrollUntil { shown += texts(main.window.decorView); shown.containsAll(listOf(substitutes, "Free Range Eggs 12 Pack", "Wholemeal Bread")) }
            // The missing milk and the substituted eggs and bread must all have been seen under
            // their headers.
            assertTrue(shown.toString(), shown.containsAll(listOf(missing, "Semi Skimmed Milk 4 Pints", substitutes, "Free Range Eggs 12 Pack", "Wholemeal Bread")))

            // The substitutes' header collapses its section.
            scrollUntil(-300) { findText(main.window.decorView, substitutes) != null }
            tap { it == substitutes }
            // The bread, listed under the substitutes, must disappear once that section collapses.
            idleUntil { "Wholemeal Bread" !in texts(main.window.decorView) }
            assertFalse(texts(main.window.decorView).contains("Wholemeal Bread"))
        } finally {
            backend.stop()
        }
    }

    /** Scrolls the screen's lists a step ([dy]) at a time until [done]. */
    private fun scrollUntil(dy: Int = 300, done: () -> Boolean) {
        // Collects shown RecyclerViews depth-first, nested ones included, so every shown list
        // scrolls together.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.isShown) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // At most 12 steps, 3600 px with the default dy of 300. done is checked before each step,
        // so a condition met only after the 12th scroll is not seen.
        repeat(12) {
            if (done()) return
            lists(main.window.decorView).forEach { it.scrollBy(0, dy) }
            // 200 ms of looper time lets each list bind the rows it has just exposed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun detailsViewModel(reference: String): OrderDetailsViewModel {
        val repository = component.orderDetailsRepositoryProvider.get()
        // Builds the details view model by hand from the component's providers, with one
        // repository shared by the four use cases. The tests poll its state without calling
        // anything, so building it is enough to start the load.
        return OrderDetailsViewModel(
            app.resources, OrderReference(reference), false, component.schedulersProvider.get(), component.eventReporterProvider.get(),
            component.basketPresenter2Provider.get(), CancelOrderUseCase(repository), GetOrderDetailsUseCase(repository),
            GetExternalOrderDetailsUseCase(repository), GetOrderQrUseCase(repository), component.favoritesUseCaseProvider.get(),
            component.receiptDownloadUseCaseProvider.get(), component.sessionStoreProvider.get(),
            component.shoppingListsEventSourceProvider.get(), component.orderPageAttributeMapperProvider.get(),
        )
    }

    @Test
    fun orderDetailsLoadTheOrdersLinesTotalsSlotAndStatus() {
        val backend = startBackend()
        try {
            signIn()
            val viewModel = detailsViewModel("700123456")
            // Polls until the state becomes Success, and then reads the loaded order from it.
            idleUntil { viewModel.orderDetailsState.value is OrderState.Success }
            val details = (viewModel.orderDetailsState.value as OrderState.Success).orderDetails
            // Each line's description is paired with its available quantity, in the order's line
            // order.
            assertEquals(listOf("Semi Skimmed Milk 4 Pints" to 2, "Free Range Eggs 12 Pack" to 1, "Wholemeal Bread" to 3),
                details.items.map { it.productInfo.description to it.availableQuantity })
            // toPlainString gives 11.50 without exponent notation, keeping the trailing zero the
            // scale carries.
            assertEquals("11.50", details.placedOrder.totalValue.amount.toPlainString())
            // 6 is the sum of the three lines' quantities, 2 + 1 + 3.
            assertEquals(6, details.placedOrder.totalQuantity)
            assertEquals("Order placed", details.placedOrder.statusText)
            // A placed order must be both active and editable.
            assertTrue(details.placedOrder.isActive && details.placedOrder.isEditable)
            assertEquals(2027, details.placedOrder.slotStart!!.year)

            // An order the user does not have ends in the error state.
            val unknown = detailsViewModel("700000000")
            // The error state is compared by equality, so it must be the single Error value.
            idleUntil { unknown.orderDetailsState.value == OrderState.Error }
            assertEquals(OrderState.Error, unknown.orderDetailsState.value)
        } finally {
            backend.stop()
        }
    }

    /** A favourite change on a loaded order's details keeps its fully substituted line among the order's lines. */
    @Test
    fun aFavouriteChangeKeepsTheOrdersFullySubstitutedLine() {
        val backend = startBackend()
        try {
            signIn()
            // This order has a fully substituted eggs line, per the next assertion.
            val viewModel = detailsViewModel("700054321")
            idleUntil { viewModel.orderDetailsState.value is OrderState.Success }
            fun items() = (viewModel.orderDetailsState.value as OrderState.Success).orderDetails.items
            val before = items().map { it.productInfo.description }
            assertTrue(before.toString(), "Free Range Eggs 12 Pack" in before)
            // Pushes a favourite change for product 1001 through the repository's update subject,
            // as a favourite toggle elsewhere in the app would.
            component.singletonCImpl.favoritesRepositoryProvider.get().favoriteUpdates
                .onNext(FavoriteUpdateEvent(com.renmero.mobile.android.common.reference.RetailerProductReference("1001"), true))
            // Waits until some line reflects a favourite, which shows the view model handled the
            // event.
            idleUntil { items().any { it.productInfo.isFavorite } }
            // The line descriptions must be unchanged after the update, the eggs line included.
            assertEquals(before, items().map { it.productInfo.description })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anOrderIsCancelledOnlyWhileItsStatusAllows() {
        val backend = startBackend()
        try {
            signIn()
            // The rest client is taken from the repository, so deletes go straight to the backend
            // without any screen.
            val restClient = component.orderDetailsRepositoryProvider.get().remote.restClient
            val orders = component.singletonCImpl.placedOrdersUseCaseProvider

            // A delivered order can no longer be cancelled.
            assertTrue(restClient.deleteOrder(OrderReference("700098765")).blockingGet() is ConflictException)
            val delivered = detailsViewModel("700098765")
            idleUntil { delivered.orderDetailsState.value is OrderState.Success }
            // Cancelling through the view model on a delivered order leaves it in the error state.
            delivered.cancelOrder()
            idleUntil { delivered.orderDetailsState.value == OrderState.Error }
            assertEquals(OrderState.Error, delivered.orderDetailsState.value)

            // blockingAwait throws if the backend refuses, so reaching the next line means the
            // cancel was accepted.
            restClient.deleteOrder(OrderReference("700123456")).blockingAwait()
            val cancelled = orders.get().getPlacedOrders().blockingGet().first { it.orderReference.value == "700123456" }
            assertEquals("CANCELLED", cancelled.statusCode)
            // A cancelled order is neither active nor editable.
            assertTrue(!cancelled.isActive && !cancelled.isEditable)

            // Once cancelled it can't be cancelled again.
            assertTrue(restClient.deleteOrder(OrderReference("700123456")).blockingGet() is ConflictException)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun quickAddIsEligibleOnceTheUserHasADeliveredOrder() {
        val backend = startBackend()
        try {
            // A lambda, so eligibility is evaluated again before and after signing in.
            val eligible = { runBlocking { component.singletonCImpl.isEligibleForQuickAddUseCaseProvider.get()() } }
            assertFalse(eligible()) // a guest
            signIn()
            assertTrue(eligible()) // the seed user's order 700098765 was delivered
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer details' dialogs, opened as that screen opens them (its edit and add items from the trolley through the
     * app's navigator, the out-of-stock one added to its fragments): the edit's continue keeps the don't-show-again choice,
     * the trolley sheet shows the order's slot and its confirm closes it, the out-of-stock one's OK confirms.
     */
    @Test
    fun theNewerDetailsDialogsOpenThroughTheAppsNavigator() {
        val backend = startBackend()
        try {
            // No sign-in: these dialogs are shown through the navigator without loading an order.
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navigator = component.singletonCImpl.navigatorProvider.get()
            val fragments = main.supportFragmentManager

            // The navigator adds the edit dialog under FRAGMENT_TAG_EDIT_ORDER_DIALOG, where it is
            // looked up next.
            navigator.navigate(EditOrderDialogParams(fragments, true))
            idleUntil { fragments.findFragmentByTag("FRAGMENT_TAG_EDIT_ORDER_DIALOG") != null }
            val edit = fragments.findFragmentByTag("FRAGMENT_TAG_EDIT_ORDER_DIALOG") as EditOrderDialogFragment
            var continued = false
            // The listener is set after the dialog is shown and before its button is pressed.
            edit.setOnEditOrderListener { continued = true }
            val editDialog = edit.dialog as AlertDialog
            assertTrue(texts(editDialog.window!!.decorView).contains(app.getString(R.string.modify_wave_dialog_content_other)))
            // Checking the box before continuing is what makes the preference below turn false.
            editDialog.findViewById<CompoundButton>(R.id.checkBox)!!.isChecked = true
            editDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(continued)
            // showOrderDetailDialog must be false after continuing with the box checked.
            assertFalse(component.singletonCImpl.preferenceStoreProvider.get().showOrderDetailDialog)

            // Tomorrow from 10:00 to 11:00 in the default time zone, so the sheet is expected to
            // show 10:00.
            val start = DateTime.now().plusDays(1).withTime(10, 0, 0, 0)
            navigator.navigate(AddItemsFromTrolleyParams(fragments, TimeWindow(start, start.plusHours(1)), com.renmero.mobile.android.core.common.reference.OrderReference("700123456")))
            val tag = "FRAGMENT_TAG_ADD_ITEMS_FROM_TROLLEY_DIALOG"
            var sheet = emptyList<SemanticsNode>()
            // Compose nodes of the sheet's dialog window. The list stays empty until the fragment
            // exists and has composed.
            idleUntil { sheet = composeNodes((fragments.findFragmentByTag(tag) as? DialogFragment)?.dialog); sheet.isNotEmpty() }
            val shown = sheet.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            assertTrue(shown.toString(), shown.contains(app.getString(R.string.add_items_from_trolley_title)) && shown.any { "10:00" in it })
            // The confirm button is found by its label text among the sheet's nodes.
            val confirm = sheet.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.add_items_from_trolley_confirm) } }
            generateSequence(confirm) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // The confirm must remove the sheet's fragment.
            idleUntil { fragments.findFragmentByTag(tag) == null }
            assertEquals(null, fragments.findFragmentByTag(tag))

            val outOfStock = OutOfStockProductsWontBeAddedDialogFragment()
            var confirmed = false
            // commitNow adds the fragment synchronously, so its dialog exists on the next lines.
            // The listener is attached after that.
            fragments.beginTransaction().add(outOfStock, "FRAGMENT_TAG_OUT_OF_STOCK_ITEMS_WONT_BE_ADDED").commitNow()
            outOfStock.listener = object : OutOfStockProductsWontBeAddedDialogFragment.Listener {
                override fun onConfirm() { confirmed = true }
                override fun onCancel() {}
            }
            val outOfStockDialog = outOfStock.dialog as AlertDialog
            assertTrue(texts(outOfStockDialog.window!!.decorView).contains(app.getString(R.string.alert_title_copy_cart_products_out_of_stock)))
            // Pressing OK on the out-of-stock dialog must reach onConfirm.
            outOfStockDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(confirmed)
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer details' cards, built and bound as its header models bind them, for an
     * order of the stand-in: the home delivery card shows the order's address and collapses on a tap, the refund card's
     * button reaches its listener, the payments card shows the loyalty points; the collection card (given a store's address here) shows it and its
     * code button, whose tap reaches the QR listener, and collapses on a tap.
     */
    @Test
    fun theNewerDetailsCardsShowAnOrdersDeliveryCollectionAndRefund() {
        val backend = startBackend()
        try {
            signIn()
            // The order is fetched straight from the repository, and the cast to Success throws on
            // any other result.
            val result = runBlocking { component.singletonCImpl.placedOrderRepositoryProvider.get().getOrderItems(com.renmero.mobile.android.core.common.reference.OrderReference("700123456")) }
            val order = (result as com.renmero.mobile.android.core.util.archcomponents.result.Result.Success).data.placedOrder
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // A vertical LinearLayout becomes the activity's content, and the cards below are
            // added to it in place of the details list.
            val cards = android.widget.LinearLayout(main).apply { orientation = android.widget.LinearLayout.VERTICAL }
            main.setContentView(cards)

            // Epoxy's generated model is given the order's status as title and its address as
            // subtitle. buildView followed by bind is how an Epoxy adapter creates and fills a
            // view.
            val delivery = OrderDetailsHomeDeliveryCardViewModel_().setDeliveryId().setTitle(order.statusText).setSubTitle(order.deliveryAddress!!.fullAddress)
                .setAddressText(order.deliveryAddress!!.addressName).setAlertBannerText("").setShowAlertBanner(false)
            val deliveryCard = delivery.buildView(cards) as OrderDetailsHomeDeliveryCardView
            cards.addView(deliveryCard)
            delivery.bind(deliveryCard)
            var refundTapped = false
            val refund = RefundCardViewModel_().setRefundCardId().setShowButton(true).setShowProperText(true)
                .setDescription(app.getString(R.string.order_details_next_refund)).setOnClickListener { refundTapped = true }
            val refundCard = refund.buildView(cards) as RefundCardView
            cards.addView(refundCard)
            refund.bind(refundCard)
            // The payments card is built directly and given only its loyalty points text.
            val payments = CollapsibleOrderPaymentsCardView(main).apply { setLoyaltyPoints("120 points") }
            cards.addView(payments)
            var qrTapped = false
            val collection = OrderDetailsClickAndCollectCardViewModel_().idClickAndCollect().title(order.statusText).subTitle("Collect from the store")
                .addressText("Leeds Store, Briggate, LS1 6HD").showCodeQr(true).onQrClickListener { qrTapped = true }
            val collectionCard = collection.buildView(cards)
            cards.addView(collectionCard)
            collection.bind(collectionCard)
            // Runs pending main-looper work so the composed parts of the cards exist before their
            // nodes are searched.
            shadowOf(Looper.getMainLooper()).idle()
            val codeButton = app.getString(R.string.click_and_collect_summary_brand_terminology_button_text)
            val codeLabel = composeNodes(collectionCard).first { codeButton in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            // Calls the code button's click action, found by climbing from its label as in the
            // collection-order test.
            generateSequence(codeLabel) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            assertTrue(qrTapped)
            assertTrue(texts(collectionCard).toString(), listOf("Order placed", "Collect from the store").all { it in texts(collectionCard) })
            assertTrue(texts(collectionCard).any { "Leeds Store, Briggate, LS1 6HD" in it })
            collectionCard.performClick()
            // Per the expanded check further down, 3 is the expanded state. A tap on the card is
            // expected to bring its state below 2.
            idleUntil { collectionCard.viewState < 2 }
            assertTrue(collectionCard.viewState < 2)

            val shown = texts(cards)
            // Texts from every card: the status, the address and its name, the refund description
            // and the points.
            assertTrue(shown.toString(), listOf("Order placed", "1 High Street, Leeds, LS1 1AA", "Delivery to Home", app.getString(R.string.order_details_next_refund), "120 points").all { it in shown })
            assertFalse(refundCard.binding.refundInfoText.isShown)
            // The refund button must reach the listener set on the model.
            refundCard.binding.refundButton.performClick()
            assertTrue(refundTapped)
            // The delivery card starts at state 3, and its tap must then bring it below 2.
            assertEquals(3, deliveryCard.viewState) // expanded
            deliveryCard.performClick()
            idleUntil { deliveryCard.viewState < 2 }
            assertTrue(deliveryCard.viewState < 2)
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer details' list (its epoxy controller, built as its fragment builds it, the headers
     * aside) for a delivered order with a missing and a substituted line: its order number, and its
     * lines in sections whose collapsed ones show only their header.
     */
    @Test
    fun theNewerDetailsListShowsAnOrdersLinesInSectionsWhoseCollapsedOnesHideTheirLines() {
        val backend = startBackend()
        try {
            signIn()
            // Fetches the delivered order with the missing and substituted lines.
            val result = runBlocking { component.singletonCImpl.placedOrderRepositoryProvider.get().getOrderItems(com.renmero.mobile.android.core.common.reference.OrderReference("700054321")) }
            val order = (result as com.renmero.mobile.android.core.util.archcomponents.result.Result.Success).data
            // The sections' lines, as the details' view model splits them.
            val details = order.copy(
                deliveredItems = order.items.filter { it.availableQuantity > 0 },
                missingItems = order.items.filter { it.missingQuantity > 0 },
                substituteItems = order.items.filter { it.substitutedQuantity > 0 },
            )
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = com.airbnb.epoxy.EpoxyRecyclerView(main)
            main.setContentView(list)
            // The controller comes from the component, as the fragment gets it. Its header
            // callback is set to a no-op, so only the order's lines are built.
            val controller = component.orderDetailsEpoxyController()
            controller.orderDetailHeaders = { _, _, _ -> }
            list.setController(controller)
            // Only MISSING is in the expanded set, so the delivered and substituted sections are
            // built collapsed.
            controller.setData(
                OrderDetailsData(null, details, ExpandItemsState(setOf(OrderItemType.MISSING)), false, false, AlternativesViewState(), false, null, false),
            )
            shadowOf(Looper.getMainLooper()).idle()
            val shown = mutableSetOf<String>()
            val missing = app.getString(R.string.order_details_missing_items_heading)
            // Scrolls until the missing heading has been seen, collecting texts across positions.
            scrollUntil { shown += texts(main.window.decorView); missing in shown }
            assertTrue(shown.toString(), shown.any { "700054321" in it })
            assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.order_details_substituted_items_heading), missing)))
            // Delivered, substituted, missing: only the expanded missing section lists its line (the milk).
            val models = controller.adapter.copyOfModels
            val headers = models.withIndex().filter { it.value is OrderDetailsGroupHeaderViewModel_ }.map { it.index }
            // One group header for each of the three sections: delivered, substituted and missing.
            assertEquals(3, headers.size)
            // The second and third headers immediately follow the first, so the first two sections
            // have no lines between their headers.
            assertEquals(listOf(headers[0] + 1, headers[0] + 2), headers.drop(1))
            // After the last header, once spacer, badge and divider models are left out, exactly
            // one model remains, the single missing line.
            assertEquals(1, models.drop(headers[2] + 1).count { it !is com.renmero.mobile.android.core.ui.SpaceModel_ && it !is com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_ && it !is com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_ })
        } finally {
            backend.stop()
        }
    }

    /**
     * A null dialog or window gives a null root and so an empty list.
     */
    private fun composeNodes(dialog: android.app.Dialog?): List<SemanticsNode> = composeNodes(dialog?.window?.decorView)

    /**
     * Breadth-first over the view tree, one level per sequence element, ending when a level has no
     * children. Every Compose root met contributes its unmerged semantics nodes, so a text and its
     * clickable parent stay separate nodes.
     */
    private fun composeNodes(root: View?): List<SemanticsNode> =
        generateSequence(listOfNotNull(root)) { views -> views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.toList()

    /**
     * Depth-first search for the first TextView whose text match accepts. Any view not VISIBLE
     * hides its whole subtree. With only text given, the default match is equality, and the
     * recursive call passes match alone, so text is not needed below the top.
     */
    private fun findText(view: View, text: String? = null, match: (String) -> Boolean = { it == text }): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && match(view.text.toString()) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match = match) }
        else -> null
    }

    /**
     * Texts of visible TextViews in depth-first order, the order the list-ordering assertions
     * compare. Only visibility flags are checked, so an attached row laid out off screen still
     * counts, and a hidden ancestor drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
