/*
 * Picks the error, loading or success UI from the view model's state, and on success lays the
 * collections out in an adaptive grid. The success screen reads the page view id flow and builds
 * one RecipeCollectionItemContent that every cell shares. It appends a retry row when pagination
 * fails and asks for the next page as scrolling nears the end. The view model serves as both the
 * collection callbacks and the recipe assistant callbacks, and the assistant button appears only
 * when its state is non-null.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidth
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import tv.abema.compose.impression.rememberImpressionState

/**
 * An implementation of the callbacks in which every method ignores its arguments and does nothing.
 */
val recipeCollectionsCallbacksObject = object : RecipeCollectionsCallbacks {
    override fun onLoadMoreClicked() {}

    override fun onCollectionAddClicked(collectionItem: RecipeCollectionItem, index: Int?) {}

    override fun onRetryClicked() {}

    override fun onCollectionClicked(collectionItem: RecipeCollectionItem, index: Int) {}
}

@Composable
@SuppressWarnings("LongMethod", "LongParameterList")
internal fun RecipeCollectionsSuccessScreen(
    collections: List<RecipeCollectionItem>,
    showLoadMore: Boolean,
    paginationError: Boolean,
    callbacks: RecipeCollectionsCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    recipeAssistantState: RecipeAssistantState?,
) = RootContentScreen { modifier, maxWidth, _ ->
    val pageViewId = pageViewIdStateFlow.collectAsState().value
    // One impression state is shared by all cells, so impressions are tracked across the whole
    // grid.
    val impressionState = rememberImpressionState()
    val lazyGridState = rememberLazyGridState()
    // The width divided by the card width, truncated. For example, a width of 2.5 card widths
    // gives 2 columns.
    val columnCount = (maxWidth / cardWidth).toInt()
    val scrollThreshold = remember(collections, columnCount) {
        // For example, 20 collections in 2 columns give 16. With few items the result can be
        // negative: 3 items in 2 columns give -1, so even index 0 passes the check below.
        collections.size - (columnCount * 2)
    }

    // Requests the next page once the last visible item reaches the last two rows.
    if (showLoadMore && !paginationError) {
        val showLoadMoreAtThreshold by remember {
            // derivedStateOf makes readers update only when the last visible index changes, not on
            // every scroll offset change.
            derivedStateOf {
                // An empty layout counts as index 0.
                lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            }
        }
        // This runs in composition rather than in an effect, so it fires on every recomposition in
        // which the index exceeds the threshold. For example, index 17 against a threshold of 16
        // fires it.
        if (showLoadMoreAtThreshold > scrollThreshold) callbacks.onLoadMoreClicked()
    }
    LazyVerticalGrid(
        modifier = modifier.semantics {}.fillMaxWidth().testTag("recipes-collections-success-screen"),
        columns = GridCells.Adaptive(minSize = cardWidth),
        state = lazyGridState,
        contentPadding = PaddingValues(vertical = Spacing.spacing6),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing6),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
    ) {
        // Keys are the position as text, so impression keys follow position rather than collection
        // identity.
        val keyProvider: (Int) -> String = { index -> index.toString() }
        val itemContent = RecipeCollectionItemContent(
            collections,
            pageViewId,
            impressionState,
            keyProvider,
            callbacks,
        )
        // Cells get indices 0 until collections.size, which matches the bounds that
        // RecipeCollectionItemContent indexes into.
        items(collections.size) { index -> itemContent(this, index) }
        // The load-more check above is skipped while paginationError is set, so this row's retry
        // is then the only way the next page is requested from this screen.
        if (paginationError) {
            val paginationErrorItem = RecipeCollectionPaginationErrorItem(callbacks)
            item { paginationErrorItem(this) }
        }
    }
    // Minimise and click go to the assistant callbacks. The state's isEntryPointMinimized flag
    // decides which form is shown.
    if (recipeAssistantState != null) {
        RecipeAssistantButtonContainer(
            modifier = Modifier.fillMaxSize().padding(Spacing.spacing6),
            isMinimised = recipeAssistantState.isEntryPointMinimized,
            onMinimise = recipeAssistantCallbacks::onCloseClicked,
            onClick = recipeAssistantCallbacks::onButtonClicked,
        )
    }
}

@Composable
internal fun RecipesAllCollectionsScreen(
    viewModel: RecipeCollectionsViewModel,
) {
    // Reading the delegated state during composition makes this screen recompose whenever the view
    // model publishes a new state.
    val state by viewModel.state
    // The state is copied into a local val so the Success branch can smart-cast it and read its
    // fields.
    when (val currentState = state) {
        // The full-screen error has no custom text, and its action calls the view model's retry.
        RecipeCollectionsError -> DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag("recipes-collections-error-screen"),
            onAction = viewModel::onRetryClicked,
        )

        RecipeCollectionsLoading -> AnnouncingLoadingScreen(
            modifier = Modifier.fillMaxSize().testTag("recipes-collections-loading-screen"),
        )

        is RecipeCollectionsSuccess -> RecipeCollectionsSuccessScreen(
            collections = currentState.recipeCollectionsList,
            showLoadMore = currentState.showLoadMore,
            paginationError = currentState.showLoadMoreError,
            callbacks = viewModel,
            pageViewIdStateFlow = viewModel.pageViewIdFlow,
            recipeAssistantCallbacks = viewModel,
            recipeAssistantState = viewModel.uiState.collectAsStateWithLifecycle().value,
        )
    }
}
