/*
 * Renders the recipes home page in Compose and turns view-model output into screens and
 * navigation. RecipesHomePageScreen collects the view model's flows and maps its UI state to
 * Loading, Error or Success. It hands that state to RecipesHomePageContent, which picks the
 * matching screen and draws the notification graphic over it. One-shot events from the view model
 * are consumed during composition and turned into activity launches or bottom sheets through the
 * host fragment returned by resolveFragment. getPreviewDetails builds a fixed
 * RecipeHomePageDetails sample with one entity of each of four home-page types.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityDomainModel
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails.HomePageEntityType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem.Servings
import com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.home.RecipesHomePageViewModel.RecipeHomePageEvent
import com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/**
 * Pure rendering: it reads no view model itself and gets all data and callbacks as parameters, so
 * it can be driven with any state, such as the sample from getPreviewDetails. The Success branch
 * forwards the page details plus the meal-planner flag, the page-view id flow and the assistant
 * state and callbacks; Loading and Error need only the modifier and, for Error, the retry action.
 */
@Composable
fun RecipesHomePageContent(
    modifier: Modifier,
    state: RecipesHomePageState.State,
    onRetry: () -> Unit,
    recipesHomePageCallbacks: RecipesHomePageCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    notificationData: NotificationData?,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    recipeAssistantState: RecipeAssistantState?,
) {
    // Box stacks its children in declaration order, so the notification graphic placed after the
    // when is drawn on top of whichever state screen was chosen.
    Box(modifier = modifier) {
        when (state) {
            // The loading screen fills the Box; the test tag is the hook UI tests use to find this
            // state.
            RecipesHomePageState.State.Loading -> AnnouncingLoadingScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("recipes-home-loading-screen"),
            )

            // onRetry becomes the error screen's action. From RecipesHomePageScreen it is
            // viewModel::loadRecipesHomePageDetails, so the action asks the view model to load the
            // page again.
            RecipesHomePageState.State.Error -> DefaultEmptyOrErrorScreen(
                modifier = Modifier.testTag("recipes-home-error-screen"),
                onAction = onRetry,
            )

            is RecipesHomePageState.State.Success -> RecipesHomePageSuccessScreen(
                state = state.recipesHomePageDetails,
                isMealPlannerSupportedOnCurrentShop = state.isAddToMealPlannerFalseDoorEnabled,
                callbacks = recipesHomePageCallbacks,
                pageViewIdStateFlow = pageViewIdStateFlow,
                recipeAssistantCallbacks = recipeAssistantCallbacks,
                recipeAssistantState = recipeAssistantState,
            )
        }

        // Sits outside the when, so it is composed in all three states, with whatever
        // notificationData holds at the time, including null.
        AnimatedNotificationGraphic(notificationData)
    }
}

/**
 * Entry composable bound to RecipesHomePageViewModel. resolveFragment is a lambda, not a Fragment,
 * and it is called only when an event has to be handled. The order inside is: lifecycle effect,
 * flow collection, event handling, then rendering of the mapped state.
 */
