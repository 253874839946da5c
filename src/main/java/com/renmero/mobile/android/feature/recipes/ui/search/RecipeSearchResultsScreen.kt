/*
 * Renders recipe search results from the view model's state: loading, an error, a nothing-found
 * screen, or a grid of recipe cards. The view model serves as both RecipeSearchCallbacks and
 * RecipeAssistantCallbacks, and it also supplies the page view id flow and the assistant state.
 * The grid screen watches how far the user has scrolled and calls onNavigateBack near the end when
 * more results are available and no page has failed. It also overlays the assistant button
 * whenever an assistant state exists.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidthFor
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import com.renmero.mobile.android.feature.recipes.ui.search.RecipesSearchResultsScreenTags.Companion.RECIPES_SEARCH_RESULTS_SCREEN
import com.renmero.mobile.android.feature.recipes.ui.search.RecipesSearchResultsScreenTags.Companion.RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_TITLE
import com.renmero.mobile.android.feature.recipes.ui.search.RecipesSearchResultsScreenTags.Companion.RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_FIELD
import com.renmero.mobile.android.feature.recipes.ui.search.RecipesSearchResultsScreenTags.Companion.RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_RESULTS_LIST_ITEM
import com.renmero.mobile.android.feature.recipes.ui.search.RecipesSearchResultsScreenTags.Companion.RECIPES_SEARCH_RESULTS_SCREEN_SOMETHING_WENT_WRONG
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState

/**
 * The results of one recipe search, as the view model's state gives them. The view model's
 * callbacks: onAddToBasket opens a recipe, onRecipeClick reports its impression, onNavigateBack
 * loads the next page, onSearchCleared loads again after an error, onRetry opens the collections
 * and onSearchSubmitted goes back to the search entry.
 */
@Composable
internal fun RecipeSearchResultsScreen(viewModel: RecipeSearchResultsViewModel) {
    // The state is read on each composition; a success with an empty list gets its own screen
    // instead of an empty grid.
    when (val state = viewModel.getState()) {
        RecipeSearchLoading -> AnnouncingLoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .testTag("recipes-search-loading-screen"),
        )

        is RecipeSearchError -> DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag(RECIPES_SEARCH_RESULTS_SCREEN_SOMETHING_WENT_WRONG),
            onAction = viewModel::onSearchCleared,
        )

        is RecipeSearchSuccess -> if (state.recipeSearchList.isEmpty()) {
            RecipesSearchResultSuccessScreenWithEmptyRecipeList(state.searchTerm, viewModel)
        } else {
            RecipesSearchResultSuccessScreenWithRecipeList(
                recipes = state.recipeSearchList,
                searchTerm = state.searchTerm,
                totalRecipes = state.totalRecipes,
                showLoadMore = state.showLoadMore,
                paginationError = state.paginationError,
                callbacks = viewModel,
                pageViewIdStateFlow = viewModel.stateFlow,
                recipeAssistantCallbacks = viewModel,
                recipeAssistantState = viewModel.uiState.collectAsStateWithLifecycle().value,
            )
        }
    }
}

/**
 * The term and the number of recipes found; a tap goes back to the search entry.
 */
@Composable
internal fun RecipesSearchResultsCountWithSearchView(searchTerm: String, count: Int, callbacks: RecipeSearchCallbacks) {
    // The count comes from totalRecipes, which is passed separately from the loaded list, so it
    // can differ from the number of cards shown.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing5)
            .testTag(RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_FIELD)
            .clickable { callbacks.onSearchSubmitted() },
        text = stringResource(id = R.string.recipe_search_results_count, count.toString(), searchTerm),
        style = SaltTypography.subtitle,
    )
}

