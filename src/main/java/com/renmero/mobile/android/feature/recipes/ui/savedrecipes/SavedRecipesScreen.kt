/*
 * Renders the saved-recipes feature from the view model's state: a full-screen loader, an error
 * screen whose retry reloads, an empty-list screen, or an adaptive grid of recipe cards. The grid
 * screen watches the last visible grid index and asks the callbacks for the next page once it
 * passes a point two rows before the end. It records card impressions keyed by the card's index
 * and the current page-view id, and can add a retry cell and a recipe-assistant button. The view
 * model is passed in as both the card and the assistant callbacks, so every user action goes back
 * to it.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidthFor
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/**
 * Empty-state content with a single action that only forwards to onButtonClick, so the caller
 * decides what the button does.
 */
@Composable
fun SavedRecipesEmptyScreen(modifier: Modifier, onButtonClick: () -> Unit) {
    EmptyOrErrorScreen(
        modifier = modifier.testTag("saved-recipes-empty-recipe-list"),
        title = stringResource(id = R.string.generic_please_check_later),
        icon = R.drawable.ic_recipes_72,
        color = colorResource(id = R.color.Orange),
        description = stringResource(id = R.string.generic_no_items),
        actionLabel = stringResource(id = R.string.generic_do_something_else),
        onAction = onButtonClick,
    )
}

@Composable
internal fun SavedRecipesScreen(viewModel: SavedRecipesViewModel) {
    when (val state = viewModel.state) {
        is SavedRecipesSuccess -> {
            // A successful load with no items takes the separate empty-list screen, so the grid
            // and its paging threshold only ever run with at least one recipe.
            if (state.recipeItems.isEmpty()) SavedRecipesScreenWithEmptyRecipeList(callbacks = viewModel) else {
                // shouldLoadMore becomes hasMorePages and paginationError becomes isLoading;
                // inside the grid a true isLoading stops automatic paging and adds a retry cell.
                // uiState is collected with lifecycle awareness, so collection pauses while the
                // lifecycle is below started.
                SavedRecipesSuccessScreenWithRecipeList(
                    recipes = state.recipeItems,
                    callbacks = viewModel,
                    pageViewIdStateFlow = viewModel.pageViewIds,
                    hasMorePages = state.shouldLoadMore,
                    isLoading = state.paginationError,
                    recipeAssistantCallbacks = viewModel,
                    state = viewModel.uiState.collectAsStateWithLifecycle().value,
                )
            }
        }
        SavedRecipesLoading -> LoadingScreen(
            modifier = Modifier.fillMaxSize().testTag("saved-recipes-loading-screen"),
        )
        // Retry here calls loadSavedRecipes, which restarts the whole load rather than fetching a
        // further page.
        SavedRecipesError -> DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag("saved-recipes-error-screen"),
            onAction = viewModel::loadSavedRecipes,
        )
    }
}

@Composable
fun SavedRecipesScreenWithEmptyRecipeList(callbacks: RecipeCardViewCallbacks) {
    RootContentScreen { modifier, _, _ ->
        LazyColumn(
            modifier = modifier
                .padding(vertical = Spacing.spacing6)
                .testTag("saved-recipes-success-screen-empty-recipe-list"),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        ) {
            item {
                SavedRecipesEmptyScreen(
                    modifier = Modifier,
                    onButtonClick = { callbacks.onBrowseRecipesClick() },
                )
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SavedRecipesSuccessScreenWithRecipeList(
    recipes: List<RecipeItem>,
    callbacks: RecipeCardViewCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    hasMorePages: Boolean,
    isLoading: Boolean,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    state: RecipeAssistantState?,
) {
    RootContentScreen { modifier, maxWidth, _ ->
        val pageViewId = pageViewIdStateFlow.collectAsState().value
        val impressionState = rememberImpressionState()

        val cardWidthDp = cardWidthFor(maxWidth)
        val gridState = rememberLazyGridState()

        // Dividing Dp by Dp gives a Float, and toInt truncates it. For example, 400dp over 180dp
        // gives 2.22, so 2 columns. A card wider than maxWidth gives 0, and the threshold then
        // equals the list size.
        val columns = (maxWidth / cardWidthDp).toInt()
        // Index past which the next page is requested: two rows before the end of the list
        val shouldTriggerLoadMore = remember(recipes, columns) {
            // With 20 recipes and 2 columns this gives 16, so index 17 must become visible before
            // the next page is requested. With 3 recipes and 2 columns it is -1, so any visible
            // card triggers a load at once.
            recipes.size - (columns * 2)
        }

        // When the error flag clears, this block enters composition again and the effect
        // relaunches, so a user already past the threshold gets onLoadMore without scrolling.
        if (hasMorePages && !isLoading) {
            val lastVisibleItem by remember {
                derivedStateOf {
                    // -1 means nothing is laid out yet. It is never past a threshold of -1 or
                    // more, so no request goes out before the grid's first layout.
                    gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                }
            }

            // onLoadMore is called once each time the last visible index crosses the threshold
            // or the threshold moves, not on every recomposition.
            val isPastThreshold = lastVisibleItem > shouldTriggerLoadMore
            LaunchedEffect(isPastThreshold, shouldTriggerLoadMore) {
                // When the key flips back to false, the effect restarts and does nothing, so the
                // next crossing can fire again.
                if (isPastThreshold) callbacks.onLoadMore()
            }
        }

        // Adaptive treats the card width as a minimum cell size and fits as many cells per row as
        // maxWidth allows.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(cardWidthDp),
            modifier = modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("saved-recipes-success-screen"),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            contentPadding = PaddingValues(vertical = Spacing.spacing6),
        ) {
            // Items have no stable key, so each cell's remembered state is tied to its position,
            // not to the recipe.
            items(
                count = recipes.size,
            ) { index ->
                val item = recipes[index]
                val id = remember { "$index".toString() }
                // The impression key is the index followed by the page-view id, and a null id
                // still interpolates as "null" (index 3 gives "3null"). A new page-view id
                // therefore makes every card count as unseen again, and each impression calls
                // onAddClick with that item and index.
                RecipeCardView(
                    recipe = recipes[index],
                    imageSize = SizeDp(cardWidthDp.value, cardWidthDp.value),
                    onClick = { callbacks.onCardClick(item, index) },
                    modifier = Modifier
                        .testTag("saved-recipes-recipe-item-$index")
                        .impression(
                            "$id$pageViewId",
                            impressionState.value,
                            { callbacks.onAddClick(item, index) },
                        ),
                )
            }
            // The extra trailing cell spans one grid slot after the cards. Its action calls
            // onLoadMore directly rather than waiting for the scroll threshold.
            if (isLoading) {
                item {
                    DefaultEmptyOrErrorScreen(
                        modifier = Modifier.testTag("saved-recipes-with-pagination-and-error"),
                        description = stringResource(com.renmero.mobile.android.core.ui.R.string.generic_error_retry),
                        onAction = callbacks::onLoadMore,
                    )
                }
            }
        }
        // The assistant entry point is shown only while an assistant state exists. Minimise and
        // click go to the assistant callbacks, and isEntryPointMinimized picks the collapsed form.
        if (state != null) {
            RecipeAssistantButtonContainer(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Spacing.spacing6),
                isMinimised = state.isEntryPointMinimized,
                onMinimise = recipeAssistantCallbacks::onCloseClicked,
                onClick = recipeAssistantCallbacks::onButtonClicked,
            )
        }
    }
}
