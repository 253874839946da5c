/*
 * Runs each recipe screen in Robolectric against a backend built from the seed resource, starting
 * activities from the intents their own createIntent builds. When a screen starts another, the
 * test takes that intent from screens.nextStarted, checks its target class and starts it itself.
 * withBackend wraps every test: it turns the given feature names on in the seed, syncs and loads
 * them when any are given, runs the job and stops the backend. The file's helpers walk view trees
 * for product cards and texts, wait with layout passes, and drive a search from the suggestions
 * screen.
 */
package com.renmero.mobile.android.feature.recipes

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import app.di.AppComponent
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.ui.view.ProductCardView
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragment
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsActivity
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsActivity
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The recipe jobs as the app joins them: each screen started from the intent its caller builds, its data from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RecipeJobsTest {

    /**
     * The application under test; its component supplies the feature sync, the basket manager and
     * the external URI service used below.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * Shared by all tests in the class for starting screens, waiting, clicking and reading texts.
     */
    private val screens = RecipeScreens()

    /** Runs [job] against the stand-in, with [features] turned on at it and loaded by the app first. */
    private fun withBackend(vararg features: String, job: () -> Unit) {
        // The seed is parsed anew on each call, so features added for one test do not carry into
        // the next test's seed.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        // Each name becomes a true property under the seed's features object; with no names the
        // seed is used as read.
        features.forEach { (seed.get("features") as JsonObject).addProperty(it, true) }
        val backend = startBackend(Store(seed))
        try {
            // Syncing and loading run only when features were added, so tests without arguments
            // skip both.
            if (features.isNotEmpty()) {
                app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
                app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            }
            job()
        } finally {
            // Runs in finally, so a failing job still stops the backend before the next test
            // starts its own.
            backend.stop()
        }
    }

    @Test
    fun aSignedInUsersSearchTermIsListedAmongTheSuggestions() = withBackend {
        screens.signIn(app)
        // The search runs after sign-in; a new suggestions screen is then started to read the term
        // back.
        search("cheddar")
        val suggestions = screens.start(RecipeSearchSuggestionsActivity::class.java, RecipeSearchSuggestionsActivity.createIntent(app))
        // awaitLaidOut is used because the list must be laid out before its texts appear; the
        // texts it returns become the failure message.
        assertTrue(awaitLaidOut(suggestions, "cheddar").toString(), screens.texts(suggestions).contains("cheddar"))
    }

    /** As awaitText, measuring and placing what Compose changed as a frame would (Robolectric draws none). */
    private fun awaitLaidOut(activity: Activity, wanted: String): List<String> {
        // Up to 20 s: while no text equals wanted exactly, settle 200 ms and lay out again. The
        // last texts are returned whether or not wanted was found, so the caller does the
        // asserting.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && screens.texts(activity).none { it == wanted }) {
            screens.settle(200)
            screens.layOut(activity)
        }
        return screens.texts(activity)
    }

    @Test
    fun aCollectionOpensItsDetailsWithItsRecipes() = withBackend {
        val all = screens.start(RecipeCollectionsActivity::class.java, RecipeCollectionsActivity.createIntent(app))
        // Waits for the last expected collection, then checks that all three are listed.
        val collections = screens.awaitText(all, "Chicken Recipes")
        assertTrue(collections.toString(), collections.containsAll(listOf("Cheap Family Recipes", "Pasta Recipes", "Chicken Recipes")))
        screens.click(all, "Pasta Recipes")
        screens.settle(500)
        // The click starts an intent rather than a screen; its target is checked and that same
        // intent is started next, so its extras reach the details screen.
        val opened = screens.nextStarted(all)!!
        assertEquals(RecipesCollectionDetailsActivity::class.java.name, opened.component!!.className)

        val details = screens.start(RecipesCollectionDetailsActivity::class.java, opened)
        val recipes = screens.awaitText(details, "Sausage and mushroom ragu")
        assertTrue(recipes.toString(), recipes.containsAll(listOf("Pasta Recipes", "Sausage and mushroom ragu")))
    }

    @Test
    fun aSearchFromTheSuggestionsOpensItsResults() = withBackend {
        val results = search("cheddar")
        val shown = screens.awaitText(results, "Turbo beans and cheese on toast")
        // Expects the header with the count and the quoted term, plus both matching recipes.
        assertTrue(shown.toString(), shown.containsAll(listOf("2 recipes for \"cheddar\"", "Sausage and broccoli pasta with cheese", "Turbo beans and cheese on toast")))
    }

    @Test
    fun anEmptySearchShowsTheErrorScreenAndOneWithoutMatchesItsMessage() = withBackend {
        // Three spaces make a blank term: its results show the SomethingWentWrong tag, while a
        // term without matches shows the no-recipes message instead.
        assertTrue(screens.awaitTag(search("   "), "SomethingWentWrong"))
        val none = search("lasagne")
        val shown = screens.awaitText(none, "No recipes found for \"lasagne\"")
        assertTrue(shown.toString(), shown.any { it.contains("No recipes found for \"lasagne\"") })
        // Its browse button can be tapped.
        var browse = screens.nodes(none).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.recipe_search_browse_collections) } }
        // Starts from the last node whose text is the browse string and walks up parents until one
        // has OnClick; parent!! fails if none does.
        while (browse.config.getOrNull(SemanticsActions.OnClick) == null) browse = browse.parent!!
        // The clickable node is enabled when Disabled is absent from its config.
        assertFalse(SemanticsProperties.Disabled in browse.config)
    }

    @Test
    fun aGuestsSavedRecipesShowTheErrorScreen() = withBackend {
        // The stand-in keeps saved recipes per session; a guest has none to list and is refused.
        val saved = screens.start(SavedRecipesActivity::class.java, SavedRecipesActivity.createIntent(app))
        assertTrue(screens.awaitTag(saved, "saved-recipes-error-screen"))
    }

    @Test
    fun aSignedInUserSavesARecipeFromItsDetailsAndTheSavedListShowsItUntilUnsaved() = withBackend {
        // Opened while still a guest: the save button is present, and shop for ingredients is
        // checked before sign-in.
        val details = screens.start(RecipeDetailsActivity::class.java, RecipeDetailsActivity.createIntent(app, RecipeIdReference("6"), null, null))
        assertTrue(screens.awaitTag(details, "save-recipe"))
        // Its shop for ingredients button opens that screen for the recipe.
        screens.clickTag(details, "recipe-details-shop-for-ingredients")
        screens.settle(500)
        assertEquals(ShopForIngredientsActivity::class.java.name, screens.nextStarted(details)!!.component!!.className)
        // Sign-in happens mid-test, so the save tap is made as a signed-in user.
        screens.signIn(app)
        screens.clickTag(details, "save-recipe")
        // Waits for the confirmation text, then checks that the button now reads Saved.
        assertTrue(screens.awaitText(details, "Recipes saved").toString(), screens.texts(details).contains("Saved"))
        val saved = screens.start(SavedRecipesActivity::class.java, SavedRecipesActivity.createIntent(app))
        assertTrue(screens.awaitText(saved, "Lemon and greens pesto pasta").contains("Lemon and greens pesto pasta"))

        // A second tap on the same tag unsaves; a newly started saved list then shows its
        // empty-list tag and not the recipe.
        screens.clickTag(details, "save-recipe")
        assertTrue(screens.awaitText(details, "Recipes removed from favourites").toString(), screens.texts(details).contains("Save recipe"))
        val none = screens.start(SavedRecipesActivity::class.java, SavedRecipesActivity.createIntent(app))
        assertTrue(screens.awaitTag(none, "saved-recipes-success-screen-empty-recipe-list"))
        assertFalse(screens.texts(none).contains("Lemon and greens pesto pasta"))
    }

    @Test
    fun shopForIngredientsListsTheRecipesIngredientsWithTheirProductsAndAddsOneToTheBasket() = withBackend {
        val shop = screens.start(ShopForIngredientsActivity::class.java, ShopForIngredientsActivity.createIntent(app, RecipeIdReference("6")))
        val shown = screens.awaitText(shop, "Green Pesto")
        // Recipe 6's ingredient lines are shown together with the product Green Pesto.
        assertTrue(shown.toString(), shown.containsAll(listOf("200g spaghetti", "100g green pesto", "1 lemon", "80g spinach", "Green Pesto")))
        // single() fails unless exactly one product card describes Green Pesto.
        val card = cards(shop.window.decorView).single { it.binding.description.text == "Green Pesto" }
        card.binding.counter.findViewById<View>(R.id.addButton).performClick()
        // Gives the add time to reach the backend and for its answer to be stored as the current
        // basket.
        screens.settle(1500)
        // The basket the stand-in answered: the product once, which the card's counter shows.
        val basket = (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get().currentBasket!!
        // Exactly one item: the card's product retailer id with quantity 1.
        assertEquals(listOf(card.productId!!.retailerId to 1), basket.items.map { it.retailerProductId to it.quantity })
        // The counter is part of the View-based ProductCardView, so its text is read from
        // TextViews, not from semantics.
        assertTrue(screens.texts(shop).toString(), viewTexts(card.binding.counter).contains("1"))
    }

    @Test
    fun anIngredientProductsPromotionOpensThePromotionScreen() = withBackend {
        // Recipe 1's ingredients include Garden Peas 900g, whose card carries a promotion label.
        val shop = screens.start(ShopForIngredientsActivity::class.java, ShopForIngredientsActivity.createIntent(app, RecipeIdReference("1")))
        screens.awaitText(shop, "Garden Peas 900g")
        val peas = cards(shop.window.decorView).single { it.binding.description.text == "Garden Peas 900g" }
        assertTrue(peas.binding.label.isShown)
        assertEquals("Any 2 for £3", peas.binding.label.text.toString())
        peas.binding.label.performClick()
        screens.settle(500)
        // The label's click starts an intent for MainActivity; the test builds the activity from
        // that intent so it opens the destination the intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, screens.nextStarted(shop)!!).setup().get()
        screens.settle(1000)
        // Searches the top-level fragments and their direct children; single() fails unless
        // exactly one is a PromotionFragment.
        val promotion = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.single { it is PromotionFragment }
        val args = PromotionFragmentArgs.fromBundle(promotion.requireArguments())
        // Its nav arguments must name promotion "spring" of type OFFER.
        assertEquals(listOf("spring", PromotionType.OFFER), listOf(args.promotionId.value, args.promotionType))
    }

    @Test
    fun shopForIngredientsOfAnUnknownRecipeShowsTheErrorView() = withBackend {
        // Recipe 999 has no data; after 3 s the error view must be shown and the carousels not.
        val shop = screens.start(ShopForIngredientsActivity::class.java, ShopForIngredientsActivity.createIntent(app, RecipeIdReference("999")))
        screens.settle(3000)
        assertTrue(shop.findViewById<View>(R.id.emptyOrErrorStateView).isShown)
        assertFalse(shop.findViewById<View>(R.id.ingredientsCarousels).isShown)
    }

    @Test
    fun aRecipeLinkOpensItsDetailsAndItsShopForIngredientsLinkItsIngredients() = withBackend("RECIPES") {
        // A bare Activity serves as the context the URI service starts from; nextStarted then
        // reads what it started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With RECIPES on, the recipes link for id 6 resolves to the details screen.
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(activity, Uri.parse("groceryapp://app/recipes/6"), emptyMap())
        assertEquals(RecipeDetailsActivity::class.java.name, screens.nextStarted(activity)!!.component!!.className)
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(activity, Uri.parse("groceryapp://app/recipes/6/shop-for-ingredients"), emptyMap())
        val shop = screens.nextStarted(activity)!!
        assertEquals(ShopForIngredientsActivity::class.java.name, shop.component!!.className)
        // The extras are compared as strings with those createIntent builds for recipe 6, so the
        // link must carry the same arguments a direct call does.
        assertEquals(ShopForIngredientsActivity.createIntent(app, RecipeIdReference("6")).extras.toString(), shop.extras.toString())
    }

    @Test
    fun theAssistantButtonOpensTheAssistantWhoseAnswerShowsItsRecipes() = withBackend("RECIPE_ASSISTANT") {
        // With RECIPE_ASSISTANT on, the collections screen shows an Assistant button that opens
        // the assistant sheet.
        val all = screens.start(RecipeCollectionsActivity::class.java, RecipeCollectionsActivity.createIntent(app))
        screens.awaitText(all, "Assistant")
        screens.click(all, "Assistant")
        screens.settle(500)
        val sheet = all.supportFragmentManager.fragments.filterIsInstance<RecipeAssistantBottomSheetDialogFragment>().single()
        // The chat lives in the sheet's dialog window, so every lookup below is scoped to this
        // root.
        val root = sheet.requireDialog().window!!.decorView
        assertTrue(screens.awaitText(all, "Hello!", root).toString(), screens.texts(all, root).any { it.startsWith("Hello!") })
        // The first node with a SetText action is the chat input; text is set through semantics
        // instead of a keyboard.
        val input = screens.nodes(all, root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Something with cheddar"))
        screens.settle(300)
        // The send button is taken as the last clickable node without a test tag whose top is at
        // or below the input's top and which is not the input itself.
        val send = screens.nodes(all, root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.TestTag) == null && it.boundsInRoot.top >= input.boundsInRoot.top && it.id != input.id }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        // Two seconds for the request to the backend and the answer to be added to the chat.
        screens.settle(2000)
        // The chat ends with the answer: scrolled to it, it shows with its recipes.
        screens.nodes(all, root).single { it.config.getOrNull(SemanticsProperties.TestTag) == "recipe-assistant-container" }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        val answer = screens.awaitText(all, "Turbo beans and cheese on toast", root)
        // The answer must hold its lead sentence, which counts two recipes, and one of those
        // recipes.
        assertTrue(answer.toString(), answer.containsAll(listOf("Here are 2 recipes you could try.", "Turbo beans and cheese on toast")))
    }

    /**
     * Depth-first collection of every ProductCardView; a card's own children are not searched.
     */
    private fun cards(view: View): List<ProductCardView> = when (view) {
        is ProductCardView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * TextView texts in depth-first order; subclasses such as EditText are included.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [term] into the search entry and presses the keyboard's search key; returns the results it opens. */
    private fun search(term: String): RecipeSearchResultsActivity {
        val suggestions = screens.start(RecipeSearchSuggestionsActivity::class.java, RecipeSearchSuggestionsActivity.createIntent(app))
        val field = suggestions.findViewById<EditText>(R.id.etSearchField)
        // Sets the term directly and fires the IME search action on the field, as the keyboard's
        // search key would.
        field.setText(term)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screens.settle(500)
        // The suggestions screen opens results by intent; its target is checked and the intent
        // started, so callers receive the live results activity.
        val opened = screens.nextStarted(suggestions)!!
        assertEquals(RecipeSearchResultsActivity::class.java.name, opened.component!!.className)
        return screens.start(RecipeSearchResultsActivity::class.java, opened)
    }
}
