/*
 * Drives the coupons feature of a Robolectric-run MainActivity against a backend that each test
 * starts itself and stops in its finally block. openCoupons selects the Browse tab, waits for the
 * resumed BrowseContainerFragment, advances two seconds of main-looper time, then asks that
 * container's navigator for the coupons category. promotions and promotion find the resumed
 * screens by simple class name one level below the activity's fragments. Compose content is read
 * through the semantics trees of ViewRootForTest views (nodes, texts), and idleUntil pumps the
 * main looper until a condition holds or 20 seconds of wall time pass. Two tests skip the UI and
 * call the coupons use case and the promotion repository straight from the app component.
 */
package com.renmero.mobile.android.feature.promotion

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.feature.browse.ui.promotionscontainer.BrowsePromotionsContainerViewModel
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.browse.navigation.BrowsePromotionsContainerParams
import com.renmero.mobile.android.startBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The coupons as the Browse tab opens them: its coupons category goes through the app's navigator to the promotions
 * container on its coupons tab, which lists the stand-in's running coupons (value, product, end date).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CouponsTest {

    /**
     * The application under test; its singletonComponent supplies every use case, repository and
     * config provider these tests call directly.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theCouponsCategoryOpensThePromotionsContainerOnTheCouponsTab() {
        // A fresh backend for this test; the try/finally stops it even when an assertion or a !!
        // throws.
        val backend = startBackend()
        try {
            val activity = openCoupons()
            // idleUntil returns quietly on timeout, so if the container never resumes, the !! on
            // the next line is what fails.
            idleUntil { promotions(activity) != null }
            val fragment = promotions(activity)!!
            // Passing the fragment's own ViewModelStore and default factory returns the view model
            // the fragment already holds, not a new one, so its viewState is the one the screen
            // renders.
            val state = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory)[BrowsePromotionsContainerViewModel::class.java].viewState.value
            // Tabs and selected index go into one list so a single assertEquals reports both; the
            // expected value is exactly one tab, Coupons, selected at index 0.
            assertEquals(listOf(listOf(CategoryType.Coupons), 0), listOf(state.tabs.map { it.categoryType }, state.selectedTab))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aTappedCouponOpensItsPromotionWithItsProducts() {
        val backend = startBackend()
        try {
            val activity = openCoupons()
            // Recomputed on every call: scans all unmerged semantics nodes of the container's view
            // for a content description that contains the milk coupon's text, so it finds the node
            // once loading has added it.
            fun milkCoupon() = promotions(activity)?.view?.let { view -> nodes(view).firstOrNull { coupon -> coupon.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "50p off Semi Skimmed Milk" in it } } }
            // The page size comes with the stand-in's configuration, which the app loads with a user's services.
            app.singletonComponent.configRepoProvider.get().refresh()
            // Waits for the coupon node and for a positive productsPageSize from the refreshed
            // config together, so the tap comes only after that configuration has loaded.
            idleUntil { milkCoupon() != null && app.singletonComponent.configProvider.get().productsPageSize > 0 }
            // Invokes the node's OnClick semantics action directly instead of a touch; config[...]
            // throws if the node has no OnClick, and the action's lambda is nullable, hence the
            // !!.
            milkCoupon()!!.config[SemanticsActions.OnClick].action!!.invoke()
            // The coupon's product (the milk) shows on the promotion screen as a card with its pack size and price.
            fun shown() = promotion(activity)?.view?.let { texts(it) }.orEmpty()
            // shown() re-reads the resumed PromotionFragment's texts on each call; the wait is on
            // the price alone, and both strings are then checked.
            idleUntil { "£1.65" in shown() }
            // Expected [true, true]; a failure shows which of pack size and price was missing.
            assertEquals(listOf(true, true), listOf("2.272L" in shown(), "£1.65" in shown()))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theRunningCouponsComeEndingSoonestFirstWithTheirRewardAndProducts() {
        val backend = startBackend()
        try {
            // No UI here: runBlocking waits for the use case's suspend invoke. Each row is
            // reference, value, description, due date and product names; the eggs coupon (ending
            // 31/03/2027) comes before milk (30/06/2027), the ending-soonest-first order the
            // test's name describes.
            val coupons = runBlocking { app.singletonComponent.getCouponsUseCaseProvider.get().invoke() }
            // The expired coupon is not offered; a fraction off shows as a percentage, cash as money.
            assertEquals(
                listOf(
                    listOf("coupon-eggs", "20%", "20% off Free Range Eggs", "31/03/2027", listOf("Free Range Eggs 12 Pack")),
                    listOf("coupon-milk", "£0.50", "50p off Semi Skimmed Milk", "30/06/2027", listOf("Semi Skimmed Milk 4 Pints")),
                ),
                coupons.map { listOf(it.promotionReference.value, it.value, it.description, it.dueDate, it.imageIds.map { product -> product.productName }) },
            )
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCouponsPromotionGivesItsProductsAndRunsOnlyWhileTheCouponDoes() {
        val backend = startBackend()
        try {
            val repository = app.singletonComponent.promotionRetrofitRepositoryProvider.get()
            // Fetches four references in order through the repository with null and 20 as its
            // other arguments; getOrNull turns the answer for the unknown "no-such" into null,
            // which is the last expected entry. The expired coupon is still returned, only with
            // available false.
            val promotions = listOf("coupon-milk", "coupon-expired", "promo-eggs", "no-such").map { id ->
                runBlocking { repository.getPromotion(PromotionReference(id), null, 20) }.getOrNull()
            }
            // A coupon's promotion holds its catalogue products; the expired one is no longer available; an offer is one too.
            assertEquals(
                listOf(
                    listOf("COUPON", true, listOf("Semi Skimmed Milk 4 Pints")),
                    listOf("COUPON", false, listOf("Semi Skimmed Milk 4 Pints")),
                    listOf("OFFER", true, listOf("Free Range Eggs 12 Pack")),
                    null,
                ),
                promotions.map { promotion -> promotion?.let { listOf(it.promotionType.name, it.available, it.itemGroups.flatMap { group -> group.items }.map { item -> item.description }) } },
            )
        } finally {
            backend.stop()
        }
    }

    /**
     * With the new sign-in (`msso`) a guest's coupons open the sign-in page first; on a device where no app opens it,
     * the coupons give way to home.
     */
    @Test
    fun aGuestsCouponsWhoseSignInPageOpensNowhereLeadHome() {
        // Reads the seed JSON from the test resources beside Store and switches its "msso" feature
        // on, so the backend starts from that changed seed instead of the default.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("msso", true)
        val backend = startBackend(Store(seed))
        try {
            // Features are synced from the backend and then loaded into the feature checker before
            // any screen starts; the assertion that follows makes a flag that failed to load fail
            // here rather than at the navigation check.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            assertTrue(app.singletonComponent.isFeatureEnabledUseCaseImplProvider.get().isEnabled(FeatureFlag.NEW_AUTH))
            val activity = openCoupons()
            // No browser: the sign-in page's address (opened once the coupons tab shows) resolves to no activity.
            shadowOf(app).checkActivities(true)
            // Waits on the nav controller's current destination, then asserts it, so a timeout
            // fails with the destination id it actually reached.
            idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
            assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        } finally {
            backend.stop()
        }
    }

    /** Opens the Browse tab and, as a tap on its coupons category does, the promotions container. */
    private fun openCoupons(): MainActivity {
        // Starts MainActivity from the package's launch intent, as the launcher would; setup()
        // runs it through create, start, resume and visible.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Setting selectedItemId runs the same selection handling as a tap on the Browse item.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.browse
        idleUntil { container(activity) != null }
        val container = container(activity)!!
        // As a user would, taps once the tab has settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The coupons category is built by SyntheticCategoriesProvider from the activity's
        // resources and passed with the container as host; the activity is returned before the
        // promotions screen exists, so callers wait for it.
        container.navigator.navigate(BrowsePromotionsContainerParams(container, SyntheticCategoriesProvider(activity.resources).couponsCategory()))
        return activity
    }

    /**
     * Looks only at children of the activity's top-level fragments, matched by simple class name;
     * requiring isResumed skips an instance that is paused in the back stack.
     */
    private fun promotions(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it.javaClass.simpleName == "BrowsePromotionsContainerFragment" && it.isResumed }

    /**
     * Same one-level, resumed-only lookup as promotions, for the screen a tapped coupon opens.
     */
    private fun promotion(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it.javaClass.simpleName == "PromotionFragment" && it.isResumed }

    /**
     * Depth-first list of the view and all its descendants, the view itself first; a non-ViewGroup
     * gives just itself.
     */
    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Each ViewRootForTest in the tree hosts Compose content; it is measured and laid out first,
     * as Robolectric draws no frames, then gives all its unmerged semantics nodes, so each child's
     * text and description are seen on its own node.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View) = views(view).filterIsInstance<ViewRootForTest>()
        .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * A node's Text property is a list of AnnotatedStrings; a node without it gives an empty list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * All texts under a view, across every Compose root found in it.
     */
    private fun texts(view: View) = nodes(view).flatMap { texts(it) }

    private fun container(activity: MainActivity): BrowseContainerFragment? {
        // Depth-first: a fragment that is a BrowseContainerFragment is returned, otherwise its
        // children are searched; the first hit in fragment order wins.
        fun find(fragments: List<Fragment>): BrowseContainerFragment? = fragments.firstNotNullOfOrNull {
            it as? BrowseContainerFragment ?: find(it.childFragmentManager.fragments)
        }
        // Only the first container found is checked; if it is not resumed the result is null, and
        // the callers' waits keep polling.
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.isResumed }
    }

    /**
     * Polls done() until it is true or 20 s of wall time pass; each round advances the main looper
     * by 100 ms and then sleeps 50 ms so work on other threads can post back. It does not fail on
     * timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
