package com.renmero.mobile.android.feature.productdetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.catalogue.dto.ScreenSizeResolver.ScreenSize
import app.di.AppComponent
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.activity.UriInterceptorActivity
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragment
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.startBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Compose product details (`COMPOSE_BOP` on): a product link opens ProductDetailsComposeActivity over the stand-in's
 * v2 back of pack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProductDetailsComposeTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    @Test
    fun aProductLinkOpensTheComposeDetailsWhichAddTheProductToTheBasket() = withComposeDetails {
        open("1001")
        idleUntil("the product's details") { "British semi skimmed milk, pasteurised and homogenised." in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Semi Skimmed Milk 4 Pints", "£1.65")))

        node("counter_add_button")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The basket the stand-in answered
        val basket = { component.singletonCImpl.basketManagerProvider.get().currentBasket?.items.orEmpty().map { it.retailerProductId.value to it.quantity } }
        idleUntil("the product in the basket") { basket().isNotEmpty() }
        assertEquals(listOf("1001" to 1), basket())
    }

    /** A product list link tapped outside the app opens its list (`ProductListFromUriActivity`), whose card opens the Compose details. */
    @Test
    fun aProductListLinksCardOpensTheComposeDetails() = withComposeDetails {
        val link = Robolectric.buildActivity(UriInterceptorActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://products?ids=1001,1008"))).setup().get()
        val list = Robolectric.buildActivity(ProductListFromUriActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        fun card() = nodes().lastOrNull { "Red Wine 75cl" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        idleUntil("the list's cards") { card() != null }
        click(card()!!)
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ProductDetailsComposeActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ProductDetailsComposeActivity::class.java, started).setup()
        idleUntil("the wine's details") { "A smooth dry red wine." in texts() }
    }

    /**
     * With `BOP_SIMILAR_PRODUCT`, the similar products carousel shows the other products of its top category; with
     * `BOP_RELATED_PRODUCT`, the related carousel its related products that are available (the peas': the pesto, not the bananas).
     */
    @Test
    fun theSimilarProductsCarouselShowsTheCategorysOtherProducts() = withComposeDetails("BOP_SIMILAR_PRODUCT", "BOP_RELATED_PRODUCT") {
        open("1006")
        // A card's name is in its description (its title is hidden from accessibility)
        fun card(name: String) = nodes().any { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { name in it } }
        idleUntil("the similar and related products") { card("Sweetcorn 500g") && card("Green Pesto") }
        assertTrue(texts().toString(), texts().containsAll(listOf(app.getString(R.string.product_details_similar_products), app.getString(R.string.basket_related_products), "£1.10")))
        assertTrue(!card("Bananas 5 Pack"))

        // Milk's similar product, the eggs, is featured: its card shows the featured label among its top icons.
        open("1001")
        idleUntil("the featured similar product") { nodes().any { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Free Range Eggs 12 Pack" in it } } }
        assertTrue(texts().toString(), app.getString(R.string.ProductCard_TopIcon_Featured) in texts())
    }

    /**
     * An age-restricted product whose age check is a web page (the stand-in's `verifyMode` URL, with
     * `AGE_RESTRICTION_VISIBILITY`): its dialog tells the age; Verify opens the page, whose return dismisses the dialog;
     * Back leaves the screen.
     */
    @Test
    fun anAgeRestrictedProductAsksForTheAgeCheckFirst() = withComposeDetails("AGE_RESTRICTION_VISIBILITY") {
        val details = open("1008")
        idleUntil("the age check") { "Age restriction dialog: 18" in texts() }
        click("Age restriction dialog verify")
        val page = shadowOf(details).nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_VIEW, "https://en.wikipedia.org/wiki/Legal_drinking_age"), listOf(page.intent.action, page.intent.dataString))
        shadowOf(details).receiveResult(page.intent, Activity.RESULT_OK, null)
        idleUntil("the dialog dismissed") { "Age restriction dialog: 18" !in texts() }
        assertTrue(texts().toString(), "A smooth dry red wine." in texts())

        val again = open("1008")
        idleUntil("the age check") { "Age restriction dialog: 18" in texts() }
        click("Age restriction dialog back")
        assertTrue(again.isFinishing)
    }

    /**
     * Signed in, with `REGULARS`: the regulars button opens the add-to-regulars sheet, whose Done makes the product a
     * regular (the stand-in's regulars) and the screen says so.
     */
    @Test
    fun theRegularsButtonMakesTheProductARegular() = withComposeDetails("REGULARS") {
        signIn()
        open("1001")
        idleUntil("the regulars button") { node("product_details_regular") != null }
        click(node("product_details_regular")!!)
        idleUntil("the add-to-regulars sheet") { app.getString(R.string.regulars_frequency_fortnightly) in texts() }
        click(app.getString(R.string.regulars_frequency_fortnightly))
        click(app.getString(R.string.common_done_button))
        idleUntil("the regular's notification") { app.getString(R.string.productDetails_regularAdded) in texts() }
        val regulars = runBlocking { component.singletonCImpl.regularsRepositoryProvider.get().getRegulars(100, 0) }
        assertEquals(Regular(1, Regular.Frequency.FORTNIGHTLY), regulars.first { it.retailerProductId.value == "1001" }.regular)
    }

    /** The regulars button's other branches: a guest's asks for the sign-in; a regular's (the seed user's bread) removes it. */
    @Test
    fun theRegularsButtonAsksAGuestToSignInAndRemovesARegular() = withComposeDetails("REGULARS") {
        val guest = open("1003")
        idleUntil("the regulars button") { node("product_details_regular") != null }
        click(node("product_details_regular")!!)
        idleUntil("the sign-in") { shadowOf(guest).peekNextStartedActivityForResult() != null }
        assertEquals(60, shadowOf(guest).nextStartedActivityForResult.requestCode)

        signIn()
        open("1003")
        idleUntil("the signed-in details") { nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == "product_details_regular" } == 2 }
        click(node("product_details_regular")!!)
        idleUntil("the regular's removal") { app.getString(R.string.common_removed_from_regulars) in texts() }
        val regulars = runBlocking { component.singletonCImpl.regularsRepositoryProvider.get().getRegulars(100, 0) }
        assertEquals(null, regulars.first { it.retailerProductId.value == "1003" }.regular)
    }

    /**
     * Signed in, the favourite button takes a favourite (the seed user's milk) off the favourites and favourites another
     * product (the stand-in's favourites follow); a guest's asks for the sign-in.
     */
    @Test
    fun theFavouriteButtonFavouritesTheProduct() = withComposeDetails {
        val guest = open("1002")
        idleUntil("the favourite button") { node("product_details_favorite") != null }
        click(node("product_details_favorite")!!)
        idleUntil("the sign-in") { shadowOf(guest).peekNextStartedActivityForResult() != null }

        signIn()
        val favourites = { component.singletonCImpl.favoritesNetworkDataSourceProvider.get().favoritesRestClient.getFavorites(100, null, ScreenSize.M, 0, false).blockingGet().items.map { it.retailerProductId?.value } }
        open("1001")
        idleUntil("the favourite") { app.getString(R.string.favorite_tag) in texts() }
        click(node("product_details_favorite")!!)
        idleUntil("the favourite taken off") { app.getString(R.string.favorite_tag) !in texts() && "1001" !in favourites() }
        open("1002")
        idleUntil("the signed-in details") { nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == "product_details_favorite" } == 3 }
        click(node("product_details_favorite")!!)
        idleUntil("the favourite") { app.getString(R.string.favorite_tag) in texts() }
        idleUntil("the favourite saved") { "1002" in favourites() }
    }

    /** Signed in, a reviewed product's details show its rating and reviews; their Add review button opens the write-review sheet. */
    @Test
    fun aReviewedProductsDetailsShowItsReviewsAndOpenTheWriteReviewSheet() = withComposeDetails {
        signIn()
        val details = open("1001") as androidx.fragment.app.FragmentActivity
        idleUntil("the reviews") { texts().containsAll(listOf("Good everyday milk", "Great value")) }
        // The overall rating is read out as it is shown: 4.5, the mean of the two reviews
        assertTrue(nodes().any { "Product details overall ratings: 4.5, 2" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        click(node("product_details_rating_review_add_review_button")!!)
        idleUntil("the write-review sheet") { details.supportFragmentManager.findFragmentByTag("PRBSF") != null }
    }

    /** With more than five reviews the details show five; Show more reviews turns to the reviews page (`ProductReviewsScreen`), which lists them all. */
    @Test
    fun showMoreReviewsTurnsToTheReviewsPage() = withComposeDetails {
        open("1002")
        idleUntil("the reviews") { "Good for baking" in texts() }
        assertTrue(texts().toString(), "Golden yolks" !in texts())
        click(node("product_details_rating_review_show_more_reviews_button")!!)
        idleUntil("the reviews page") { "Golden yolks" in texts() }
    }

    /** With quick add on, the details' quick add opens the sheet on the product for the user's soonest editable order; its add puts it in that order. */
    @Test
    fun theQuickAddSheetShowsTheProductForTheUsersOrder() = withComposeDetails("QUICK_ADD") {
        signIn()
        open("1001")
        idleUntil("the product's details") { "Semi Skimmed Milk 4 Pints" in texts() }
        idleUntil("the quick add button") { node("product_details_quick_add_button") != null }
        click(node("product_details_quick_add_button")!!)
        idleUntil("the sheet on the user's soonest order") { "Add this cart to pending order" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Wed 20 Jan, 10:00 AM - 11:00 AM Coordinated Universal Time", "Semi Skimmed Milk 4 Pints", "£1.65")))
        // Added to the order: its total at the stand-in, £11.50, goes up by the product's £1.65
        click("Add this cart to pending order")
        idleUntil("the confirmation") { "1x Semi Skimmed Milk 4 Pints" in texts() }
        assertTrue(texts().toString(), texts().any { "£13.15" in it })
    }

    /** A product's promotion opens the promotion screen (`PromotionFragment` in the main activity) on that offer. */
    @Test
    fun aProductsPromotionOpensThePromotionScreen() = withComposeDetails {
        val details = open("1002")
        idleUntil("the promotion") { node("product_details_promotion_item_0") != null }
        click(node("product_details_promotion_item_0")!!)
        idleUntil("the promotion screen started") { shadowOf(details).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        fun promotion() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it is PromotionFragment }
        idleUntil("the promotion screen") { promotion() != null }
        val args = PromotionFragmentArgs.fromBundle(promotion()!!.requireArguments())
        assertEquals(listOf("promo-eggs", PromotionType.OFFER), listOf(args.promotionId.value, args.promotionType))
    }

    /**
     * A product whose details name financing plans (the wine's, above the stand-in's minimum price) shows its first
     * calculated plan; the plans' button opens the instalments sheet with each of them.
     */
    @Test
    fun aProductsFinancingPlansButtonOpensTheInstalmentsSheet() = withComposeDetails {
        open("1008")
        idleUntil("the financing plans") { node("product_details_financing_plans") != null }
        assertTrue(texts().toString(), "3 monthly payments" in texts())
        click(app.getString(R.string.product_details_financing_plans_button))
        idleUntil("the instalments sheet") { app.getString(R.string.buyWithFinancing_productBottomSheet_title) in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("12 monthly payments", "Pay in 30 days")))
    }

    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
    }

    private fun withComposeDetails(vararg flags: String, job: () -> Unit) {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (listOf("COMPOSE_BOP") + flags).forEach { (seed.get("features") as JsonObject).addProperty(it, true) }
        val backend = startBackend(Store(seed))
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            job()
        } finally {
            backend.stop()
        }
    }

    /** The screen a product link starts, as the app hands it on. */
    private fun open(id: String): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/products/$id/details"), emptyMap())
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ProductDetailsComposeActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(ProductDetailsComposeActivity::class.java, started).setup().get()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** The Compose nodes of every window (the age check is a dialog of its own). */
    private fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { views(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /** The Compose roots under the view, those inside Compose's own Android views (the carousels' cards) too. */
    private fun views(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun node(tag: String) = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun click(text: String) = click(nodes().last { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { label -> label.text } })

    private fun click(clicked: SemanticsNode) {
        var node = clicked
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
