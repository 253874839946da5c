package com.renmero.mobile.android.feature.recipes

import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.recipes.data.RecipeCollectionDetailsMapper
import com.renmero.mobile.android.feature.recipes.data.RecipeCollectionMapper
import com.renmero.mobile.android.feature.recipes.data.RecipeDetailsMapper
import com.renmero.mobile.android.feature.recipes.data.IngredientResultsDtoMapper
import com.renmero.mobile.android.feature.recipes.data.RecipeItemMapper
import com.renmero.mobile.android.feature.recipes.data.RecipeSearchResultsMapper
import com.renmero.mobile.android.feature.recipes.data.RecipesHomePageMapper
import com.renmero.mobile.android.feature.recipes.data.RecipesRestClient
import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.data.SaveAndShareOperationDoneMemoryStorageImpl
import com.renmero.mobile.android.feature.recipes.data.SavedRecipesMapper
import com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantErrorType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityType
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeDetailsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchResultsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesCollectionDetailsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesHomePageDetailsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetShopForIngredientsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetSavedRecipesUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.NotLoggedInException
import com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeUseCase
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the recipe screens rest on, through the recipes repository and use cases over the app's own HTTP
 * client and the backend stand-in: the home page groups, search by title or ingredient, a collection's details and
 * a recipe's, the products for a recipe's ingredients, the recipe assistant's chat, and saving, which a guest can't do.
 */
@RunWith(RobolectricTestRunner::class)
class RecipesRulesTest {

    /**
     * The Robolectric application, whose singletonComponent supplies Retrofit, the coroutine
     * dispatchers, the preference store and the assistant repository used below.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /**
     * Builds a new repository on each call, so every call also gets its own
     * SaveAndShareOperationDoneMemoryStorageImpl instance; tests that call the repository more
     * than once keep one in a local.
     */
    private fun repo(): RecipesRetrofitRepo {
        val component = app.singletonComponent
        // Arguments follow RecipesRetrofitRepo's constructor order; RecipeItemMapper and
        // RecipeCollectionMapper are created anew for each mapper that takes them rather than
        // shared.
        return RecipesRetrofitRepo(
            component.retrofit().create(RecipesRestClient::class.java),
            RecipeDetailsMapper(),
            RecipeCollectionDetailsMapper(RecipeItemMapper(), RecipeCollectionMapper()),
            RecipesHomePageMapper(RecipeItemMapper(), RecipeCollectionMapper()),
            RecipeSearchResultsMapper(RecipeItemMapper()),
            SavedRecipesMapper(RecipeItemMapper()),
            SaveAndShareOperationDoneMemoryStorageImpl(),
            component.appCoroutinesDispatchersProvider.get(),
        )
    }

