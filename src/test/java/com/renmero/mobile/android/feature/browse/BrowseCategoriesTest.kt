/*
 * Runs MainActivity under Robolectric against a backend started by startBackend and checks the
 * Browse flows: a category's products list, re-sorting it, a home category tile, the
 * communications block, the older categories screen, the master-detail screen, and the items
 * controller's banner callbacks. Each test starts the backend and launches the activity, then
 * polls with idleUntil until the views it inspects appear. Its finally block stops the backend
 * even when an assertion throws. The helpers read the screen by walking the visible view tree:
 * views flattens it depth-first, titles and texts filter that list, and container searches the
 * fragment tree for a resumed BrowseContainerFragment.
 */
package com.renmero.mobile.android.feature.browse

import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockEpoxyView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesFragment
import com.renmero.mobile.android.feature.browse.ui.details.BrowseMasterDetailFragment
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams
import com.renmero.mobile.android.startBackend
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsController
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsProductsState
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerPlacement
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy.BannerXView
import com.renmero.mobile.android.lib.advertisement.ui.mapper.FopGridItemsBuilder
import com.renmero.mobile.android.lib.advertisement.ui.mapper.ProductsAdBannerMapper
import com.renmero.mobile.android.lib.advertisement.ui.mapper.ProductsWithPositionedBannersMapper
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import java.lang.reflect.Proxy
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
 * A category's products as the Browse tab opens them: a tapped category without subcategories goes through the
 * app's navigator to the products list, which shows the stand-in's products of the category with their prices, in
 * the sort chosen, and opens a product's details; a home category tile opens the Browse container on that category.
 * The Browse tab shows the stand-in's communications block that runs now.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BrowseCategoriesTest {

    /**
     * The application under test; its singletonComponent supplies the navigator and every
     * dependency of the controller built in the banner test.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun aCategoryOpensItsProductsWithPricesAndAProductItsDetails() {
        val backend = startBackend()
        // The try/finally pattern repeats in each test so that a failed assertion or a timeout
        // still stops the backend before the next test starts its own.
        try {
            val activity = openFrozen()
            // openFrozen has already waited for exactly two titles, so this checks their order
            // rather than waiting again.
            assertEquals(listOf("Garden Peas 900g", "Sweetcorn 500g"), titles(activity))
            val shown = texts(activity.window.decorView)
            // The whole list of shown texts is the failure message; the milk product's absence
            // shows the list holds only the Frozen category's products.
            assertTrue(shown.toString(), "£1.50" in shown && "£1.10" in shown && "Semi Skimmed Milk 4 Pints" !in shown)

            // Takes the last TextView in depth-first order whose text is exactly the title, then
            // climbs from it to find the card.
            var card: View = views(activity.window.decorView).last { it is TextView && it.text.toString() == "Sweetcorn 500g" }
            // Climbs through the parents until one is clickable, which is the card whose click
            // opens the details; it stops at the root if none is.
            while (!card.isClickable && card.parent is View) card = card.parent as View
            card.performClick()
            // The shadow records the intent the activity started; if nothing was started this is
            // null, and the class-name assertion fails before the extra is read.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, started?.component?.className)
            // The product is passed as a RetailerProductReference parcelable under this extra key;
            // its value is the backend's product id.
            assertEquals("1007", started.getParcelableExtra<RetailerProductReference>("RETAILER_PRODUCT_ID")?.value)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun choosingASortLoadsTheCategoryAgainInThatOrder() {
        val backend = startBackend()
        try {
            val activity = openFrozen()
            val spinner = activity.findViewById<SortSpinner>(R.id.sort_spinner)
            // Reads the labels from the spinner's adapter so the option is chosen by its label,
            // not by an assumed position.
            val labels = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
            spinner.setSelection(labels.indexOf("Price: low to high"))
            // Re-sorting reloads the category asynchronously, so the wait ends when the first
            // title changes; the next line then checks the whole order.
            idleUntil { titles(activity).firstOrNull() == "Sweetcorn 500g" }
            assertEquals(listOf("Sweetcorn 500g", "Garden Peas 900g"), titles(activity))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aHomeCategoryTileOpensBrowseOnThatCategory() {
        val backend = startBackend()
        try {
            // Uses the package's launch intent so MainActivity starts as it would from the
            // launcher.
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // Waits for any home category title to appear before looking for Dairy, because first
            // throws if no view matches.
            idleUntil { views(activity.window.decorView).any { it.id == R.id.home_category_title } }
            var tile: View = views(activity.window.decorView).first { it.id == R.id.home_category_title && (it as TextView).text == "Dairy" }
            while (!tile.isClickable && tile.parent is View) tile = tile.parent as View
            tile.performClick()
            // container returns null until the Browse container fragment is resumed, so this waits
            // for the navigation the tap started.
            idleUntil { container(activity) != null }
            val args = BrowseContainerFragmentArgs.fromBundle(container(activity)!!.requireArguments())
            // Puts the three argument values in one list so a failure shows all of them together.
            assertEquals(listOf("Dairy", 2, true), listOf(args.category?.name, args.category?.categoryCount, args.categoryTilesClicked))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theBrowseTabShowsTheCommunicationsBlockRunningNow() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // Setting the selected item switches the bottom navigation to the Browse tab.
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            // singleOrNull gives null for none and for more than one, so the wait ends only when
            // exactly one block is shown.
            fun block() = views(activity.window.decorView).filterIsInstance<CommunicationsBlockEpoxyView>().singleOrNull()
            idleUntil { block() != null }
            // The seed's free delivery block, in its colour (the spring block, white, has ended); the block shows no text, as its composable sets none.
            assertEquals(Color.parseColor("#00563F"), (block()!!.background as ColorDrawable).color)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theOlderCategoriesScreenListsTheRootCategoriesWhenItsNavigatorOpensIt() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // The activity's navigation host; its primary child is the screen currently shown,
            // passed as fromFragment below.
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
            // Waits until the host shows its start screen, since the navigator call needs a
            // fragment to navigate from.
            idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
            // As the app's navigator takes an OldNavigationRoute.BrowseCategories (BrowseCategoriesNavigator, in its set).
            app.singletonComponent.oldShoppingNavigatorProvider.get()
                .navigate(OldNavigator.NavigationParams(OldNavigationRoute.BrowseCategories(), fromFragment = host.childFragmentManager.primaryNavigationFragment))
            // Reads the category names in depth-first order, which is their order on screen.
            fun names() = views(activity.window.decorView).filter { it.id == R.id.category_name }.map { (it as TextView).text.toString() }
            idleUntil { names().isNotEmpty() }
            assertTrue(host.childFragmentManager.primaryNavigationFragment is BrowseCategoriesFragment)
            // The root categories in the order the screen lists them.
            assertEquals(listOf("Dairy", "Bakery", "Fruit", "Food Cupboard", "Frozen"), names())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theMasterDetailListsTheRootCategoriesAndACategoryTappedItsSubcategories() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // Cast to NavHostFragment so its navController can open the master-detail destination
            // directly.
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            // Waits for the Browse container to be resumed before navigating to the master-detail
            // destination.
            idleUntil { container(activity) != null }
            // The browse graph's master-detail destination, as a navigation to it would open it (no file in the build does).
            host.navController.navigate(R.id.browseMasterDetailFragment)
            fun names() = views(activity.window.decorView).filter { it.id == R.id.category_name }.map { (it as TextView).text.toString() }
            idleUntil { names().isNotEmpty() }
            assertTrue(host.childFragmentManager.primaryNavigationFragment is BrowseMasterDetailFragment)
            assertEquals(listOf("Dairy", "Bakery", "Fruit", "Food Cupboard", "Frozen"), names())

            var dairy: View = views(activity.window.decorView).first { it.id == R.id.category_name && (it as TextView).text == "Dairy" }
            // Climbs to the nearest view that has a click listener, unlike the earlier tests,
            // which look for a clickable view.
            while (!dairy.hasOnClickListeners() && dairy.parent is View) dairy = dairy.parent as View
            dairy.performClick()
            // The tap loads the subcategories asynchronously, so this waits for Milk to be listed.
            idleUntil { "Milk" in names() }
            // takeLast(2) because the root names stay listed and the subcategories come after
            // them.
            assertEquals(listOf("Milk", "Eggs"), names().takeLast(2))
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer products list's controller (no screen hosts it: its view model is out), set up as that view model's
     * fragment would: a category's above-grid responsive banner loads its image from the stand-in and reports itself
     * loaded, and a tap on it goes to the banner's image tap.
     */
    @Test
    fun theNewerProductsControllerShowsAResponsiveBannerThatReportsItsLoadAndItsTap() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // The singleton component, shortened because the controller's constructor draws about
            // a dozen providers from it.
            val c = app.singletonComponent
            // Records the name of each callback method the controller calls, in call order.
            val calls = mutableListOf<String>()
            // A dynamic proxy implements the Callbacks interface: hashCode, equals and toString
            // are answered directly so they are never recorded, and any other method appends its
            // name and returns null.
            val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrowseItemsController.Callbacks::class.java)) { _, method, _ ->
                when (method.name) {
                    "hashCode" -> 0
                    "equals" -> false
                    "toString" -> "callbacks"
                    else -> { calls += method.name; null }
                }
            } as BrowseItemsController.Callbacks
            // Built with the dependencies from the component, plus a fresh spacings holder and the
            // advertisement mappers constructed here.
            val controller = BrowseItemsController(
                c.errorStatePresentationMapperProvider.get(), c.pharmacyBadgeResourceMapperProvider.get(), c.gridCalculatorProvider.get(),
                RecyclerViewSpacingsHolder(), app, c.isFeatureEnabledUseCaseProvider.get(), c.productCardFactoryProvider.get(),
                c.bannerImagePresentationMapperProvider.get(), c.communicationsBlockPresentationMapperProvider.get(),
                c.componentPresentationMapperProvider.get(), FopGridItemsBuilder(ProductsWithPositionedBannersMapper), ProductsAdBannerMapper,
                c.alternativesControllerDelegateProvider.get(), c.composableFopControllerDelegateProvider.get(),
            ).apply { setCallbacks(callbacks) }
            val list = EpoxyRecyclerView(activity)
            // Adds the list at index 0 of the activity's content so it is attached to the window
            // and its rows are laid out and bound.
            activity.findViewById<ViewGroup>(android.R.id.content).addView(list, 0)
            list.setController(controller)
            // The banner's image URL points at the local backend's port, and its placement is
            // ABOVE_GRID, which the category state below carries in its banners.
            val banner = ResponsiveBanner(
                "rb-frozen", "Frozen favourites", null, null, null, "0aa",
                ResponsiveBanner.Image("http://localhost:${backend.port()}/images/banner-essentials-l.png", "Frozen"),
                ResponsiveBanner.PrimaryBackgroundImageAlignment.CENTER, null, null, null, null, null,
                BannerPlacement.ABOVE_GRID, null, null, null,
            )
            // A category with one sort option, no products, and pagination that has nothing more
            // to load, so the banner is the main row to bind.
            val frozen = CategoryData(null, "Frozen", "105", null, listOf(SortOption("relevance", "Relevance", true)), emptyList(), false,
                emptyList(), emptyList(), 0, PaginationState().copy(hasMoreToLoad = false), null, null)
            controller.setData(
                BrowseItemsProductsState.State.SuccessfulResult.CategoryWithData(
                    frozen, null, false, AdvertisingBanners(false, listOf(banner)), null, AlternativesViewState(), emptyList(), false, null, null,
                ),
            )
            // Waits until the controller reports onResponsiveBannerTap, which comes once the
            // banner is shown and before any click.
            idleUntil { "onResponsiveBannerTap" in calls }
            // No other callback has been made yet: the list holds only that first report.
            assertEquals(listOf("onResponsiveBannerTap"), calls)
            // single() asserts exactly one BannerXView is shown; the click goes to its container
            // view.
            views(activity.window.decorView).filterIsInstance<BannerXView>().single().binding.bannerxContainer.performClick()
            // The click adds the image tap callback after the earlier report.
            assertEquals(listOf("onResponsiveBannerTap", "onResponsiveBannerImageTap"), calls)
        } finally {
            backend.stop()
        }
    }

    /** Opens the Browse tab and, as a tap on the category "Frozen" (no subcategories) does, its products list. */
    private fun openFrozen(): MainActivity {
        // The launch intent is asserted non-null with !! because the activity builder needs it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
        idleUntil { container(activity) != null }
        val container = container(activity)!!
        // The category as a tap would pass it: no subcategories, two products, and the retailer
        // category id the products request uses.
        val frozen = Category(CatalogueTagReference("frozen"), "Frozen", productCount = 2, categoryCount = 0, retailerCategoryId = "105")
        // Navigates through the container's own navigator with the same params a tap on a category
        // without subcategories would build.
        container.navigator.navigate(BrowseItemsParams(container, "Frozen", arrayListOf(frozen), category = frozen))
        // Waits until both of the category's products are listed before the caller inspects the
        // screen.
        idleUntil { titles(activity).size == 2 }
        return activity
    }

    private fun container(activity: MainActivity): BrowseContainerFragment? {
        // Depth-first search: checks each fragment, then its child fragments, and returns the
        // first BrowseContainerFragment found.
        fun find(fragments: List<Fragment>): BrowseContainerFragment? = fragments.firstNotNullOfOrNull {
            it as? BrowseContainerFragment ?: find(it.childFragmentManager.fragments)
        }
        // Returns null while the container is not resumed, so callers wait for it to be fully
        // shown.
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.isResumed }
    }

    /**
     * Polls for up to 20 seconds of wall-clock time and returns silently on timeout, leaving the
     * next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            // Each round advances the paused main looper by 100 ms so posted work runs, then
            // sleeps 50 ms real time so background network threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The product titles of the list, in its order. */
    private fun titles(activity: MainActivity): List<String> =
        views(activity.window.decorView).filter { it.id == R.id.fop_item_title }.map { (it as TextView).text.toString() }

    /**
     * Text of every visible TextView, in the depth-first order views gives.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> = when {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so hidden views
        // never match any helper.
        view.visibility != View.VISIBLE -> emptyList()
        // Lists a group before its children, so a parent comes earlier than anything inside it.
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }
}
