/*
 * Holds ready-made composable lambdas that draw the recipes home success screen and a collapsible
 * top layout from fixed, hard-coded data, with every callback doing nothing.
 * previewSuccessScreenLambda spells out its whole RecipeHomePageDetails inline.
 * recipesHomeScreenLambda and assistantLayoutLambda both take their details from previewDetails()
 * and differ only in whether recipeAssistantState is null or a hidden RecipeAssistantState.
 * headerLayoutLambda and assistantLayoutLambda are the two BoxScope slots that
 * collapsibleLayoutLambda passes to CollapsibleTopLayout. The lambdas share no state: each run
 * builds its own MutableStateFlow for the ticker, and that flow holds null.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.coordinator.CollapsibleTopLayout
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityDomainModel
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem.Servings
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds a RecipeHomePageDetails with one header image and four entities, one each of
 * EXPANDED_COLLECTION, COLLECTION_GROUP, RECIPE_GROUP and SAVED_RECIPES, so one render covers
 * every entity type listed here. The expanded collection has one collection item and four recipes.
 * The collection group has four collection items and an empty recipe list. The recipe group has
 * four recipes and no collection items. The saved-recipes entity repeats the recipe group's four
 * recipes in the same order, with an empty heading and subheading. Image strings keep their
 * {width}, {height} and {format} tokens unfilled.
 */
internal val previewSuccessScreenLambda: @Composable ()->Unit = { recipesHomePageSuccessScreen(
    recipesHomePageDetails = RecipeHomePageDetails(
        image = RecipeHomePageDetails.RecipesImage(
            src = "https://images.ctfassets.net/CONTENTFUL_SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w=960&h=200&fm=jpg&fit=crop&q=75",
            alt = "Recipes home page",
        ),
        entities = listOf(
            HomePageEntityDomainModel(
                id = "12356",
                heading = "Expanded Collection",
                entityType = HomePageEntityType.EXPANDED_COLLECTION,
                subHeading = "Find fun, fresh and flavoursome meals in our collection of healthier option recipes - your quick and easy resource for creating a lighter menu.",
                collectionsItems = listOf(
                    RecipeCollectionItem(
                        id = RecipeCollectionIdReference(
                            raw = "12345",
                        ),
                        image = "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        recipesCount = 4,
                        name = "Healthier Option Recipes",
                    )
                ),
                recipes = listOf(
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "1",
                        ),
                        name = "Sausage and mushroom ragu",
                        image = "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 35,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "3",
                        ),
                        name = "Peanut butter chicken",
                        image = "http://localhost:3003/image/contentful/peanut-butter-chicken640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 50,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "4",
                        ),
                        name = "Coconut fish curry and rice",
                        image = "http://localhost:3003/image/contentful/coconut-fish-curry-and-rice640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 30,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "5",
                        ),
                        name = "Stir-fried beef with ginger",
                        image = "http://localhost:3003/image/contentful/stir-fried-beef-with-ginger640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 28,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                ),
            ),
            HomePageEntityDomainModel(
                id = "78123",
                heading = "Group of Collections",
                entityType = HomePageEntityType.COLLECTION_GROUP,
                subHeading = "Whether you're planning a health kick this year, or simply want to find more of a balance in your meals, we've got a whole host of fresh ideas to help you mix things up. Take a look at the healthy options, twists on classics and exciting meal ideas below.",
                collectionsItems = listOf(
                    RecipeCollectionItem(
                        id = RecipeCollectionIdReference(
                            raw = "12345",
                        ),
                        image = "http://localhost:3003/image/contentful/peanut-butter-chicken640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        recipesCount = 4,
                        name = "Cheap Family Recipes",
                    ),
                    RecipeCollectionItem(
                        id = RecipeCollectionIdReference(
                            raw = "34534",
                        ),
                        image = "http://localhost:3003/image/contentful/summer-spelt-paella640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        recipesCount = 4,
                        name = "Meat Free Meals",
                    ),
                    RecipeCollectionItem(
                        id = RecipeCollectionIdReference(
                            raw = "89012",
                        ),
                        image = "http://localhost:3003/image/contentful/black-bean-salad640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        recipesCount = 4,
                        name = "Salad Recipes",
                    ),
                    RecipeCollectionItem(
                        id = RecipeCollectionIdReference(
                            raw = "56789",
                        ),
                        image = "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        recipesCount = 4,
                        name = "Pasta Recipes",
                    ),
                ),
                recipes = emptyList(),
            ),
            HomePageEntityDomainModel(
                id = "78423",
                heading = "Group of recipes",
                entityType = HomePageEntityType.RECIPE_GROUP,
                subHeading = "New season, new flavours. Autumnal recipes to try now.",
                collectionsItems = emptyList(),
                recipes = listOf(
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "6",
                        ),
                        name = "Lemon and greens pesto pasta",
                        image = "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 15,
                        servings = Servings(
                            size = 2,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "7",
                        ),
                        name = "Sausage and broccoli pasta with cheese",
                        image = "http://localhost:3003/image/contentful/sausage-and-brocolli-pasta-with-cheese640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 25,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "8",
                        ),
                        name = "Turbo beans and cheese on toast",
                        image = "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 42,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "1",
                        ),
                        name = "Sausage and mushroom ragu",
                        image = "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 35,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                ),
            ),
            HomePageEntityDomainModel(
                id = "78423",
                heading = "",
                entityType = HomePageEntityType.SAVED_RECIPES,
                subHeading = "",
                collectionsItems = emptyList(),
                recipes = listOf(
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "6",
                        ),
                        name = "Lemon and greens pesto pasta",
                        image = "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 15,
                        servings = Servings(
                            size = 2,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "7",
                        ),
                        name = "Sausage and broccoli pasta with cheese",
                        image = "http://localhost:3003/image/contentful/sausage-and-brocolli-pasta-with-cheese640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 25,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "8",
                        ),
                        name = "Turbo beans and cheese on toast",
                        image = "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 42,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                    RecipeItem(
                        id = RecipeIdReference(
                            raw = "1",
                        ),
                        name = "Sausage and mushroom ragu",
                        image = "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        duration = 35,
                        servings = Servings(
                            size = 4,
                        ),
                    ),
                ),
            ),
        ),
    ),
    recipesHomePageCallbacks = object : RecipesHomePageCallbacks {
        // Every override in this anonymous RecipesHomePageCallbacks has an empty body, so back,
        // add-to-meal-planner, see-all, item clicks, saves and retry all do nothing while this
        // screen is shown. The screen still gets a complete, non-null callbacks object, so any
        // code path that calls one of them runs without effect instead of needing a null check.
        override fun onBackClick() {
        }

        // No-op, so the add-to-meal-planner action gives no visible result in this render.
        override fun onAddToMealPlannerClick() {
        }

        // No-op, so see-all controls stay on this screen.
        override fun onSeeAllClick() {
        }

        // Collection clicks take a nullable index, unlike the recipe clicks below, so a click can
        // be reported with no position; the item, analytics data and index are all ignored here.
        override fun onCollectionItemClick(
            collectionItem: RecipeCollectionItem,
            groupAnalyticsData: RecipeGroupAnalyticsData,
            index: Int?
        ) {
        }

        // Save clicks also receive the collection name as a separate String next to the item,
        // analytics data and nullable index; all of them are discarded.
        override fun onCollectionItemSaveClick(
            collectionItem: RecipeCollectionItem,
            collectionName: String,
            groupAnalyticsData: RecipeGroupAnalyticsData,
            index: Int?
        ) {
        }

        // Recipe clicks carry a nullable RecipeCollection and a required Int index; neither is
        // used in this no-op.
        override fun onRecipeItemClick(
            recipeItem: RecipeItem,
            collection: RecipeCollection?,
            groupAnalyticsData: RecipeGroupAnalyticsData,
            index: Int
        ) {
        }

        // Handles a recipe tapped inside a collection. The owning RecipeCollectionItem may be null
        // and the index is required, and both are ignored here.
        override fun onRecipeItemInCollectionClick(
            recipeItem: RecipeItem,
            groupAnalyticsData: RecipeGroupAnalyticsData,
            item: RecipeCollectionItem?,
            index: Int
        ) {
        }

        // Retry does nothing here, so any retry control in the rendered screen stays inert and the
        // fixed data above is never reloaded.
        override fun onRetry() {
        }
    },
    tickerState = MutableStateFlow<TickerState?>(null),
    recipeAssistantCallbacks = emptyRecipeAssistantCallbacks,
    recipeAssistantState = RecipeAssistantState(
        isVisible = false,
    ),
) }

