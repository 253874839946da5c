/*
 * Renders a recipe collection's details screen by turning the view model's current view state into
 * one of four layouts: loading, generic error, not-found error or success. The success case splits
 * on whether the collection has recipes. An empty collection shows its header image, collapsible
 * header and an empty-state message in a single column. A non-empty collection shows the same
 * header above an adaptive grid of recipe cards, each tracked for impressions. An optional recipe
 * assistant button is added when the assistant UI state is present. The view model serves as the
 * card callbacks, the assistant callbacks and the source of the page-view id used in impression
 * keys.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import com.renmero.mobile.android.feature.recipes.ui.composables.cardWidthFor
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.StateFlow
import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState
import java.util.UUID

/**
 * Reads viewModel.viewState.value directly, so it recomposes whenever that state changes. The when
 * covers all four state types. The view model is passed both as RecipeCardViewCallbacks and as
 * RecipeAssistantCallbacks, so it must implement both.
 */
@Composable
fun RecipesCollectionDetailsScreen(viewModel: RecipesCollectionDetailsViewModel) {
    when (val viewState = viewModel.viewState.value) {
        is RecipesCollectionDetailsSuccess -> {
            // An empty recipesList picks the single-column layout, which has no impression
            // tracking and no assistant button.
            if (viewState.recipesCollectionDetails.recipesList.isEmpty()) {
                RecipesCollectionDetailsSuccessScreenWithEmptyRecipeList(
                    recipesCollectionDetails = viewState.recipesCollectionDetails,
                    callbacks = viewModel,
                )
            } else {
                // uiState is collected only in this branch and only while the lifecycle is active.
                // A null value hides the assistant button.
                RecipesCollectionDetailsSuccessScreenWithRecipeList(
                    recipesCollectionDetails = viewState.recipesCollectionDetails,
                    callbacks = viewModel,
                    pageViewIdStateFlow = viewModel.viewStateFlow,
                    recipeAssistantCallbacks = viewModel,
                    state = viewModel.uiState.collectAsStateWithLifecycle().value,
                )
            }
        }

        // The generic error's action retries by calling loadRecipesCollectionDetails again, which
        // presumably moves the state back through loading.
        RecipesCollectionDetailsError -> DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag("recipes-collection-error-screen"),
            onAction = viewModel::loadRecipesCollectionDetails,
        )

        RecipesCollectionDetailsLoading -> AnnouncingLoadingScreen(
            modifier = Modifier
                .fillMaxSize()
                .testTag("recipes-collection-loading-screen"),
        )

        // A missing collection gets no retry. Its action calls onCancel, the same callback used by
        // the empty-list message.
        RecipesCollectionDetailsNotFoundExceptionError -> {
            RecipesCollectionNotFoundErrorScreen(
                modifier = Modifier.testTag(tag = "recipes-collection-not-found-error-screen"),
                onClick = viewModel::onCancel,
            )
        }
    }
}

