/*
 * Robolectric tests, at a fixed screen size and density, that open the shop-in-shop link through
 * `ExternalUriService` and read the resulting `MainActivity` mostly through Compose semantics.
 * `open` runs the link handler from a throwaway activity and builds `MainActivity` from the intent
 * that it started. `idleUntil` polls the main looper for up to 20 seconds. `nodes` collects
 * semantics from the activity window and from any showing dialog windows. `click` takes the last
 * matching node and climbs to its nearest ancestor with a click action. Navigation is checked by
 * reading the next started activity's intent instead of launching it, and `withBackend` stops the
 * server even when a test fails.
 */
package com.renmero.mobile.android.feature.shopinshop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.epoxy.GridCalculatorImpl
import com.renmero.mobile.android.core.util.epoxy.shopinshop.GridFourItems
import com.renmero.mobile.android.core.util.epoxy.shopinshop.GridSixItems
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragmentArgs
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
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

/** A shop in shop as its link opens it (`ExternalUriService`): the shop's products, a product's details, its menu sheet's levels and links, its tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ShopInShopTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** Shop-in-shop rows of two and of three tiles each fill the grid's whole width. */
    @Test
    fun gridRowsOfTwoAndOfThreeTilesFillTheWholeWidth() = withBackend {
        // Built with both shop-in-shop row types, the only two the loop below asks about.
        val grid = GridCalculatorImpl(app, setOf(GridFourItems, GridSixItems))
        // For each row type, tiles per row times one tile's span must equal the column count; with
        // 6 columns, for example, 2 tiles need a span of 3 each and 3 tiles a span of 2. The `!!`
        // fails if the calculator does not know the row type.
        listOf(GridFourItems, GridSixItems).forEach { row ->
            assertEquals(grid.columnCount, grid.numPerRow(row)!! * grid.spanSizeCallback(row)!!.getSpanSize(grid.columnCount, 0, 1))
        }
    }

    /**
     * The greenfield shop lists exactly its three products in order, and tapping one starts its
     * details with its id.
     */
    @Test
    fun aShopLinkOpensTheShopsProductsAndAProductItsDetails() = withBackend {
        val activity = open("groceryapp://shop-in-shop/greenfield")
        val products = listOf("Garden Peas 900g", "Hay Fever Relief Tablets 30", "Sweetcorn 500g")
        fun cards() = described(activity).mapNotNull { card -> (products + "Semi Skimmed Milk 4 Pints").firstOrNull { it in card } }
        idleUntil { cards().containsAll(products) }
        assertEquals(products, cards())

        click(activity) { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Sweetcorn 500g" in it } }
        // Robolectric's `nextStartedActivity` removes the intent it returns, so each later read
        // sees only newer starts.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, started?.component?.className)
        // The product reaches the details as a parcelable extra holding the retailer id.
        assertEquals("1007", started.getParcelableExtra<RetailerProductReference>("RETAILER_PRODUCT_ID")?.value)
    }

    @Test
    fun theShopsMenuGoesDownItsLevelsAndOpensAnItemsLinkAsItsTileDoes() = withBackend {
        // Flags are synced and the feature checker reloaded before the screen opens, so it reads
        // this backend's flags.
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        val activity = open("groceryapp://shop-in-shop/greenfield")
        idleUntil { "Shop in shop browse menu" in texts(activity) }
        click(activity, "Shop in shop browse menu")
        // The menu sheet's entries are the texts starting with "Greenfield "; the list is empty
        // once the sheet closes.
        fun level() = texts(activity).filter { it.startsWith("Greenfield ") }
        val top = listOf("Greenfield aisles", "Greenfield offers")
        idleUntil { level() == top }
        // The top level has no Back node.
        assertEquals(listOf(top, false), listOf(level(), "Back" in described(activity)))

        // An item with items opens them as the next level, which has a way back to the top.
        click(activity, "Greenfield aisles")
        idleUntil { level() == listOf("Greenfield frozen") }
        assertEquals(listOf(listOf("Greenfield frozen"), true), listOf(level(), "Back" in described(activity)))
        // Matches Back as a whole content description, not as a substring.
        click(activity) { node -> "Back" in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        idleUntil { level() == top }
        assertEquals(top, level())
        click(activity, "Greenfield aisles")
        idleUntil { level() == listOf("Greenfield frozen") }
        click(activity, "Greenfield frozen")
        assertEquals("frozen", frozenLink(shadowOf(activity).nextStartedActivity))
        idleUntil { level().isEmpty() }
        assertEquals(emptyList<String>(), level())

        click(activity) { node -> "Frozen favourites" in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertEquals("frozen", frozenLink(shadowOf(activity).nextStartedActivity))

        // The story's rich text shows as HTML; its link opens as the tile's does.
        val story = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // Robolectric records the loaded HTML Base64-encoded here, so it is decoded before the
        // text and the anchor are searched for.
        assertTrue(String(Base64.decode(shadowOf(story).lastLoadData.data, Base64.DEFAULT)).let { "Grown on Greenfield farms." in it && "<a href=\"groceryapp://category?tag=frozen\">Frozen from the field</a>" in it })
        // Stands in for a tap on the story's link by handing its URL to the web view client, then
        // idles so that the resulting start is queued.
        shadowOf(story).webViewClient.shouldOverrideUrlLoading(story, SsoPage.request("groceryapp://category?tag=frozen"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("frozen", frozenLink(shadowOf(activity).nextStartedActivity))
    }

    /** The category a started products list shows. */
    private fun frozenLink(started: Intent?): String? = BrowseItemsFragmentArgs.fromBundle(started!!.getBundleExtra("argNavArgs")!!).tagReference?.value

    private fun withBackend(job: () -> Unit) {
        // Default backend, with no seed changes.
        val backend = startBackend()
        try {
            job()
        } finally {
            backend.stop()
        }
    }

    /** The app's screen for a link, as `ExternalUriService` starts it. */
    private fun open(link: String): MainActivity {
        // The link handler needs an activity to start from; the `MainActivity` intent that it
        // starts is then built into a real activity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse(link), emptyMap())
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Polls the condition for up to 20 seconds, advancing the main looper 100 ms per pass and
     * sleeping 50 ms of real time. A timeout returns silently, so each caller asserts afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The texts of the screen's Compose nodes (the product cards, the menu sheet), in their order. */
    private fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun described(activity: Activity): List<String> = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun click(activity: Activity, text: String) = click(activity) { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun click(activity: Activity, match: (SemanticsNode) -> Boolean) {
        // Dialog windows come after the decor view in `nodes`, so `last` prefers the menu sheet's
        // nodes over the screen behind it. It throws if nothing matches, and `parent!!` throws if
        // no ancestor is clickable.
        var node = nodes(activity).last(match)
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so that the click's effects, such as a started activity or a new menu level, are
        // in place before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each Compose root is measured and laid out before its semantics are read, so the nodes
     * reflect pending changes. The unmerged tree keeps each text and description on its own node.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + windows()).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The dialogs' windows (the menu sheet's). */
    private fun windows(): List<View> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Prunes every subtree that is not visible, so hidden views are never found or clicked; the
     * order is parent first, then children in order.
     */
    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