@Composable
internal fun RecipesHomePageScreen(
    recipesHomePageViewModel: RecipesHomePageViewModel? = null,
    resolveFragment: () -> Fragment,
) {
    // Without a view model given, the screen takes the one of its host.
    val viewModel = recipesHomePageViewModel ?: hiltViewModel<RecipesHomePageViewModel>()
    // Everything inside, including the state screens and the bottom-sheet launches, is composed
    // within SaltTheme.
    SaltTheme {
        // The key is a constant string, so recomposition never restarts the effect. It runs on
        // each lifecycle resume and is undone on pause or disposal. Coming back from any activity
        // started below therefore calls onResume again.
        LifecycleResumeEffect("RecipesHomePageScreen") {
            viewModel.onResume()
            // Recorded impressions are dropped whenever the screen pauses or leaves composition
            onPauseOrDispose {
                viewModel.recordedRecipeImpressions.clear()
                viewModel.recordedCollectionImpressions.clear()
            }
        }

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
        // default, so the value is not updated while the host is stopped.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Events come from their own flow, separate from page state, so the page state is not used
        // to trigger navigation.
        val event by viewModel.events.collectAsStateWithLifecycle()
        // Notifications also use a separate flow and are passed straight to
        // RecipesHomePageContent, which draws them above the current screen.
        val notificationData by viewModel.notifications.collectAsStateWithLifecycle()
        // viewModel.uiState is a different flow from viewModel.state. It feeds only the recipe
        // assistant, while state drives the loading, error and success choice below.
        val recipeAssistantState by viewModel.uiState.collectAsStateWithLifecycle()

        // Only a non-null result from consume() is acted on. This block runs in the composition
        // body, so each time an event is consumed, the matching activity launch or bottom sheet
        // starts during that composition pass.
        event.consume()?.let {
            // The fragment is resolved once per consumed event and shared by all branches. Each
            // branch calls requireActivity on it, which throws IllegalStateException if the
            // fragment is not attached to an activity.
            val fragment = resolveFragment()
            when (it) {
                is RecipeHomePageEvent.NavigateToRecipeDetails -> {
                    // Recipe details need the recipe id, the collection it was opened from and the
                    // source event id, all taken from the event and passed to the details
                    // activity's own intent factory.
                    fragment.requireActivity().startActivity(
                        RecipeDetailsActivity.createIntent(
                            context = fragment.requireActivity(),
                            recipeId = it.recipeId,
                            sourceCollection = it.collection,
                            sourceEventId = it.sourceEventId,
                        ),
                    )
                }

                // Carries no data, so the saved-recipes intent needs only a context. The
                // collection-details branch below is similar but passes its collection id and
                // always a null source event id.
                RecipesHomePageViewModel.RecipeHomePageEvent.NavigateToSavedRecipesEvent ->
                    fragment.requireActivity().startActivity(
                        SavedRecipesActivity.createIntent(
                            context = fragment.requireActivity(),
                        ),
                    )

                is RecipeHomePageEvent.NavigateToCollectionDetails ->
                    fragment.requireActivity().startActivity(
                        RecipesCollectionDetailsActivity.createIntent(
                            context = fragment.requireActivity(),
                            collectionId = it.collectionId,
                            sourceEventId = null,
                        ),
                    )

                // Unlike the details screens, all-collections uses a plain explicit Intent to the
                // activity class with no extras.
                RecipesHomePageViewModel.RecipeHomePageEvent.NavigateToAllCollectionsEvent -> {
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.requireActivity(),
                            RecipeCollectionsActivity::class.java,
                        ),
                    )
                }

                // Search suggestions are opened the same way as all collections, with an explicit
                // Intent and no extras.
                RecipeHomePageEvent.NavigateToRecipeSearchEvent -> {
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.requireActivity(),
                            RecipeSearchSuggestionsActivity::class.java,
                        ),
                    )
                }

                // The sheet is shown through the fragment's childFragmentManager, so the fragment,
                // not the activity, manages it. Its callback is a bound reference to the view
                // model's onKeepMeUpdatedAboutMealPlanner.
                RecipeHomePageEvent.ShowMealPlannerDialogFragment -> {
                    MealPlannerBottomSheetDialogFragment.show(
                        fragmentManager = fragment.childFragmentManager,
                        context = fragment.requireActivity(),
                        callback = viewModel::onKeepMeUpdatedAboutMealPlanner,
                    )
                }

                // The assistant sheet is given only a fragment manager and a context. No callback
                // from this screen is wired to it here.
                RecipeHomePageEvent.ShowRecipeAssistant -> {
                    RecipeAssistantBottomSheetDialogFragment.show(
                        fragmentManager = fragment.childFragmentManager,
                        context = fragment.requireActivity(),
                    )
                }
            }
        }

        // rememberNestedScrollInteropConnection bridges Compose nested scrolling to a View-based
        // scrolling parent, so scrolls inside the content can reach the hosting View hierarchy.
        // The same view model is passed as both RecipesHomePageCallbacks and
        // RecipeAssistantCallbacks, so it has to implement both interfaces.
        RecipesHomePageContent(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            state =
                when {
                    // The branches are checked in order, so loading wins over everything. For
                    // example, isLoading = true with hasError = true still shows the loading
                    // screen.
                    uiState.isLoading -> RecipesHomePageState.State.Loading
                    // Error is chosen only when not loading, even if details from an earlier load
                    // are still present.
                    uiState.hasError -> RecipesHomePageState.State.Error
                    // Reached only when not loading and with no error. If recipesHomePageDetails
                    // is also null, the else branch calls error(), which throws
                    // IllegalStateException with the whole uiState in its message and stops
                    // composition.
                    uiState.recipesHomePageDetails != null -> {
                        // requireNotNull gives a non-null value for a property that the branch
                        // condition has already checked. The meal-planner flag is copied from the
                        // same uiState.
                        RecipesHomePageState.State.Success(
                            isAddToMealPlannerFalseDoorEnabled = uiState.isAddToMealPlannerFalseDoorEnabled,
                            recipesHomePageDetails = requireNotNull(uiState.recipesHomePageDetails),
                        )
                    }

                    else -> error("Cannot resolve state: $uiState")
                },
            onRetry = viewModel::loadRecipesHomePageDetails,
            recipesHomePageCallbacks = viewModel,
            pageViewIdStateFlow = viewModel.pageViewId,
            notificationData = notificationData,
            recipeAssistantCallbacks = viewModel,
            recipeAssistantState = recipeAssistantState,
        )
    }
}

