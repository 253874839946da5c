/*
 * Holds file-private composable lambdas stored as top-level values, so each lambda is created once
 * and reused. The first draws a loading indicator for a lazy grid cell and tags it for UI tests.
 * The second renders the collections success screen with four fixed sample collections. In that
 * screen, loading and paging are off, the collection callbacks are no-ops, the recipe assistant
 * flag flow holds null, and no retry handler is set.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.domain.model.AllRecipeCollections
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The LazyGridItemScope receiver means this can only run as a grid item's content. Padding comes
 * before fillMaxSize, so the spacing surrounds the indicator and the indicator fills what remains.
 * The test tag lets UI tests find the load-more indicator.
 */
private val loadMoreItemLambda: @Composable LazyGridItemScope.() -> Unit = {
    AnnouncingLoadingScreen(
        modifier =
            Modifier
                .padding(Spacing.spacing5)
                .fillMaxSize()
                .testTag("recipes-collections-should-show-load-more"),
    )
}

/**
 * The sample list is built inside the lambda and is not remembered, so every composition creates
 * it again.
 */
private val collectionsScreenLambda: @Composable () -> Unit = {
    val recipeCollections =
        listOf(
            RecipeCollectionItem(
                collectionId = RecipeCollectionIdReference("12345"),
                name = "Cheap Family Recipes",
                imageUrl = "http://localhost:3003/image/contentful/peanut-butter-chicken640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                4,
            ),
            RecipeCollectionItem(
                collectionId = RecipeCollectionIdReference("34534"),
                name = "Meat Free Meals",
                imageUrl = "http://localhost:3003/image/contentful/summer-spelt-paella640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                4,
            ),
            RecipeCollectionItem(
                collectionId = RecipeCollectionIdReference("89012"),
                name = "Salad Recipes",
                imageUrl = "http://localhost:3003/image/contentful/black-bean-salad640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                4,
            ),
            RecipeCollectionItem(
                collectionId = RecipeCollectionIdReference("56789"),
                name = "Pasta Recipes",
                imageUrl = "http://localhost:3003/image/contentful/lemon-and-greens-pesto-pasta640x640.jpg?w={width}&h={height}&fm={format}&fit=pad&q=retailer-value&bg=rgb:ffffff&f=center",
                4,
            ),
        )

    val viewState =
        AllRecipeCollections(
            recipeCollectionItems = recipeCollections,
            totalCount = 4,
        )

    recipeCollectionsSuccessScreen(
        recipeCollectionItems = recipeCollections,
        shouldShowLoading = false,
        shouldLoadMore = false,
        callbacks = NoOpRecipeCollectionsCallbacks,
        shouldShowRecipeAssistantEntryPoint = MutableStateFlow(null),
        object : RecipeAssistantCallbacks {
            // Both entry point overrides are empty, so clicks and shown notifications from the
            // assistant entry point are ignored here.
            override fun onRecipeAssistantEntryPointClicked() {}

            override fun onRecipeAssistantEntryPointShown() {}
        },
        onRetryClicked = null,
    )
}
