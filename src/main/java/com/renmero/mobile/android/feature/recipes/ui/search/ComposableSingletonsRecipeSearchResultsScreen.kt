/*
 * Composable lambdas that render the recipe search results screen in fixed states from sample data
 * and shared callback objects: a pagination loading cell, a filled result list, an empty result
 * list and a zero-count header. Each is a top-level value, so every reference uses the same lambda
 * instance.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import kotlinx.coroutines.flow.MutableStateFlow

// Grid item shown while the next page of results is loading.
val paginationLoadingLambda: @Composable LazyGridItemScope.() -> Unit = {
    AnnouncingLoadingScreen(modifier = Modifier.padding(Spacing.spacing5).testTag("recipes-search-success-screen-pagination-and-loading"))
}

/**
 * Shows the success screen with the sample recipe list, the term "search Term", both boolean flags
 * false and a state flow starting at null.
 */
val searchResultsLambda: @Composable () -> Unit = {
    sampleRecipeSearchResult()
    val searchResult = sampleRecipeSearchResult().recipeSearchList
    RecipesSearchResultSuccessScreenWithRecipeList(
        searchResult,
        "search Term",
        false,
        false,
        emptySearchCallbacks,
        MutableStateFlow(null),
        emptyAssistantCallbacks,
    )
}

/**
 * Empty-list variant of the success screen for the term "Bread".
 */
val breadChipLambda: @Composable () -> Unit = {
    RecipesSearchResultSuccessScreenWithEmptyRecipeList("Bread", emptySearchCallbacks)
}

/**
 * Result count header with search view, showing zero results for "Bread".
 */
val breadChipSizedLambda: @Composable () -> Unit = {
    RecipesSearchResultsCountWithSearchView("Bread", 0, emptySearchCallbacks)
}
