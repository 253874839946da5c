package com.renmero.mobile.android.feature.basket

import android.os.Looper
import backend.Store
import com.google.gson.JsonParser
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto as PresenterUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference as ProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.common.ui.view.ProductCardView
import com.renmero.mobile.android.feature.basket.ui.EditOrderFragmentArgs
import com.renmero.mobile.android.feature.basket.ui.split.BasketSplitFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import app.preference.store.SessionStoreImpl
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderRequestDto
import com.renmero.mobile.core.basket.domain.model.Basket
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
import com.renmero.mobile.android.feature.login.SsoPage

/**
 * The Basket tab as the bottom navigation opens it, over the basket the backend stand-in keeps for the caller: an
 * empty basket shows its empty state; a basket's lines show their products, quantities and prices under the total;
 * the summary widget lists them; a line's steps change its quantity, and taking the last one out removes the line; a product added from its details
 * shows in the basket, and the home's featured product counts it; with a booked slot, Checkout opens the checkout summary. The edit order screen, opened as the graph's destination,
 * shows an order in edit's lines (in the list layout a line's + adds one), and under them the stand-in's trolley adverts in the banner carousel, which turns every five seconds until paused;
 * the split basket, opened the same way with the split API, shows each delivery with its lines and total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BasketTabTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private fun add(productId: String, quantity: Int) {
        (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get().addProductsAsync(
            UUID.randomUUID(),
            arrayListOf(BasketUpdateDto(RetailerProductReference(productId), quantity)),
            false
        ).blockingGet()
    }

    private fun openBasketTab(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        return activity
    }

    // A Compose view's nodes, then its own views' (the Basket tab's View summary widget).
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: MainActivity): List<String> =
        nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The empty basket screen's heading (after its icon) and text are on screen. */
    private fun emptyState(texts: List<String>) =
        texts.any { it.endsWith(app.getString(R.string.split_empty_basket_heading)) } && app.getString(R.string.split_basket_empty_body) in texts

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition(texts(activity))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what + ": " + texts(activity), condition(texts(activity)))
    }

    private fun click(activity: MainActivity, text: String) {
        var node = nodes(activity.window.decorView).last { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    private fun withBackend(vararg flags: String, test: () -> Unit) {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        flags.forEach { seed.getAsJsonObject("features").addProperty(it, true) }
        val backend = startBackend(Store(seed))
        val sync = {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        }
        try {
            if (flags.isNotEmpty()) sync()
            test()
        } finally {
            // The flags off again for the tests after.
            flags.forEach { seed.getAsJsonObject("features").addProperty(it, false) }
            if (flags.isNotEmpty()) sync()
            backend.stop()
        }
    }

    @Test
    fun anEmptyBasketShowsItsEmptyState() = withBackend {
        val activity = openBasketTab()

        waitFor(activity, "the empty state") { emptyState(it) }
    }

    /** Under the new sign-in (`msso`), a guest's Basket tab opens without a failure on the way: the wait for a sign-in that a guest has not made ends in none. */
    @Test
    fun aGuestOpensTheBasketTabUnderTheNewSignIn() = withBackend("msso") {
        val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        try {
            val activity = openBasketTab()
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            assertEquals(R.id.basket, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
            assertEquals(emptyList<Throwable>(), failures.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun aLinkToTheBasketOpensTheBasketTab() = withBackend {
        add("1001", 2)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        (app.appComponent as AppComponent).singletonCImpl.externalUriServiceProvider.get()
            .handleUriWithParams(home, android.net.Uri.parse("groceryapp://basket"), emptyMap())
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        assertEquals(R.id.basket, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        waitFor(activity, "the basket's line") { "2 x £1.65 = £3.30" in it }
    }

    @Test
    fun theBasketShowsItsLinesAndTheirTotal() = withBackend("COMPOSE_SUMMARY_WIDGET") {
        add("1001", 2)
        add("1003", 1)
        val activity = openBasketTab()

        // 2 x 1.65 + 1 x 1.20
        waitFor(activity, "the lines and the total") {
            "Semi Skimmed Milk 4 Pints" in it && "2 x £1.65 = £3.30" in it && it.any { text -> text.contains("£4.50") }
        }

        // The summary widget (its Compose lines, COMPOSE_SUMMARY_WIDGET): its button's details icon opens the sheet with the basket's summary lines.
        var icon = nodes(activity.window.decorView).last {
            app.getString(R.string.a11y_more_details_summary_acs) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        while (icon.config.getOrNull(SemanticsActions.OnClick) == null) icon = icon.parent!!
        icon.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // The sheet's opening runs to its end (an animation left running holds up the tests after).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val end = System.currentTimeMillis() + 20_000
        val lines = { nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        while (System.currentTimeMillis() < end && "Items £4.50" !in lines()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(lines().toString(), "Items £4.50" in lines())
    }

    @Test
    fun aLinesStepsChangeItsQuantityAndTheLastOneOutRemovesIt() = withBackend {
        add("1001", 1)
        val activity = openBasketTab()
        waitFor(activity, "the line") { "1 x £1.65 = £1.65" in it }

        click(activity, "+")
        waitFor(activity, "one more") { "2 x £1.65 = £3.30" in it && it.any { text -> text.contains("£3.30") } }

        click(activity, "-")
        waitFor(activity, "one fewer") { "1 x £1.65 = £1.65" in it }
        click(activity, "-")
        waitFor(activity, "the line taken out") { emptyState(it) }
    }

    @Test
    fun clearBasketAsksFirstThenEmptiesTheBasket() = withBackend {
        add("1001", 2)
        val activity = openBasketTab()
        waitFor(activity, "the line") { "2 x £1.65 = £3.30" in it }
        val dialogTexts = { nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        fun clickInDialog(text: String) {
            var node = nodes(ShadowDialog.getLatestDialog().window!!.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        click(activity, app.getString(R.string.basket_clear_button))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogTexts().toString(), app.getString(R.string.basket_action_confirmation_dialog_title_clear_basket) in dialogTexts())
        clickInDialog(app.getString(R.string.remove_regular_items_confirmation_dialog_cancel))
        waitFor(activity, "the line kept") { "2 x £1.65 = £3.30" in it }

        click(activity, app.getString(R.string.basket_clear_button))
        shadowOf(Looper.getMainLooper()).idle()
        clickInDialog(app.getString(R.string.basket_action_confirmation_dialog_confirm))
        waitFor(activity, "the empty state") { emptyState(it) }
        assertEquals(0, (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get().currentBasket?.items?.size ?: 0)
        // Its line is reported removed with everything in the basket.
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("FA").count { "name=remove_from_cart," in it.msg && "action=RemoveEverythingFromBasket" in it.msg })
    }

    private fun viewTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.viewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
    }

    private fun idleUntil(view: () -> View, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && view().viewsWithText(text).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(text + ": " + viewTexts(view()), view().viewsWithText(text).isNotEmpty())
    }

    @Test
    fun aProductAddedFromItsDetailsShowsInTheBasket() = withBackend {
        ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
        val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idleUntil({ home.window.decorView }, "Featured item, Semi Skimmed Milk 4 Pints")
        home.window.decorView.viewsWithText("Featured item, Semi Skimmed Milk 4 Pints").first().performClick()
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idleUntil({ details.window.decorView }, "Add")
        details.window.decorView.viewsWithText("Add").first().performClick()
        // The add reaches the backend before the tab loads the basket (a slow machine needs the longer wait).
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        waitFor(home, "the added product's line") { "Semi Skimmed Milk 4 Pints" in it && "1 x £1.65 = £1.65" in it }
    }

    @Test
    fun homesFeaturedProductCounterFollowsTheBasket() = withBackend {
        add("1001", 2)
        val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The milk's featured card counts the basket's two, whichever of the products and the basket comes first.
        idleUntil({ home.window.decorView }, app.getString(R.string.counter_count_description, 2))

        // A change the home does not make (another screen's, through the same basket presenter) reaches the card.
        (app.appComponent as AppComponent).singletonCImpl.basketPresenter2Provider.get().postBasketUpdateWithReload(
            UUID.randomUUID(), listOf(PresenterUpdateDto(ProductReference("1001"), 1))
        ).blockingGet()
        idleUntil({ home.window.decorView }, app.getString(R.string.counter_count_description, 3))
    }

    /** Signs in on the stand-in's page (the form post the web view would send) and hands the redirect to the login screen. */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        while (shadowOf(webView).lastLoadedUrl == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        val end = System.currentTimeMillis() + 20_000
        while (!login.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun anOrderInEditShowsItsLinesInTheBasketUntilTheEditEnds() = withBackend {
        signIn()
        add("1005", 1)
        val singleton = (app.appComponent as AppComponent).singletonCImpl
        val order = OrderReference("700123456")
        // The edit as the order details' Edit order starts it (the basket's own lines set aside), then the Basket tab.
        singleton.basketPresenter2Provider.get().startOrderEdit(com.renmero.mobile.android.common.reference.OrderReference(order.value)).blockingGet()
        val activity = openBasketTab()
        // The order's lines and their total (2 x £1.65, 1 x £3.10, 3 x £1.20), without the basket's own pesto.
        idleUntil({ activity.window.decorView }, "Total £10.00")
        // Back from another tab, the tab's views take back their state (its two summary widgets' buttons share an id).
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        tabs.selectedItemId = R.id.home
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tabs.selectedItemId = R.id.basket
        idleUntil({ activity.window.decorView }, "Total £10.00")
        val edited = singleton.basketManagerProvider.get().currentBasket!!
        assertTrue(edited.isOrderEdit)
        assertEquals(listOf("1001" to 2, "1002" to 1, "1003" to 3), edited.items.map { it.retailerProductId.value to it.quantity })

        // A delivered order can't be edited.
        val refused = runBlocking { singleton.orderEditRestClientProvider.get().editOrder(OrderReference("700098765"), EditOrderRequestDto(true), null) }
        assertTrue(refused is Result.Failure)

        // The edit ends as the basket manager ends it: the basket takes back its own lines.
        val basket = (runBlocking { singleton.basketManagerProvider.get().loadOrderBasket(order) } as Result.Success<*>).data as Basket
        assertEquals(false, basket.isOrderEdit)
        assertEquals(listOf("1005" to 1), basket.items.map { it.retailerProductId.value to it.quantity })
    }

    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun theEditOrderScreenShowsTheOrdersLines() = withBackend {
        signIn()
        add("1005", 1)
        val singleton = (app.appComponent as AppComponent).singletonCImpl
        // The edit as its opener leaves it (StartOrderEditUseCaseImpl: the edit started, the basket manager refreshed).
        singleton.basketPresenter2Provider.get().startOrderEdit(com.renmero.mobile.android.common.reference.OrderReference("700123456")).blockingGet()
        runBlocking { singleton.basketManagerProvider.get().refreshBasketSuspend(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // As the graph's destination opens it (nothing in the build navigates there).
        activity.navController.navigate(R.id.editOrderFragment, EditOrderFragmentArgs().toBundle())
        idleUntil({ activity.window.decorView }, "Free Range Eggs 12 Pack")
        // The order's lines with their quantities (2 x milk, 1 x eggs ...), under the order's total, without the basket's own pesto.
        val texts = viewTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Edit order", "£10.00")))
        assertEquals(texts.toString(), "2", texts[texts.lastIndexOf("Semi Skimmed Milk 4 Pints") + 4])
        assertEquals(texts.toString(), "1", texts[texts.lastIndexOf("Free Range Eggs 12 Pack") + 4])
        assertTrue(texts.none { it.contains("Pesto") })
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun theEditOrderScreensAdvertCarouselTurnsUntilPaused() = withBackend {
        signIn()
        val singleton = (app.appComponent as AppComponent).singletonCImpl
        singleton.basketPresenter2Provider.get().startOrderEdit(com.renmero.mobile.android.common.reference.OrderReference("700123456")).blockingGet()
        runBlocking { singleton.basketManagerProvider.get().refreshBasketSuspend(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        activity.navController.navigate(R.id.editOrderFragment, EditOrderFragmentArgs().toBundle())
        idleUntil({ activity.window.decorView }, "Free Range Eggs 12 Pack")
        // The trolley's adverts under the order's lines, scrolled to as a user would.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && activity.findViewById<View>(R.id.horizontalViewPager) == null) {
            activity.window.decorView.all().filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }
                .forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val pager = activity.findViewById<ViewPager2>(R.id.horizontalViewPager)
        // The dairy advert first, then the bakery's (the Christmas one has ended), a copy of each at the far end for the wrap-around.
        idleUntil({ pager }, "Dairy week: milk and free range eggs")
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertTrue(pager.viewsWithText("Fresh from the bakery: wholemeal bread").isNotEmpty())
        // Five seconds on the carousel turns to the bakery's advert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(2, pager.currentItem)
        // Paused with its button, it stays there, and the button offers to play.
        fun button(description: String) = nodes(activity.window.decorView).lastOrNull { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        }
        var pause = button("Pause button")!!
        while (pause.config.getOrNull(SemanticsActions.OnClick) == null) pause = pause.parent!!
        pause.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(2, pager.currentItem)
        assertTrue(button("Play button") != null)
    }

    /** The edit of order 700123456 started as its opener leaves it, then the edit order screen as the graph's destination opens it. */
    private fun openEditOrder(): MainActivity {
        val singleton = (app.appComponent as AppComponent).singletonCImpl
        singleton.basketPresenter2Provider.get().startOrderEdit(com.renmero.mobile.android.common.reference.OrderReference("700123456")).blockingGet()
        runBlocking { singleton.basketManagerProvider.get().refreshBasketSuspend(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        activity.navController.navigate(R.id.editOrderFragment, EditOrderFragmentArgs().toBundle())
        return activity
    }

    /** On the edit order screen, a line's + puts one more of its product in the order. */
    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun anEditOrderLinesPlusAddsOne() = withBackend {
        signIn()
        val activity = openEditOrder()
        val card = { activity.window.decorView.all().filterIsInstance<ProductCardView>().firstOrNull { it.viewsWithText("Free Range Eggs 12 Pack").isNotEmpty() } }
        val eggs = { (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get().currentBasket?.items.orEmpty().firstOrNull { it.retailerProductId.value == "1002" }?.quantity }
        fun idleWhile(busy: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && busy()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
        }
        // The lines show as a grid at first; the switch to the list gives each its steps.
        idleUntil({ activity.window.decorView }, app.getString(R.string.basket_switch_layout_changeToList_text))
        activity.window.decorView.viewsWithText(app.getString(R.string.basket_switch_layout_changeToList_text)).first().performClick()
        idleWhile { card() == null }
        card()!!.findViewById<View>(R.id.increaseButton).performClick()
        idleWhile { eggs() != 2 }
        assertEquals(2, eggs())
    }

    /** With `fppco`, the edit order screen of a user whose payment failed (alex's order 700111222) shows the failed payments warning. */
    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun theEditOrderScreenShowsTheFailedPaymentsWarning() = withBackend("fppco") {
        signIn()
        val activity = openEditOrder()
        idleUntil({ activity.window.decorView }, "Free Range Eggs 12 Pack")
        idleUntil({ activity.window.decorView }, app.resources.getQuantityString(R.plurals.warning_failed_payment_message, 1, app.getString(R.string.update_payment_details_message)))
    }

    /** With SLOT_CHANGE_WHILE_EDIT_ORDER, the edit order screen's slot card for a held slot gives the slot's availability warning. */
    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun theEditOrderScreensSlotCardWarnsOfTheHeldSlotsAvailability() = withBackend("SLOT_CHANGE_WHILE_EDIT_ORDER") {
        signIn()
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        (app.appComponent as AppComponent).singletonCImpl.slotApiProvider.get()
            .createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        val activity = openEditOrder()
        idleUntil({ activity.window.decorView }, app.getString(R.string.change_your_order_slot_info_subtext))
        assertTrue(activity.window.decorView.viewsWithText(app.getString(R.string.navigation_card_alert_banner)).isEmpty())
    }

    /** The edit order screen's advert opens its link when tapped, and not when only shown. */
    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun theEditOrderAdvertOpensItsLinkOnlyWhenTapped() = withBackend {
        signIn()
        val activity = openEditOrder()
        idleUntil({ activity.window.decorView }, "Free Range Eggs 12 Pack")
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && activity.findViewById<View>(R.id.horizontalViewPager) == null) {
            activity.window.decorView.all().filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }
                .forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val pager = activity.findViewById<ViewPager2>(R.id.horizontalViewPager)
        idleUntil({ pager }, "Dairy week: milk and free range eggs")
        assertEquals(null, shadowOf(app).nextStartedActivity?.dataString)

        var advert = pager.viewsWithText("Dairy week: milk and free range eggs").first()
        while (!advert.isClickable) advert = advert.parent as View
        advert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("groceryapp://products?ids=1001,1002", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class])
    fun withABookedSlotCheckoutOpensTheCheckoutSummary() = withBackend {
        signIn()
        // The evening collection slot the day after tomorrow at the first collection point, booked as the slot picker books it.
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        (app.appComponent as AppComponent).singletonCImpl.slotApiProvider.get()
            .createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        add("1001", 1)
        val activity = openBasketTab()
        waitFor(activity, "the line and Checkout") { "1 x £1.65 = £1.65" in it && app.getString(R.string.core_i18n_kt_checkout) in it }
        // Without COMPOSE_SUMMARY_WIDGET the summary is the View widget: the basket's total and its summary lines, over its Checkout button.
        idleUntil({ activity.window.decorView }, "Total £1.65")
        assertTrue(viewTexts(activity.window.decorView).toString(), viewTexts(activity.window.decorView).containsAll(listOf("Items", "£1.65")))

        while (shadowOf(app).nextStartedActivity != null) Unit
        click(activity, app.getString(R.string.core_i18n_kt_checkout))
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(CheckoutOrderSummaryActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    @Config(shadows = [ShadowSecureWithAndroidId::class], qualifiers = "w360dp-h1600dp-xhdpi")
    fun theSplitBasketShowsEachDeliveryWithItsLinesAndTotal() = withBackend("ENABLE_BASKET_SPLIT_API") {
        signIn()
        add("1001", 2)
        add("1006", 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // As the graph's destination opens it (nothing in the build navigates there).
        activity.navController.navigate(R.id.basketSplitFragment, BasketSplitFragmentArgs().toBundle())
        // The texts and descriptions on screen (a product's thumbnail and card are described by its name).
        val shown = { nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        fun waitForShown(what: String, condition: (List<String>) -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !condition(shown())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            assertTrue(what + ": " + shown(), condition(shown()))
        }
        // A collapsed delivery's chevron expands it (the first collapsed one); the list is then scrolled back to its top.
        fun expandFirstCollapsed() {
            var node = nodes(activity.window.decorView).first { app.getString(R.string.my_basket_group_title_collapse_description) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        }

        // The stand-in's cart view puts the peas in the frozen delivery and the milk in the groceries', each with its units.
        val frozen = "Accessibility n of total: 1, 2 Frozen 1 Count items"
        val groceries = "Accessibility n of total: 2, 2 Groceries 2 Count items"
        waitForShown("the two deliveries") { it.containsAll(listOf(frozen, "Garden Peas 900g", "x1", groceries, "Semi Skimmed Milk 4 Pints", "x2")) }
        assertTrue(shown().toString(), shown().indexOf(frozen) < shown().indexOf(groceries))

        // Expanded, a delivery shows its lines' cards with their prices and its total.
        expandFirstCollapsed()
        waitForShown("the frozen delivery's line and total") { it.containsAll(listOf("£1.50", "Summary label £1.50 Summary widget total price sticker")) }
        expandFirstCollapsed()
        waitForShown("the groceries' line and total") { it.containsAll(listOf("£1.65", "Summary label £3.30 Summary widget total price sticker")) }
        // A line's card gives its product's price per unit.
        assertTrue(shown().toString(), app.getString(R.string.global__product_price_per, "72.6p per litre") in shown())
    }
}