/**
 * Builds a fixed sample page from in-memory data only. The image URLs point at localhost and keep
 * their {width}, {height} and {format} placeholders as literal text. The four entities below show
 * how each HomePageEntityType uses the two lists: a collection group fills only collections, a
 * recipe group and saved recipes fill only recipes, and an expanded collection fills both.
 */
fun getPreviewDetails(): RecipeHomePageDetails {
    // A collection group carries only sub-collections, and its recipeItems list is empty. There
    // are four collections here, each with numberOfRecipes = 4.
    val CollectionGroup =
        HomePageEntityDomainModel(
            id = "78123",
            title = "Group of Collections",
            subtitle = "Whether you're planning a health kick this year, or simply want to find more of a " +
                "balance in your meals, we've got a whole host of fresh ideas to help you mix things up. " +
                "Take a look at the healthy options, twists on classics and exciting meal ideas below.",
            type = HomePageEntityType.COLLECTION_GROUP,
            collections =
                listOf(
                    RecipeCollectionItem(
                        collectionId = RecipeCollectionIdReference("12345"),
                        title = "Cheap Family Recipes",
                        image = "http://localhost:3003/image/contentful/peanut-butter-chicken640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        numberOfRecipes = 4,
                    ),
                    RecipeCollectionItem(
                        collectionId = RecipeCollectionIdReference("34534"),
                        title = "Meat Free Meals",
                        image = "http://localhost:3003/image/contentful/summer-spelt-paella640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        numberOfRecipes = 4,
                    ),
                    RecipeCollectionItem(
                        collectionId = RecipeCollectionIdReference("89012"),
                        title = "Salad Recipes",
                        image = "http://localhost:3003/image/contentful/black-bean-salad640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        numberOfRecipes = 4,
                    ),
                    RecipeCollectionItem(
                        collectionId = RecipeCollectionIdReference("56789"),
                        title = "Pasta Recipes",
                        image = "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        numberOfRecipes = 4,
                    ),
                ),
            recipes = emptyList(),
        )

    // Fills recipes only and leaves collections empty. Its four recipes have total times of 15,
    // 25, 42 and 35 minutes and servings of 2, 4, 4 and 4.
    val RecipeGroup =
        HomePageEntityDomainModel(
            id = "78423",
            title = "Group of recipes",
            subtitle = "New season, new flavours. Autumnal recipes to try now.",
            type = HomePageEntityType.RECIPE_GROUP,
            collections = emptyList(),
            recipes =
                listOf(
                    RecipeItem(
                        recipeId = RecipeIdReference("6"),
                        title = "Lemon and greens pesto pasta",
                        totalTimeMinutes = 15,
                        image =
                            "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(2),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("7"),
                        title = "Sausage and broccoli pasta with cheese",
                        totalTimeMinutes = 25,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-brocolli-pasta-with-cheese640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("8"),
                        title = "Turbo beans and cheese on toast",
                        totalTimeMinutes = 42,
                        image =
                            "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("1"),
                        title = "Sausage and mushroom ragu",
                        totalTimeMinutes = 35,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                ),
        )

    // The only sample entity with both lists filled: one collection and four recipes. That
    // collection's numberOfRecipes of 4 equals the four recipes listed, and its collection id
    // "12345" is the same as the first collection in the group above.
    val ExpandedCollection =
        HomePageEntityDomainModel(
            id = "12356",
            title = "Expanded Collection",
            subtitle = "Find fun, fresh and flavoursome meals in our collection of " +
                "healthier option recipes - your quick and easy resource for creating a lighter menu.",
            type = HomePageEntityType.EXPANDED_COLLECTION,
            collections =
                listOf(
                    RecipeCollectionItem(
                        collectionId = RecipeCollectionIdReference("12345"),
                        title = "Healthier Option Recipes",
                        image =
                            "http://localhost:3003/image/contentful/" +
                                "turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        numberOfRecipes = 4,
                    ),
                ),
            recipes =
                listOf(
                    RecipeItem(
                        recipeId = RecipeIdReference("1"),
                        title = "Sausage and mushroom ragu",
                        totalTimeMinutes = 35,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("3"),
                        title = "Peanut butter chicken",
                        totalTimeMinutes = 50,
                        image =
                            "http://localhost:3003/image/contentful/peanut-butter-chicken640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("4"),
                        title = "Coconut fish curry and rice",
                        totalTimeMinutes = 30,
                        image =
                            "http://localhost:3003/image/contentful/coconut-fish-curry-and-rice640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("5"),
                        title = "Stir-fried beef with ginger",
                        totalTimeMinutes = 28,
                        image =
                            "http://localhost:3003/image/contentful/stir-fried-beef-with-ginger640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                ),
        )

    // The only entity with a null subtitle. Its eight items are the recipes with ids 6, 7, 8 and 1
    // listed twice in the same order, so each recipe id appears twice in the list. Its entity id
    // "78423" is the same string as RecipeGroup's.
    val SavedRecipes =
        HomePageEntityDomainModel(
            id = "78423",
            title = "Saved Recipes",
            subtitle = null,
            type = HomePageEntityType.SAVED_RECIPES,
            collections = emptyList(),
            recipes =
                listOf(
                    RecipeItem(
                        recipeId = RecipeIdReference("6"),
                        title = "Lemon and greens pesto pasta",
                        totalTimeMinutes = 15,
                        image =
                            "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(2),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("7"),
                        title = "Sausage and broccoli pasta with cheese",
                        totalTimeMinutes = 25,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-brocolli-pasta-with-cheese640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("8"),
                        title = "Turbo beans and cheese on toast",
                        totalTimeMinutes = 42,
                        image =
                            "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("1"),
                        title = "Sausage and mushroom ragu",
                        totalTimeMinutes = 35,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("6"),
                        title = "Lemon and greens pesto pasta",
                        totalTimeMinutes = 15,
                        image =
                            "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(2),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("7"),
                        title = "Sausage and broccoli pasta with cheese",
                        totalTimeMinutes = 25,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-brocolli-pasta-with-cheese640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("8"),
                        title = "Turbo beans and cheese on toast",
                        totalTimeMinutes = 42,
                        image =
                            "http://localhost:3003/image/contentful/turbo-beans-and-cheese-on-toast640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                    RecipeItem(
                        recipeId = RecipeIdReference("1"),
                        title = "Sausage and mushroom ragu",
                        totalTimeMinutes = 35,
                        image =
                            "http://localhost:3003/image/contentful/sausage-and-mushroom-ragu640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                        servings = Servings(4),
                    ),
                ),
        )

    // Entities are returned in display-list order: saved recipes, expanded collection, collection
    // group, recipe group. The header image details are a URL that asks for a 960 by 200 cropped
    // JPEG, plus a short description.
    return RecipeHomePageDetails(
        imageDetails = RecipeHomePageDetails.RecipesImage(
            url = "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/ASSET_TOKEN/1280x1280.png?w=960&h=200&fm=jpg&fit=crop&q=75",
            description = "Recipes home page"
        ),
        entities = listOf(
            SavedRecipes,
            ExpandedCollection,
            CollectionGroup,
            RecipeGroup
        )
    )
}
