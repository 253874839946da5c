/*
 * Drives the classic and Compose product details screens under Robolectric against a backend that
 * each test starts with startBackend and stops in finally. Each test builds activities, waits for
 * text to appear, then clicks views or invokes Compose semantics actions and checks the next
 * started intent or the backend's state. Two lookup families coexist: awaitText, texts and
 * viewsWithText walk the View tree of one activity, while composeNodes, label, click and type read
 * Compose semantics nodes across every window. idle and awaitText share one polling loop that
 * advances the main looper 100 ms, sleeps 50 ms and stops after 20 seconds. Tests that need a
 * session call signIn before building the screens that use it.
 */
package com.renmero.mobile.android.feature.productdetails

import android.app.Activity
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.common.ui.view.ProductCardView
import com.renmero.mobile.android.feature.recipes.RecipeScreens
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import java.time.Duration
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import android.view.WindowManagerGlobal
import android.webkit.WebView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailActivity
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsFragment
import com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewBottomSheetFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Product details as the app reaches them: a tap on a featured product card on home opens ProductDetailsActivity,
 * which loads the product's back of pack from the stand-in and lists its description and sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProductDetailsTest {

    /**
     * The application context for every test; its singletonComponent exposes the app's own
     * providers for feature sync, preferences and URIs.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun tappingAFeaturedCardOnHomeOpensTheProductsDetails() {
        val backend = startBackend()
        try {
            // Home is launched through the package's launch intent, the same one a launcher would
            // send.
            val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            awaitText(home, "Semi Skimmed Milk 4 Pints")
            // The card is matched by its content description, which viewsWithText includes through
            // FIND_VIEWS_WITH_CONTENT_DESCRIPTION.
            val card = home.window.decorView.viewsWithText("Featured item, Semi Skimmed Milk 4 Pints").first()
            card.performClick()
            // Under Robolectric the click only records the intent; the details activity is then
            // built from that intent by hand.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)

            val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, started).setup().get()
            val shown = awaitText(details, "British semi skimmed milk, pasteurised and homogenised.")
            assertTrue(shown.toString(), "Semi Skimmed Milk 4 Pints" in shown)
            // The sections follow the description in the order the back of pack gives them.
            assertTrue(shown.toString(), shown.indexOf("Ingredients") in 0 until shown.indexOf("Storage"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCardTapInARecipesShopForIngredientsOpensTheProductsDetails() {
        val backend = startBackend()
        try {
            val screens = RecipeScreens()
            val shop = screens.start(ShopForIngredientsActivity::class.java, ShopForIngredientsActivity.createIntent(app, RecipeIdReference("6")))
            screens.awaitText(shop, "Green Pesto")
            // The card is chosen by its binding's description text, and the click goes to the
            // binding's inner cardView rather than the card itself.
            allViews(shop.window.decorView).filterIsInstance<ProductCardView>().first { it.binding.description.text == "Green Pesto" }.binding.cardView.performClick()
            // settle lets the click's work run before nextStarted reads the started intent; the !!
            // fails the test when none was started.
            screens.settle(500)
            val started = screens.nextStarted(shop)!!
            assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)
            val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, started).setup().get()
            assertTrue(awaitText(details, "Green Pesto").contains("Green Pesto"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aProductsImageOpensItsImageDetailAndItsPromotionTheOffersProductsAndTheirSheet() {
        val backend = startBackend()
        try {
            // openDetails returns only once the offer text is visible, so the promotion row exists
            // before it is clicked below.
            val details = openDetails("Free Range Eggs 12 Pack", "Offer 2 for £5.50")

            details.window.decorView.findViewById<View>(R.id.product_detail_image_pager_item).performClick()
            val image = shadowOf(details).nextStartedActivity
            assertEquals(ImageDetailActivity::class.java.name, image.component!!.className)
            // The image screen receives the product as a "retailerProductId" string extra, which
            // must be the eggs card's id, 1002.
            assertEquals("1002", image.getStringExtra("retailerProductId"))
            // The image activity is built only to show that it starts with that intent; nothing on
            // it is checked.
            Robolectric.buildActivity(ImageDetailActivity::class.java, image).setup()

            details.findViewById<View>(R.id.product_details_promotion_layout).performClick()
            val offer = shadowOf(details).nextStartedActivity
            assertEquals(OfferDetailsActivity::class.java.name, offer.component!!.className)
            val offers = Robolectric.buildActivity(OfferDetailsActivity::class.java, offer).setup().get()
            val shown = awaitText(offers, "Buy any 2 packs of free range eggs for £5.50")
            assertTrue(shown.toString(), "Free Range Eggs 12 Pack" in shown)
            // The header shows the offer's description under its title.
            assertTrue(offers.findViewById<TextView>(R.id.offer_long_desc_text).width > 0)

            // A product card's more button there opens the product's sheet (ShowProductBottomSheet).
            var card: View = offers.window.decorView.viewsWithText("Free Range Eggs 12 Pack").first()
            // Climbs from the title's view to the nearest ancestor that holds a more_button; the
            // parent cast throws if the root is passed without one.
            while (card.findViewById<View>(R.id.more_button) == null) card = card.parent as View
            card.findViewById<View>(R.id.more_button).performClick()
            // The sheet is detected through windowShows because it is drawn in a window of its
            // own, outside the activity's decor view.
            idle { windowShows(app.getString(R.string.grocerylist_section_header_favourites)) }
            (offers.supportFragmentManager.findFragmentByTag("SLAPBSF") as androidx.fragment.app.DialogFragment).dismissNow()

            // Leaving the details recycles their rows: the promotion's and the lists row's unbind clear their listeners (this crashed the app).
            details.findViewById<ViewGroup>(android.R.id.content).removeAllViews()
            // Five idle seconds let the unbind callbacks and any posted work run before the
            // backend stops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        } finally {
            backend.stop()
        }
    }

    /**
     * The write-review sheet as product details show it (ProductDetailsNavHelperImpl.openRetailerProduct), signed in:
     * no rating is refused on the form; a rated review reaches the stand-in; a second review of the product is refused.
     */
    @Test
    fun writingAReviewPostsItOncePerUser() {
        val backend = startBackend()
        try {
            // Reviews are posted as the signed-in user, so the session must exist before the sheet
            // opens.
            signIn()
            val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // Each call shows a fresh sheet on home's fragment manager, with the product id passed
            // as a RetailerProductReference argument.
            fun openSheet() = WriteProductReviewBottomSheetFragment().apply {
                arguments = bundleOf("ARG_RETAILER_PRODUCT_ID" to RetailerProductReference("1001"))
            }.also { it.show(home.supportFragmentManager, "PRBSF") }
            val sheet = openSheet()
            click("Think product submit button")
            awaitCompose("Think product rating please select")
            // Submitting without a rating shows the form's prompt and posts nothing: the count
            // stays at the seed's 2.
            assertEquals(2, reviewCount())

            // These strings are accessibility labels; awaitCompose finds them in either the text
            // or the content description.
            click("Ratingbar accessibility add: 4")
            type("Think product product", "Creamy")
            type("Think product review", "Good in tea.")
            type("Think product nickname", "Alex")
            click("Think product submit button")
            // The sheet removes itself after a successful post, so waiting until it is no longer
            // added marks the post as done.
            idle { !sheet.isAdded }
            // One accepted review moves the backend's count from 2 to 3.
            assertEquals(3, reviewCount())

            openSheet()
            click("Ratingbar accessibility add: 2")
            click("Think product submit button")
            idle { windowShows("Product review snackbar submission exception") }
            // The second review for the same product is refused: the snackbar appears and the
            // count stays 3.
            assertEquals(3, reviewCount())
        } finally {
            backend.stop()
        }
    }

    /**
     * The reviews screen (ProductReviewsFragment) over the stand-in's reviews: newest first; its sort box steps to the
     * next sort and loads the reviews again in that order. A signed-in user's Helpful sends the vote.
     */
    @Test
    fun theReviewsScreenListsAndSortsAProductsReviews() {
        // The seed is read from the Store class's resources and REVIEW_HELPFULNESS is switched on
        // before the backend is built from it.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("REVIEW_HELPFULNESS", true)
        val backend = startBackend(Store(seed))
        try {
            // The flags are synced from the backend and then loaded, before any screen is built,
            // so the reviews screen created later sees the flag.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            signIn()
            app.singletonComponent.preferenceStoreProvider.get().setFirstLaunch(false)
            // Replaces the main activity's content with a ProductReviewsFragment for the id;
            // commitNow makes its views exist when open returns.
            fun open(id: String) = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
                .supportFragmentManager.beginTransaction().replace(android.R.id.content, ProductReviewsFragment().apply {
                    arguments = bundleOf("ARG_RETAILER_PRODUCT_ID" to RetailerProductReference(id))
                }).commitNow()
            // True only when both labels are found and first comes earlier: first at node 3,
            // second at 7 gives 3 in 0 until 7; a missing first gives -1 and fails.
            fun above(first: String, second: String) = composeNodes().let { nodes ->
                nodes.indexOfFirst { first in label(it) } in 0 until nodes.indexOfFirst { second in label(it) }
            }
            open("1001")
            awaitCompose("Good everyday milk")
            // The default order is newest first, with "Great value" above "Good everyday milk".
            assertTrue(above("Great value", "Good everyday milk"))
            click("Most recent")
            click("Highest rating")
            awaitCompose("Lowest rating")
            // The reload after the sort change is asynchronous, so the new order is waited for
            // rather than asserted at once.
            idle { above("Good everyday milk", "Great value") }
            click("Reviews helpful button styling content: Great value")
            // The vote is confirmed from the backend's recorded requests: a POST to
            // /v1/reviews/helpfulness.
            idle { backend.foundation().requests().any { it.method() == "POST" && it.path() == "/v1/reviews/helpfulness" } }
        } finally {
            backend.stop()
        }
    }

    /**
     * Opens home, taps the product's featured card, builds the details activity from the started
     * intent and waits for the wanted text.
     */
    private fun openDetails(product: String, wanted: String): Activity {
        val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitText(home, product)
        home.window.decorView.viewsWithText("Featured item, $product").first().performClick()
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitText(details, wanted)
        return details
    }

    /**
     * Builds the SSO login screen, waits for its WebView to load a page, signs in on that page
     * through SsoPage and feeds the redirect back as a URL override; the login activity finishing
     * marks success.
     */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idle { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idle { login.isFinishing }
    }

    private fun reviewCount(): Int {
        // The port is the first localhost:<digits> in the raw servers resource;
        // "localhost:8089/api" gives "8089".
        val port = Regex("localhost:(\\d+)").find(app.resources.openRawResource(R.raw.servers).reader().use { it.readText() })!!.groupValues[1]
        // Reads the reviews straight from the backend over HTTP, without the app, so the count
        // reflects what the backend stored.
        val page = URL("http://localhost:$port/v1/products/1001/reviews").readText()
        return Regex("\"reviewCount\":(\\d+)").find(page)!!.groupValues[1].toInt()
    }

    /**
     * The condition is checked again in the assertion, so one that turns true on the last step
     * still passes.
     */
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue("waited 20s", until())
    }

    /**
     * Searches every window, dialogs and sheets included, for a visible TextView whose whole text
     * equals the given text.
     */
    private fun windowShows(text: String) = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }.any { text in texts(it) }
    }

    /**
     * Unmerged nodes keep each text and label on its own node, from every Compose root in any
     * window's view tree.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeNodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }.flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A node's texts followed by its content descriptions, so one lookup matches either.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Waits for the label, then returns the last matching node in composeNodes order.
     */
    private fun awaitCompose(text: String): SemanticsNode {
        idle { composeNodes().any { text in label(it) } }
        return composeNodes().last { text in label(it) }
    }

    private fun click(text: String) {
        var node = awaitCompose(text)
        // Labels often sit on a child of the clickable node, so parents are climbed until one has
        // OnClick; reaching the root without one throws.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Types into the text field labelled with text (on the field, around it or inside it). */
    private fun type(text: String, value: String) {
        awaitCompose(text)
        fun SemanticsNode.subtree(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.subtree() }
        // The field is the first node with SetText whose ancestors or subtree, itself included,
        // carry the label.
        val field = composeNodes().first { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (generateSequence(node) { it.parent } + node.subtree()).any { text in label(it) }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Returns the texts seen last, whether or not wanted appeared; callers assert on that list.
     */
    private fun awaitText(activity: Activity, wanted: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < end && wanted !in shown) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    /**
     * Invisible and gone subtrees are skipped, so only text a user could see is returned.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects the views under this one whose text or content description matches.
     */
    private fun View.viewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
    }
}
