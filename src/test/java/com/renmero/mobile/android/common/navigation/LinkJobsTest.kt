/*
 * Checks where each app link lands. withBackend runs a server at the default server's port for the
 * duration of each test. link() passes a link to ExternalUriService from a blank activity and
 * returns the intent it started, and open() starts MainActivity with that intent. Each test then
 * polls the main looper through idleUntil until the expected fragment, views or Compose semantics
 * texts appear, and asserts on them. The view, fragment and semantics helpers walk whole trees:
 * visible views only, nested child fragment managers, and unmerged semantics nodes including those
 * in shown dialogs.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.activity.UriInterceptorActivity
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragmentArgs
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragment
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity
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
import org.robolectric.shadows.ShadowDialog

/** The links the app opens (`ExternalUriService`: a banner's, a communications block's), each on its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class LinkJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun categoryAndItemsLinksOpenTheCategorysProducts() = withBackend {
        // The category link and the items link are both expected to show exactly the two frozen
        // titles, in order.
        assertEquals(FROZEN, titles(open("groceryapp://category?tag=frozen")))
        assertEquals(FROZEN, titles(open("groceryapp://items?items=dairy,frozen")))
    }

    @Test
    fun aShopTagsLinkTappedOutsideTheAppOpensThatTagsProducts() = withBackend {
        // CATEGORY_BROWSABLE makes the intent look like a link tapped in a browser. The
        // interceptor's next started activity is the routed intent, which is then handed to
        // MainActivity.
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://shop-tags?tags=frozen")).addCategory(Intent.CATEGORY_BROWSABLE)
        val routed = shadowOf(Robolectric.buildActivity(UriInterceptorActivity::class.java, tapped).setup().get()).nextStartedActivity
        assertEquals(FROZEN, titles(Robolectric.buildActivity(MainActivity::class.java, routed).setup().get()))
    }

    @Test
    fun aCategoriesLinkOpensBrowseAndOneWithACategoryItsProducts() = withBackend {
        // idleUntil returns silently when it times out, so the container is checked again after
        // waiting.
        assertTrue(open("groceryapp://app/categories").let { idleUntil { container(it) != null }; container(it) != null })
        assertEquals(FROZEN, titles(open("groceryapp://app/categories/frozen")))
    }

    @Test
    fun aProductLinkOpensItsDetails() = withBackend {
        // An https link to localhost is routed as well.
        val started = link("https://localhost/products/1007/details")
        assertEquals(ProductDetailsActivity::class.java.name, started.component?.className)
        // The product id travels as a parcelable RetailerProductReference extra.
        assertEquals("1007", started.getParcelableExtra<RetailerProductReference>("RETAILER_PRODUCT_ID")?.value)
    }

    @Test
    fun aProductListLinkOpensItsListWithTheLink() = withBackend {
        val started = link("groceryapp://product-list?ids=1007,1008")
        assertEquals(ProductListFromUriActivity::class.java.name, started.component?.className)
        // The started intent keeps the link's query as its data.
        assertEquals("ids=1007,1008", started.data?.query)
    }

    @Test
    fun aContentLinkOpensThatCustomerInformationPage() = withBackend {
        // The detail activity is started directly with the routed intent. Its title changes once
        // the page has loaded, and the HTML handed to the WebView is then checked.
        val detail = Robolectric.buildActivity(CustomerInformationDetailActivity::class.java, link("groceryapp://content?id=returns&mode=html")).setup().get()
        idleUntil { detail.title == "Returns and refunds" }
        val page = shadowOf(detail.findViewById<WebView>(R.id.customer_information_detail)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("refund the item"))
    }

    @Test
    fun aLinkTappedOutsideTheAppReachesTheInterceptorWhichRoutesIt() = withBackend {
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://content?page=returns")).addCategory(Intent.CATEGORY_BROWSABLE)
        // This resolves through the manifest's intent filters, checking which activity receives a
        // browser tap.
        val handler = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo.name
        assertEquals(UriInterceptorActivity::class.java.name, handler)
        val interceptor = Robolectric.buildActivity(UriInterceptorActivity::class.java, tapped).setup().get()
        val routed = shadowOf(interceptor).nextStartedActivity
        assertEquals(CustomerInformationDetailActivity::class.java.name, routed.component?.className)
        // The link's page parameter becomes the extraPageId extra, and the interceptor finishes
        // once it has handed the link on.
        assertEquals("returns", routed.getStringExtra("extraPageId"))
        assertTrue(interceptor.isFinishing)
    }

    @Test
    fun aCouponsLinkOpensThePromotionsContainer() = withBackend {
        // Features are synced from the server and loaded into the repository before the link
        // opens, so feature checks during routing read the server's flags.
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        val activity = open("groceryapp://app/coupons")
        idleUntil { promotions(activity) != null }
        // The fragment is matched by its simple class name, and it must be resumed.
        assertTrue(promotions(activity) != null)
    }

    @Test
    fun aPromotionLinkOpensThatPromotionsProductsList() = withBackend {
        val activity = open("groceryapp://app/promotions/spring")
        idleUntil { items(activity) != null }
        // The promotion id from the link becomes both the category id and the title, with
        // isPromotions set.
        val args = BrowseItemsFragmentArgs.fromBundle(items(activity)!!.requireArguments())
        assertEquals(listOf("spring", "spring", true), listOf(args.category?.id?.value, args.title, args.isPromotions))
    }

    @Test
    fun couponAndOfferLinksOpenThePromotionScreenAsTheirType() = withBackend {
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        // The helper opens the link, waits for a PromotionFragment anywhere in the nested
        // fragments, and returns that fragment's arguments.
        fun promotion(link: String) = open(link).let { activity ->
            idleUntil { fragments(activity).any { it is PromotionFragment } }
            PromotionFragmentArgs.fromBundle(fragments(activity).first { it is PromotionFragment }.requireArguments())
        }
        // The path segment (coupons or offers) sets the PromotionType, and the last segment sets
        // the promotion id.
        assertEquals(listOf("coupon-milk", PromotionType.COUPON), promotion("groceryapp://app/coupons/coupon-milk").let { listOf(it.promotionId.value, it.promotionType) })
        assertEquals(listOf("spring", PromotionType.OFFER), promotion("groceryapp://app/offers/spring").let { listOf(it.promotionId.value, it.promotionType) })

        // The offer's products (the stand-in's spring offer) show on its promotion screen, each with its price, as from the
        // start: the page size's configuration store is not refreshed there.
        val offer = open("groceryapp://app/offers/spring")
        // The screen is Compose, so its texts come from the semantics nodes of each
        // ViewRootForTest in the view tree. Nodes are read unmerged, so each text stays separate.
        fun shown() = views(offer.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        idleUntil { "£1.10" in shown() }
        // The sizes and both prices must all be shown together.
        assertTrue(shown().toString(), shown().containsAll(listOf("900g", "500g", "£1.50", "£1.10")))
    }

    @Test
    fun theOffersSortButtonOpensTheSortSheetWhoseChosenSortReordersTheOffer() = withBackend {
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        val offer = open("groceryapp://app/offers/spring")
        // Shown dialogs' windows are searched too, so a sheet shown as a dialog is found along
        // with the screen.
        fun nodes() = (listOf(offer.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        idleUntil { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "SortButton" } }
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }
        // The click action may sit on the tagged node or on a descendant, so the first node in its
        // subtree that has OnClick is invoked.
        tree(nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "SortButton" }).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idleUntil { "Price: low to high" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Relevance", "Price: low to high", "Price: high to low", "Name: A to Z")))
        // The offer's prices in the order its products show: by relevance (name), then by the chosen sort.
        fun prices() = texts().filter { it == "£1.50" || it == "£1.10" }
        // Before any sort is chosen, £1.50 comes first.
        idleUntil { prices() == listOf("£1.50", "£1.10") }
        assertEquals(listOf("£1.50", "£1.10"), prices())
        // Several clickable nodes can contain the option's text, such as a container and its row.
        // Choosing the one with the smallest subtree picks the row itself, and minBy throws if
        // none is found.
        nodes().filter { SemanticsActions.OnClick in it.config && tree(it).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Price: low to high" } } }
            .minBy { tree(it).size }.config[SemanticsActions.OnClick].action!!()
        // With low to high chosen, the order flips to £1.10, then £1.50.
        idleUntil { prices() == listOf("£1.10", "£1.50") }
        assertEquals(listOf("£1.10", "£1.50"), prices())
    }

    /**
     * The server is stopped in finally even when an assertion throws, which frees the port for the
     * next test.
     */
    private fun withBackend(job: () -> Unit) {
        val backend = startBackend()
        try {
            job()
        } finally {
            backend.stop()
        }
    }

    /** The screen the link starts, as the app hands it on. */
    private fun link(link: String): Intent {
        // A blank activity gives the service a context, and its shadow records the activity the
        // service starts.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse(link), emptyMap())
        return shadowOf(from).nextStartedActivity
    }

    private fun open(link: String): MainActivity = Robolectric.buildActivity(MainActivity::class.java, link(link)).setup().get()

    private fun titles(activity: MainActivity): List<String> {
        // The helper waits until as many titles are shown as FROZEN has. On a timeout it returns
        // whatever is shown, and the caller's equality check then fails.
        idleUntil { ids(activity, R.id.fop_item_title).size == FROZEN.size }
        return ids(activity, R.id.fop_item_title).map { (it as TextView).text.toString() }
    }

    private fun ids(activity: Activity, id: Int) = views(activity.window.decorView).filter { it.id == id }

    private fun container(activity: MainActivity): BrowseContainerFragment? =
        fragments(activity).filterIsInstance<BrowseContainerFragment>().firstOrNull { it.isResumed }

    private fun items(activity: MainActivity): BrowseItemsFragment? =
        fragments(activity).filterIsInstance<BrowseItemsFragment>().firstOrNull { it.isResumed }

    private fun promotions(activity: MainActivity): Fragment? =
        fragments(activity).firstOrNull { it.javaClass.simpleName == "BrowsePromotionsContainerFragment" && it.isResumed }

    private fun fragments(activity: MainActivity): List<Fragment> {
        // The recursion descends into every fragment's child manager, so fragments hosted inside
        // navigation hosts are found.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * Each round advances the main looper's clock by 100 ms and sleeps 50 ms of real time, giving
     * background work such as network calls time to finish. After 20 seconds the loop simply
     * returns, so the caller's assertions decide the outcome.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<View> = when {
        // An invisible or gone view is skipped along with all of its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private companion object {
        /**
         * These are the titles both category tests expect, in display order.
         */
        val FROZEN = listOf("Garden Peas 900g", "Sweetcorn 500g")
    }
}