/**
 * Draws the same success screen, but from previewDetails() and the shared
 * emptyRecipesHomePageCallbacks instead of inline data and an inline callbacks object.
 * recipeAssistantState is passed as null rather than as a hidden state, and that is the only
 * argument that sets it apart from assistantLayoutLambda. previewDetails() and the ticker flow are
 * both called anew on each run of this lambda, and the flow starts at null.
 */
internal val recipesHomeScreenLambda: @Composable ()->Unit = {
    recipesHomePageSuccessScreen(
        recipesHomePageDetails = previewDetails(),
        recipesHomePageCallbacks = emptyRecipesHomePageCallbacks,
        tickerState = MutableStateFlow<TickerState?>(null),
        recipeAssistantCallbacks = emptyRecipeAssistantCallbacks,
        recipeAssistantState = null,
    )
}

/**
 * Header slot for CollapsibleTopLayout. It is written as a BoxScope extension so it fits where
 * that layout expects box content, and it shows only the fixed text Header. This makes it easy to
 * tell apart from the assistant slot when the collapsible layout is drawn.
 */
internal val headerLayoutLambda: @Composable BoxScope.()->Unit = {
    Text(
        text = "Header",
    )
}

/**
 * Assistant slot for CollapsibleTopLayout. It has a BoxScope receiver to match the slot type but
 * does not use it. It draws the full success screen from previewDetails(), no-op callbacks and a
 * null ticker value, and passes an assistant state whose isVisible is false, so the assistant
 * state is present but marked hidden.
 */
internal val assistantLayoutLambda: @Composable BoxScope.()->Unit = {
    recipesHomePageSuccessScreen(
        recipesHomePageDetails = previewDetails(),
        recipesHomePageCallbacks = emptyRecipesHomePageCallbacks,
        tickerState = MutableStateFlow<TickerState?>(null),
        recipeAssistantCallbacks = emptyRecipeAssistantCallbacks,
        recipeAssistantState = RecipeAssistantState(
            isVisible = false,
        ),
    )
}

/**
 * Passes the two slot lambdas above to CollapsibleTopLayout and sets no other argument. Because it
 * refers to them by name, any edit to headerLayoutLambda or assistantLayoutLambda shows up here
 * without changing this value.
 */
internal val collapsibleLayoutLambda: @Composable ()->Unit = {
    CollapsibleTopLayout(
        headerLayout = headerLayoutLambda,
        assistantLayout = assistantLayoutLambda,
    )
}