@Composable
fun RecipesCollectionDetailsSuccessScreenWithEmptyRecipeList(
    recipesCollectionDetails: RecipesCollectionDetails,
    callbacks: RecipeCardViewCallbacks,
) {
    // Only the content modifier is used here. The width and the third lambda parameter are
    // ignored, since a single column needs no card sizing.
    RootContentScreen { contentModifier, _, _ ->
        LazyColumn(
            modifier = contentModifier
                .padding(vertical = Spacing.spacing6)
                .testTag("recipes-collection-success-screen-empty-recipe-list"),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        ) {
            // Image of the collection that is shown above empty recipe list message
            item {
                RecipesCollectionDetailsHeaderImage(recipesCollectionDetails.collectionDetailsHeader.image.url)
            }
            // Header of the collection that is shown above empty recipe list message
            item {
                RecipesCollectionDetailsHeaderCollapsible(collectionDetailsHeader = recipesCollectionDetails.collectionDetailsHeader)
            }
            // The empty-state message is the last column item, so it scrolls together with the
            // header above it.
            item {
                RecipesCollectionEmptyRecipeListScreen(
                    modifier = Modifier,
                    onClick = { callbacks.onCancel() },
                )
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RecipesCollectionDetailsSuccessScreenWithRecipeList(
    recipesCollectionDetails: RecipesCollectionDetails,
    callbacks: RecipeCardViewCallbacks,
    pageViewIdStateFlow: StateFlow<UUID?>,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    state: RecipeAssistantState?,
) {
    // maxWidth from RootContentScreen determines the card width, which in turn sets the grid's
    // column count and the image size.
    RootContentScreen { contentModifier, maxWidth, _ ->
        val pageViewId = pageViewIdStateFlow.collectAsState().value
        val impressionState = rememberImpressionState()
        // cardWidth is the minimum column width for GridCells.Adaptive, and the grid fits as many
        // columns as the width allows. For example, ignoring spacing, 400dp of width with 160dp
        // cards gives two columns, each stretched wider than 160dp.
        val cardWidth = cardWidthFor(maxWidth)
        val gridState = rememberLazyGridState()

        // Test tags are exposed as resource ids for this subtree, so UI tests outside Compose can
        // find the card tags.
        LazyVerticalGrid(
            modifier = contentModifier
                .semantics { testTagsAsResourceId = true }
                .testTag("recipes-collection-success-screen"),
            state = gridState,
            columns = GridCells.Adaptive(minSize = cardWidth),
            contentPadding = PaddingValues(vertical = Spacing.spacing6),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        ) {
            // Image of the collection
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The header image and the collapsible header both span maxLineSpan, so they fill
                // the full grid width above the cards whatever the column count.
                RecipesCollectionDetailsHeaderImage(recipesCollectionDetails.collectionDetailsHeader.image.url)
            }
            // Header of the collection
            item(span = { GridItemSpan(maxLineSpan) }) {
                RecipesCollectionDetailsHeaderCollapsible(collectionDetailsHeader = recipesCollectionDetails.collectionDetailsHeader)
            }
            // Base of the impression key of a recipe card
            val keyFactory: (Int) -> String = { index -> index.toString() }
            // Recipe item displayed in the grid
            items(count = recipesCollectionDetails.recipesList.size) { index ->
                val key = remember { keyFactory(index) }
                // The list element itself serves as both the recipe id passed to callbacks and the
                // recipe rendered by the card.
                val recipeId = recipesCollectionDetails.recipesList[index]
                val referenceFactory: ReferenceFactory<RecipeIdReference> = RecipeIdReference.CREATOR
                // When the card registers an impression under its key, onRecipeAddClick is called
                // with the recipe, the collection's header and the card's index. A tap calls
                // onRecipeClick with the same three values.
                RecipeCardView(
                    modifier = Modifier
                        .testTag("recipe-collection-recipe-item-$index")
                        .impression(
                            "$key$pageViewId",
                            impressionState.value,
                            { callbacks.onRecipeAddClick(recipeId, recipesCollectionDetails.collectionDetailsHeader.header, index) },
                        ),
                    recipe = recipesCollectionDetails.recipesList[index],
                    imageSize = SizeDp(width = cardWidth.value, height = cardWidth.value),
                    onClick = { callbacks.onRecipeClick(recipeId, recipesCollectionDetails.collectionDetailsHeader.header, index) },
                )
            }
        }

        // The button is composed after the grid and uses fillMaxSize with padding, so placement
        // inside that area is left to RecipeAssistantButtonContainer. isMinimized and the two
        // callbacks come from the assistant state and the view model.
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

/**
 * The title is the generic empty-screen title, while the description is specific to a missing
 * collection. The single action runs onClick.
 */
@Composable
fun RecipesCollectionNotFoundErrorScreen(modifier: Modifier, onClick: () -> Unit) {
    EmptyOrErrorScreen(
        modifier = modifier.padding(Spacing.spacing6),
        title = stringResource(id = R.string.emptyscreen_generic_title),
        icon = R.drawable.ill_quest_general_s,
        color = colorResource(id = R.color.saltLegacyTextHigh),
        description = stringResource(id = R.string.recipes_collection_not_found_error),
        actionLabel = stringResource(id = R.string.recipe_error_primary_label),
        onAction = onClick,
    )
}

/**
 * Shown only for a collection with zero recipes. Its action is labelled as "back", and the caller
 * connects it to onCancel.
 */
@Composable
fun RecipesCollectionEmptyRecipeListScreen(modifier: Modifier, onClick: () -> Unit) {
    EmptyOrErrorScreen(
        modifier = modifier.testTag("recipes-collection-empty-recipe-list"),
        title = stringResource(id = R.string.recipes_collection_no_recipes_to_display),
        icon = R.drawable.ill_book_recipes_s,
        color = colorResource(id = R.color.saltLegacyTextHigh),
        description = stringResource(id = R.string.recipes_collection_to_be_added),
        actionLabel = stringResource(id = R.string.actionbar_back),
        onAction = onClick,
    )
}
