package com.renmero.mobile.android.feature.shoppinglists

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.AppComponent
import app.feature.manager.FeatureFlag
import app.feature.storage.FeatureUser
import backend.BackendServer
import backend.Store
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.favorites.ui.FavoritesViewModel
import com.renmero.mobile.android.feature.favorites.ui.compose.FavoritesComposeFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import org.robolectric.annotation.Config
import java.time.Duration
import kotlinx.coroutines.launch
import com.renmero.mobile.android.feature.login.SsoPage

/**
 * The favourites and shopping lists jobs of a user who signed in on the sign-in stand-in, from the Favourites tab of
 * the bottom navigation, over the stand-in's favourites and lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class ListsJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // The app's start syncs the flags that its older screens read (FeatureChecker) once, from whichever backend answers
        // then, and nothing waits for it: this backend already holds the flags screen's switch (`ffsett`, which only the
        // flag stores read), so that a late answer can't take away a user flag that a test sets.
        backend = startBackend(Store(JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
            .apply { getAsJsonObject("features").addProperty("ffsett", true) }))
        // The lists' analytics queue their uploads with WorkManager, which stays initialised across the tests of one run.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Signs alex in through the app's sign-in screen: the page's form post (Robolectric's web view loads no pages), then its redirect. */
    private fun signIn() {
        val activity = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** The Favourites tab of a signed-in user, once the favourites have loaded. */
    private fun favouritesTab(): Activity {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()
        idleUntil { "Wholemeal Bread" in texts(activity) }
        return activity
    }

    private fun listsTab(): Activity = favouritesTab().also {
        click(it, app.getString(R.string.shopping_lists_screen_title))
        idleUntil { "Weekly shop" in texts(it) }
    }

    /** The views of the dialog fragment on screen, if any. */
    private fun dialog(activity: Activity): View? {
        fun find(manager: FragmentManager): DialogFragment? = manager.fragments.firstNotNullOfOrNull {
            (it as? DialogFragment)?.takeIf { d -> d.showsDialog && d.dialog?.isShowing == true } ?: find(it.childFragmentManager)
        }
        return find((activity as FragmentActivity).supportFragmentManager)?.dialog?.window?.decorView
    }

    @Test
    fun theFavouritesTabListsTheSignedInUsersFavourites() {
        val activity = favouritesTab()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Semi Skimmed Milk 4 Pints", "Wholemeal Bread")))
    }

    @Test
    fun aUserWithoutFavouritesSeesTheEmptyState() {
        signIn()
        // The user's favourites leave at the stand-in, called with the app's own token.
        val token = (app.appComponent as AppComponent).sessionStoreProvider.get().getSessionKey()
        val remove = URL("http://localhost:${backend.port()}/v1/favorites/remove").openConnection() as HttpURLConnection
        remove.requestMethod = "PUT"
        remove.doOutput = true
        remove.setRequestProperty("Authorization", "token:" + URLEncoder.encode(token, "UTF-8"))
        remove.outputStream.use { it.write("""{"retailerProductIds":["1001","1003","1004"]}""".toByteArray()) }
        assertEquals(204, remove.responseCode)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()
        val shown = { id: Int -> views(activity.window.decorView).any { it.id == id } }
        idleUntil { shown(R.id.favorites_empty_state_view) }
        assertTrue(shown(R.id.favorites_empty_state_view))
        assertTrue(!shown(R.id.favorites_epoxy_recycler) && !shown(R.id.failed_layout) && !shown(R.id.loading_layout))
        // Its title, text and button from the layout.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(app.getString(R.string.text_no_favourites_title),
            app.getString(R.string.text_no_favourites_description), app.getString(R.string.text_go_to_categories_button))))
    }

    /**
     * The favourites' on-offer filter (`fpf`, a flag in development that only a user override turns on, as the flags screen
     * would with `ffsett`): none of the stand-in's favourites is on offer, so the filter shows its empty state; off again,
     * the favourites show.
     */
    @Test
    fun theOnOfferFilterOfFavouritesWithoutOffersShowsItsEmptyStateUntilItIsTurnedOff() {
        signIn()
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        // That sync fills the newer screens' flags; the favourites' switch reads the older ones, which the app's own sync of
        // them (the start's may have found no backend yet) brings from this backend, `ffsett` with them.
        app.singletonComponent.featuresSyncDependenciesProvider.get().toGetFeaturesCompletableSubject().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().run {
            featuresRepository.featureUserDao.insert(FeatureUser("fpf", true))
            featuresRepository.loadFeatures()
            assertTrue("fpf on, with ffsett from the server", areFeaturesEnabled(FeatureFlag.FAVORITES_PROMOTION_FILTER))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()
        idleUntil { "Wholemeal Bread" in texts(activity) }
        val shown = { id: Int -> views(activity.window.decorView).any { it.id == id } }
        assertTrue("the favourites with the on-offer switch: ${texts(activity)}", "Wholemeal Bread" in texts(activity) && shown(R.id.promotions_toggle))

        views(activity.window.decorView).first { it.id == R.id.promotions_toggle }.performClick()
        idleUntil { shown(R.id.favorites_no_promotion_state_view) }
        assertTrue(shown(R.id.favorites_no_promotion_state_view) && !shown(R.id.favorites_epoxy_recycler) && "Wholemeal Bread" !in texts(activity))
        assertTrue(texts(activity).toString(), app.getString(R.string.no_filtered_favorites_title) in texts(activity))

        views(activity.window.decorView).first { it.id == R.id.promotions_toggle }.performClick()
        idleUntil { "Wholemeal Bread" in texts(activity) }
        assertTrue(texts(activity).toString(), "Wholemeal Bread" in texts(activity) && !shown(R.id.favorites_no_promotion_state_view))
    }

    @Test
    fun aListCreatedFromTheListsTabShowsInTheOverviewAndAnEmptyOrTakenNameIsRefused() {
        val activity = listsTab()
        assertTrue(texts(activity).toString(), app.getString(R.string.shopping_lists_card_total_text, "£1.65") in texts(activity))

        // The create button is a Compose button: its click is the semantics' click action.
        val create = views(activity.window.decorView).first { it.id == R.id.action_button } as ViewGroup
        (create.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { dialog(activity) != null }

        // An empty name is refused in the app with its message.
        dialog(activity)!!.findViewById<EditText>(R.id.list_name).setText(" ")
        dialog(activity)!!.findViewById<View>(R.id.save_button).performClick()
        idleUntil { dialog(activity)?.findViewById<TextView>(R.id.error)?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.shopping_lists_create_new_list_name_empty_error), dialog(activity)!!.findViewById<TextView>(R.id.error).text.toString())

        // The name of a list the user has is refused by the server: the dialog stays with its message.
        dialog(activity)!!.findViewById<EditText>(R.id.list_name).setText("Weekly shop")
        dialog(activity)!!.findViewById<View>(R.id.save_button).performClick()
        idleUntil { dialog(activity)?.findViewById<TextView>(R.id.error)?.visibility == View.VISIBLE }
        assertTrue(dialog(activity)!!.findViewById<TextView>(R.id.error).text.isNotBlank())

        dialog(activity)!!.findViewById<EditText>(R.id.list_name).setText("Barbecue")
        dialog(activity)!!.findViewById<View>(R.id.save_button).performClick()
        idleUntil { "Barbecue" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Weekly shop", "Barbecue")))
        assertEquals(null, dialog(activity))
    }

    /** A list created with a product holds it: once the list is deleted, the product is in no list (a false update). */
    @Test
    fun aListCreatedWithAProductTakesItOutOfTheListsWhenDeleted() {
        signIn()
        val singleton = app.singletonComponent as com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
        val lists = singleton.shoppingListsRepositoryProvider.get()
        val updates = mutableListOf<Boolean>()
        val watching = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { lists.observeShoppingLists().collect { updates.add(it.isAdded) } }
        kotlinx.coroutines.runBlocking {
            val created = lists.createShoppingList("Picnic", listOf(com.renmero.mobile.android.core.common.reference.RetailerProductReference("1003")))
            lists.deleteList(created.listId)
        }
        watching.cancel()
        assertEquals(listOf(true, false), updates)
    }

    /** The view of that id in the dialogs on screen (the actions sheet stays under the dialogs it opens). */
    private fun <T : View> inDialogs(activity: Activity, id: Int): T? {
        fun all(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap {
            listOfNotNull((it as? DialogFragment)?.takeIf { d -> d.showsDialog && d.dialog?.isShowing == true }) + all(it.childFragmentManager)
        }
        return all((activity as FragmentActivity).supportFragmentManager).firstNotNullOfOrNull { it.dialog?.window?.decorView?.findViewById<T>(id) }
    }

    @Test
    fun aListsActionsRenameItAndDeleteIt() {
        val activity = listsTab()
        fun openActions() {
            views(activity.window.decorView).first { it.id == R.id.more_button }.performClick()
            idleUntil { inDialogs<View>(activity, R.id.first_label) != null }
        }

        // Rename: an empty name is refused with its message, a new name shows on the card.
        openActions()
        inDialogs<View>(activity, R.id.first_label)!!.performClick()
        idleUntil { inDialogs<View>(activity, R.id.name_edit_text) != null }
        val name = inDialogs<EditText>(activity, R.id.name_edit_text)!!
        assertEquals("Weekly shop", name.text.toString())
        name.setText("  ")
        inDialogs<View>(activity, R.id.second_button)!!.performClick()
        idleUntil { inDialogs<TextView>(activity, R.id.title_view)?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.edit_shopping_list_empty_name_validation), inDialogs<TextView>(activity, R.id.title_view)!!.text.toString())
        name.setText("Sunday roast")
        inDialogs<View>(activity, R.id.second_button)!!.performClick()
        idleUntil { "Sunday roast" in texts(activity) && dialog(activity) == null }
        assertTrue(texts(activity).toString(), "Sunday roast" in texts(activity) && "Weekly shop" !in texts(activity))
        assertEquals(null, dialog(activity))

        // Delete: confirmed in the alert, the list leaves the overview.
        openActions()
        inDialogs<View>(activity, R.id.second_label)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { "Sunday roast" !in texts(activity) }
        assertTrue(texts(activity).toString(), "Sunday roast" !in texts(activity))
    }

    @Test
    fun aListsDetailsShowItsProductsAndPutThemInTheBasket() {
        val activity = listsTab()
        views(activity.window.decorView).first { it.id == R.id.viewListButton }.performClick()
        idleUntil { views(activity.window.decorView).any { it.id == R.id.items_label } }
        val header = views(activity.window.decorView).first { it.id == R.id.items_label } as TextView
        assertEquals(app.resources.getQuantityString(R.plurals.shopping_lists_card_products_count_text, 1, 1), header.text.toString())
        assertTrue(texts(activity).toString(), "Semi Skimmed Milk 4 Pints" in texts(activity))

        // Add all puts one of each product in the basket, then opens the Basket tab (its lines are Compose texts).
        views(activity.window.decorView).first { it.id == R.id.addAllButton }.performClick()
        val basketTexts = {
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        }
        idleUntil { "1 x £1.65 = £1.65" in basketTexts() }
        assertTrue(basketTexts().toString(), basketTexts().containsAll(listOf("Semi Skimmed Milk 4 Pints", "1 x £1.65 = £1.65")))
    }

    @Test
    fun aListDeletedFromItsDetailsLeavesTheOverview() {
        val activity = listsTab()
        views(activity.window.decorView).first { it.id == R.id.viewListButton }.performClick()
        idleUntil { views(activity.window.decorView).any { it.id == R.id.items_label } }

        // The header's more button opens the list's actions; a confirmed delete closes the details.
        views(activity.window.decorView).first { it.id == R.id.more_button && it.parent.parent is app.shoppinglists.detail.ShoppingListDetailHeaderView }.performClick()
        idleUntil { inDialogs<View>(activity, R.id.second_label) != null }
        inDialogs<View>(activity, R.id.second_label)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { views(activity.window.decorView).none { it.id == R.id.items_label } && views(activity.window.decorView).any { it.id == R.id.action_button } }
        assertTrue(texts(activity).toString(), views(activity.window.decorView).none { it.id == R.id.items_label } && "Weekly shop" !in texts(activity))
    }

    @Test
    fun aFavouriteTakenOffInItsProductSheetLeavesTheFavourites() {
        val activity = favouritesTab()
        // The card's more button opens the product's sheet, whose first row is the favourite.
        var card: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Semi Skimmed Milk 4 Pints" }
        while (card.findViewById<View>(R.id.more_button) == null) card = card.parent as View
        card.findViewById<View>(R.id.more_button).performClick()
        idleUntil { dialog(activity) != null }
        val favourites = app.getString(R.string.grocerylist_section_header_favourites)
        var row: View = views(dialog(activity)!!).filterIsInstance<TextView>().first { it.text.toString() == favourites }
        while (!row.isClickable) row = row.parent as View
        val accessibility = shadowOf(app.getSystemService(AccessibilityManager::class.java)).apply { setEnabled(true) }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A screen reader hears that it was taken off.
        assertTrue(accessibility.sentAccessibilityEvents.flatMap { it.text }.toString(),
            accessibility.sentAccessibilityEvents.any { app.getString(R.string.shopping_list_product_removed_announcement, favourites) in it.text.map(Any::toString) })

        // The same session's Favourites tab opened again no longer lists it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<View>(R.id.favorites_container_nav).performClick()
        idleUntil { "Wholemeal Bread" in texts(again) }
        assertTrue(texts(again).toString(), "Semi Skimmed Milk 4 Pints" !in texts(again))
    }

    @Test
    fun aProductMadeAFavouriteInItsDetailsSheetJoinsTheFavourites() {
        signIn()
        // Free Range Eggs 12 Pack, featured on home, is not among the seed user's favourites; its details' favourite button opens its sheet.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { views(home.window.decorView).any { it.contentDescription?.contains("Featured item, Free Range Eggs 12 Pack") == true } }
        views(home.window.decorView).first { it.contentDescription?.contains("Featured item, Free Range Eggs 12 Pack") == true }.performClick()
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The section is far down the details' list: scrolled to.
        val section = { views(details.window.decorView).any { it.id == R.id.add_to_favourites_section } }
        idleUntil { "Free Range Eggs 12 Pack" in texts(details) }
        val list = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.product_details_recycler_view)
        idleUntil { section() || list.scrollBy(0, 400) == Unit && false }
        assertTrue(texts(details).toString(), section())
        views(details.window.decorView).first { it.id == R.id.add_to_favourites_section }.performClick()
        idleUntil { dialog(details) != null }
        var row: View = views(dialog(details)!!).filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.grocerylist_section_header_favourites) }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<View>(R.id.favorites_container_nav).performClick()
        idleUntil { "Wholemeal Bread" in texts(again) }
        // The new favourite comes after the seed user's, below the screen's end.
        val favourites = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.favorites_epoxy_recycler)
        favourites.scrollToPosition(favourites.adapter!!.itemCount - 1)
        idleUntil { "Free Range Eggs 12 Pack" in texts(again) }
        assertTrue(texts(again).toString(), "Free Range Eggs 12 Pack" in texts(again) && "Home featured products" !in texts(again))
    }

    @Test
    fun aProductAddedToAListFromItsProductSheetCountsInTheList() {
        val activity = favouritesTab()
        // The sheet of Wholemeal Bread lists the user's lists under the favourite; a list's row puts the product in it.
        var card: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Wholemeal Bread" }
        while (card.findViewById<View>(R.id.more_button) == null) card = card.parent as View
        card.findViewById<View>(R.id.more_button).performClick()
        // The sheet's list shows the favourite row until the user scrolls to the lists under it.
        val sheet = { views(dialog(activity)!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first() }
        idleUntil { dialog(activity) != null && sheet().adapter!!.itemCount == 2 }
        sheet().scrollToPosition(1)
        idleUntil { "Weekly shop" in views(dialog(activity)!!).filterIsInstance<TextView>().map { it.text.toString() } }
        var row: View = views(dialog(activity)!!).filterIsInstance<TextView>().first { it.text.toString() == "Weekly shop" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The same session's lists tab shows the list's new total: the milk's £1.65 and the bread's £1.20.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<View>(R.id.favorites_container_nav).performClick()
        idleUntil { "Wholemeal Bread" in texts(again) }
        click(again, app.getString(R.string.shopping_lists_screen_title))
        val total = app.getString(R.string.shopping_lists_card_total_text, "£2.85")
        idleUntil { total in texts(again) }
        assertTrue(texts(again).toString(), total in texts(again))
    }

    /** The Compose details (`COMPOSE_BOP`) hand their list button's sheet the product itself; its favourite row makes the eggs a favourite. */
    @Test
    fun theComposeDetailsListButtonOpensTheProductsSheet() {
        backend.stop()
        backend = startBackend(Store(JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
            .apply { getAsJsonObject("features").addProperty("COMPOSE_BOP", true) }))
        signIn()
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, android.net.Uri.parse("https://localhost/products/1002/details"), emptyMap())
        val details = Robolectric.buildActivity(ProductDetailsComposeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get() as Activity
        val list = { views(details.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "product_details_list" } }
        idleUntil { list() != null }
        list()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { dialog(details)?.let { d -> app.getString(R.string.grocerylist_section_header_favourites) in views(d).filterIsInstance<TextView>().map { it.text.toString() } } == true }
        var row: View = views(dialog(details)!!).filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.grocerylist_section_header_favourites) }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val token = (app.appComponent as AppComponent).sessionStoreProvider.get().getSessionKey()
        val favourites = URL("http://localhost:${backend.port()}/v2/favorites").openConnection() as HttpURLConnection
        favourites.setRequestProperty("Authorization", "token:" + URLEncoder.encode(token, "UTF-8"))
        assertTrue(favourites.inputStream.reader().readText().contains("\"1002\""))
    }

    /** The promotion screen's cards open the product's sheet through the shopping navigator, as it calls it. */
    @Test
    fun theShoppingNavigatorOpensAProductsSheetFromAFragment() {
        val activity = favouritesTab() as FragmentActivity
        val singleton = app.singletonComponent as com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
        val bread = kotlinx.coroutines.runBlocking { singleton.regularsRepositoryProvider.get().getRegulars(100, 0) }.first { it.description == "Wholemeal Bread" }
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        singleton.shoppingNavigatorProvider.get().navigate(FragmentToShoppingListsProductParams(host, null, bread, AnalyticsProductListData(null, 0)))
        idleUntil { dialog(activity)?.let { d -> app.getString(R.string.grocerylist_section_header_favourites) in views(d).filterIsInstance<TextView>().map { it.text.toString() } } == true }
        assertTrue(dialog(activity) != null)
    }

    /** The Compose favourites (`FavoritesComposeFragment`) as the newer container's adapter builds its favourites page, in the app's activity. */
    private fun composeFavourites(): FragmentActivity = (Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity).also {
        it.supportFragmentManager.beginTransaction().replace(android.R.id.content, FavoritesComposeFragment()).commitNow()
    }

    /** The Compose nodes on screen, laid out first as a drawn frame would (Robolectric draws no frames here). */
    private fun composeNodes(activity: Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.view.requestLayout() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun composeTexts(activity: Activity) = composeNodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Whether a Compose text on screen holds this text (the empty and error screens' titles lead with invisible marks). */
    private fun shows(activity: Activity, text: String) = composeTexts(activity).any { text in it }

    /** Clicks the Compose node with this test tag or text (or the clickable node around it). */
    private fun clickCompose(activity: Activity, tagOrText: String) {
        var node = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tagOrText ||
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == tagOrText } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * The Compose favourites of a signed-in user: its success screen (the on-offer switch) over the user's favourites; the
     * on-offer filter leaves none, so its empty filtered result shows until its button clears the filter.
     */
    @Test
    fun theComposeFavouritesLoadTheUsersFavouritesAndTheOnOfferFilterLeavingNoneShowsItsEmptyFilteredResult() {
        signIn()
        val activity = composeFavourites()
        val switch = app.getString(R.string.favorites_filter_promotion_description)
        idleUntil { shows(activity, switch) }
        assertTrue(composeTexts(activity).toString(), shows(activity, switch) && !shows(activity, app.getString(R.string.text_no_favourites_title)))
        val model = ViewModelProvider(activity.supportFragmentManager.fragments.first { it is FavoritesComposeFragment })[FavoritesViewModel::class.java]
        assertTrue(model.state.value.categoryData!!.products.map { it.description }.containsAll(listOf("Semi Skimmed Milk 4 Pints", "Wholemeal Bread")))

        clickCompose(activity, "FavoritesIsPromotionFilterSwitch")
        val none = app.getString(R.string.no_filtered_favorites_title)
        idleUntil { shows(activity, none) }
        assertTrue(composeTexts(activity).toString(), shows(activity, none))

        clickCompose(activity, app.getString(R.string.cancel))
        idleUntil { !shows(activity, none) && shows(activity, switch) }
        assertTrue(composeTexts(activity).toString(), !shows(activity, none) && model.state.value.categoryData!!.products.isNotEmpty())
    }

    /** The Compose favourites whose favourites can't be loaded (the server is down: the app is offline) show their error screen. */
    @Test
    fun theComposeFavouritesShowTheirErrorScreenWhenTheFavouritesCantBeLoaded() {
        backend.stop()
        val activity = composeFavourites()
        val failure = app.getString(R.string.offline_favorites)
        idleUntil { shows(activity, failure) }
        assertTrue(composeTexts(activity).toString(), shows(activity, failure))
    }
}