    @Test
    fun homePageShowsTheGroupsWithTheirRecipesAndCollections() = runBlocking {
        // Started per test and stopped in the finally block below, so each test talks to a backend
        // it started itself.
        val backend = startBackend()
        try {
            // The use case is invoked as a function and returns a Result; getOrThrow turns a
            // failed load into a test failure carrying its cause.
            val home = GetRecipesHomePageDetailsUseCase(repo())().getOrThrow()
            assertEquals("Recipes for every day", home.imageDetails!!.description)
            // The entity order is fixed here, which the index lookups below rely on: 0 is the
            // recipe group, 1 the collection group, 2 the expanded collection.
            assertEquals(
                listOf(HomePageEntityType.RECIPE_GROUP, HomePageEntityType.COLLECTION_GROUP, HomePageEntityType.EXPANDED_COLLECTION),
                home.entities.map { it.type },
            )
            val quick = home.entities[0]
            assertEquals("Quick and easy", quick.title)
            assertEquals(listOf("Lemon and greens pesto pasta", "Sausage and broccoli pasta with cheese", "Sausage and mushroom ragu"), quick.recipes.map { it.title })
            // Minutes per recipe, in the same order as the titles above, so 15 belongs to the
            // pesto pasta.
            assertEquals(listOf(15, 25, 35), quick.recipes.map { it.totalTimeMinutes })
            val collections = home.entities[1].collections
            // Each collection is paired with its numberOfRecipes, so a changed count or order
            // fails the test.
            assertEquals(listOf("Cheap Family Recipes" to 3, "Pasta Recipes" to 3, "Chicken Recipes" to 1), collections.map { it.title to it.numberOfRecipes })
            // An expanded collection carries its collection and that collection's recipes.
            val expanded = home.entities[2]
            // single() also fails the test if the expanded collection carries more or fewer than
            // one collection.
            assertEquals("12345", expanded.collections.single().collectionId.value)
            assertEquals(listOf("1", "7", "8"), expanded.recipes.map { it.recipeId.value })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun searchMatchesTitlesAndIngredientsPagesThemAndRefusesAnEmptyTerm() = runBlocking {
        val backend = startBackend()
        try {
            // The second argument is the page size, as the page-of-one check below shows; every
            // call here passes 0 as the third.
            val search = GetRecipeSearchResultsUseCase(repo())
            // "Cheddar" is in two recipes' ingredients, in neither title; case does not matter.
            val cheddar = search("Cheddar", 20, 0).getOrThrow()
            // The total counts every match, so it equals the two recipes listed on this page of
            // twenty.
            assertEquals(2, cheddar.totalRecipes)
            assertEquals(setOf("7", "8"), cheddar.recipeSearchList.map { it.recipeId.value }.toSet())
            // A page of one holds one recipe; the total stays the number of matches.
            val firstOfTwo = search("pasta", 1, 0).getOrThrow()
            assertEquals(2, firstOfTwo.totalRecipes)
            assertEquals(1, firstOfTwo.recipeSearchList.size)
            // A term that matches nothing still succeeds, with a total of zero rather than a
            // failure.
            assertEquals(0, search("lasagne", 20, 0).getOrThrow().totalRecipes)
            // A blank term of spaces is refused with a failed Result.
            assertTrue(search("   ", 20, 0).isFailure)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun collectionAndRecipeDetailsComeWithTheirRecipesAndAnUnknownOneFails() = runBlocking {
        val backend = startBackend()
        try {
            // One repository is shared by the collection and recipe calls in this test.
            val repo = repo()
            val collection = GetRecipesCollectionDetailsUseCase(repo)(RecipeCollectionIdReference("34534")).getOrThrow()
            assertEquals("Pasta Recipes", collection.collectionDetailsHeader.header)
            assertEquals(listOf("1", "6", "7"), collection.recipesList.map { it.recipeId.value })
            // An unknown collection id comes back as a failed Result rather than a thrown
            // exception.
            assertTrue(GetRecipesCollectionDetailsUseCase(repo)(RecipeCollectionIdReference("nope")).isFailure)

            val details = GetRecipeDetailsUseCase(repo)(RecipeIdReference("3")).getOrThrow()
            assertEquals("Peanut butter chicken", details.title)
            // servings is nullable; the !! fails the test if recipe 3 comes back without servings.
            assertEquals(4, details.servings!!.number)
            assertEquals(610, details.servings!!.calories)
            assertEquals(listOf("4 chicken thighs", "3 tbsp peanut butter", "400ml coconut milk", "250g rice"), details.ingredients.map { it.displayString })
            // single() requires exactly one method group, which must hold three steps.
            assertEquals(3, details.method.single().methodGroupSteps.size)
            assertFalse(details.isSaved)
            assertTrue(GetRecipeDetailsUseCase(repo)(RecipeIdReference("999")).isFailure)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aGuestCanNeitherSaveNorListSavedRecipes() = runBlocking {
        val backend = startBackend()
        try {
            val repo = repo()
            // The use case refuses before asking the server.
            val saved = SaveRecipeUseCase(repo, app.singletonComponent.preferenceStoreProvider.get()).saveRecipe(RecipeIdReference("1"), true)
            assertTrue(saved.exceptionOrNull() is NotLoggedInException)
            // The server refuses a guest too.
            assertTrue(repo.saveRecipe(RecipeIdReference("1")).isFailure)
            // Listing saved recipes, with the same page size and offset as a search, fails for a
            // guest as well.
            assertTrue(GetSavedRecipesUseCase(repo)(20, 0).isFailure)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun eachIngredientComesWithTheProductsThatMatchItsSearchTerm() = runBlocking {
        val backend = startBackend()
        try {
            val component = app.singletonComponent
            // Built by hand like repo(), with the component's product item mapper wrapped in
            // IngredientResultsDtoMapper.
            val shop = GetShopForIngredientsUseCase(
                ShopForIngredientsRetrofitRepository(
                    component.retrofit().create(RecipesRestClient::class.java),
                    IngredientResultsDtoMapper(component.mapperProductItemMapperProvider.get()),
                    component.appCoroutinesDispatchersProvider.get(),
                ),
            )
            val pesto = shop(RecipeIdReference("6")).getOrThrow()
            assertEquals("Lemon and greens pesto pasta", pesto.title)
            // Every ingredient keeps its place, in the recipe's order; one without a matching product has none.
            assertEquals(listOf("200g spaghetti", "100g green pesto", "1 lemon", "80g spinach"), pesto.ingredientSearch.map { it.ingredient.displayString })
            // Product counts per ingredient in recipe order: 0, 1, 0, 0, so an unmatched
            // ingredient is kept with an empty list instead of being dropped.
            assertEquals(listOf(0, 1, 0, 0), pesto.ingredientSearch.map { it.products.size })
            assertEquals("Green Pesto", pesto.ingredientSearch[1].products.single().description)
            // In recipe 8 the second ingredient, at index 1, matches exactly one product.
            assertEquals("Wholemeal Bread", shop(RecipeIdReference("8")).getOrThrow().ingredientSearch[1].products.single().description)
            // An unknown recipe id gives a failed Result.
            assertTrue(shop(RecipeIdReference("999")).isFailure)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theAssistantsChatAnswersAMessageWithItsRecipesAndRefusesAnEmptyOne() = runBlocking {
        val backend = startBackend()
        try {
            // The component's instance is used for every call below, so each message goes to the
            // same repository object.
            val assistant = app.singletonComponent.recipeAssistantRepositoryProvider.get()
            // After a reset the chat returned holds exactly one message, from the assistant.
            assertEquals(RecipeAssistantMessageType.ASSISTANT, assistant.resetAssistant().getOrThrow().single().type)
            val answer = assistant.sendAssistantMessage("Something with cheddar").getOrThrow()
            // The answer keeps the reset's assistant message first; drop(1) skips it, so the list
            // checked is the user's message followed by the assistant's reply, three messages in
            // all.
            assertEquals(listOf(RecipeAssistantMessageType.USER, RecipeAssistantMessageType.ASSISTANT), answer.drop(1).map { it.type })
            assertEquals("Here are 2 recipes you could try.", answer.last().message)
            assertEquals(setOf("7", "8"), answer.last().recipes.map { it.recipeId.value }.toSet())
            // A message matching no recipe still gets a reply, whose recipe list is empty.
            assertTrue(assistant.sendAssistantMessage("Lasagne").getOrThrow().last().recipes.isEmpty())
            // The stand-in refuses an empty message (400), which the chat keeps as an error in the message's place.
            assertEquals(RecipeAssistantErrorType.MESSAGE_CANNOT_BE_PROCESSED, assistant.sendAssistantMessage(" ").getOrThrow().last().errorType)
        } finally {
            backend.stop()
        }
    }
}