@Composable
internal fun RecipesSearchResultSuccessScreenWithEmptyRecipeList(searchTerm: String, callbacks: RecipeSearchCallbacks) {
    RootContentScreen { modifier, _, _ ->
        Box(modifier = modifier.testTag(RECIPES_SEARCH_RESULTS_SCREEN)) {
            EmptyOrErrorScreen(
                modifier = Modifier.testTag(RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_TITLE),
                title = stringResource(id = R.string.recipe_search_no_results, searchTerm),
                icon = R.drawable.ill_quest_general_s,
                actionLabel = stringResource(id = R.string.recipe_search_browse_collections),
                onAction = callbacks::onRetry,
                secondaryLabel = stringResource(id = R.string.recipes_home_page_search_view_text),
                onSecondaryAction = callbacks::onSearchSubmitted,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun RecipesSearchResultSuccessScreenWithRecipeList(
    recipes: List<RecipeItem>,
    searchTerm: String,
    totalRecipes: Int,
    showLoadMore: Boolean,
    paginationError: Boolean,
    callbacks: RecipeSearchCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    recipeAssistantState: RecipeAssistantState?,
) = RootContentScreen { modifier, maxWidth, _ ->
    val pageViewId = pageViewIdStateFlow.collectAsState().value
    val impressionState = rememberImpressionState()
    val cardWidth = cardWidthFor(maxWidth)
    val gridState = rememberLazyGridState()
    // Dp divided by Dp gives a float, truncated to whole columns: 360dp wide with 160dp cards
    // gives 2. This estimate of what GridCells.Adaptive lays out ignores the spacing between
    // cards.
    val columns = (maxWidth / cardWidth).toInt()
    // The next page is asked for once the last two rows come into view.
    val loadMoreThreshold = remember(recipes, columns) { recipes.size - (columns * 2) }
    // The scroll check is skipped while a page has failed; the retry item at the end calls
    // onNavigateBack instead.
    if (showLoadMore && !paginationError) {
        val lastVisibleItem by remember {
            // derivedStateOf makes readers update only when the last visible index changes, not on
            // every scroll pass; the value is -1 when nothing is visible.
            derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
        }
        // Grid indices count the header at 0. With 20 recipes and 2 columns the threshold is 16,
        // so the call fires once grid index 17, the 17th card, is visible. With 2 recipes and 2
        // columns the threshold is -2, so even -1 passes.
        if (lastVisibleItem > loadMoreThreshold) callbacks.onNavigateBack()
    }
    LazyVerticalGrid(
        modifier = modifier.testTag(RECIPES_SEARCH_RESULTS_SCREEN),
        columns = GridCells.Adaptive(minSize = cardWidth),
        state = gridState,
        contentPadding = PaddingValues(vertical = Spacing.spacing6),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
    ) {
        // The header spans the full row, so recipe cards start on the next row at grid index 1.
        item(span = { GridItemSpan(maxLineSpan) }) {
            RecipesSearchResultsCountWithSearchView(searchTerm, totalRecipes, callbacks)
        }
        items(count = recipes.size) { index ->
            val recipe = recipes[index]
            RecipeCardView(
                modifier = Modifier
                    .testTag("$RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_RESULTS_LIST_ITEM-$index")
                    .impression("$index$pageViewId", impressionState.value) { callbacks.onRecipeClick(recipe, index) },
                recipe = recipe,
                imageSize = SizeDp(width = cardWidth.value, height = cardWidth.value),
                onClick = { callbacks.onAddToBasket(recipe, index) },
            )
        }
        // The error item is appended after the loaded cards, so the results already shown stay
        // visible while the failed page is retried.
        if (paginationError) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                DefaultEmptyOrErrorScreen(
                    modifier = Modifier.testTag("recipes-search-success-screen-pagination-error"),
                    onAction = callbacks::onNavigateBack,
                )
            }
        }
    }
    // Drawn after the grid inside the same content, so the button container sits over the results
    // and fills the area inside the padding.
    if (recipeAssistantState != null) {
        RecipeAssistantButtonContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacing6),
            isMinimised = recipeAssistantState.isEntryPointMinimized,
            onMinimise = recipeAssistantCallbacks::onCloseClicked,
            onClick = recipeAssistantCallbacks::onButtonClicked,
        )
    }
}
