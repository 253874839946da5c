/*
 * Provides the saved-recipes title text for list and grid item scopes, plus a padded grid
 * pagination loader. It also has two samples: one renders the success screen with ten generated
 * recipes and the other renders the empty screen. The title text is limited to two lines and
 * hidden from accessibility services. Both samples pass stub callbacks, and the list sample passes
 * an assistant dialog state holding null, so neither sample reacts to input.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.domain.model.SavedRecipes
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun LazyItemScope.savedRecipesItemText() {
    Text(
        modifier = Modifier
            .semantics {
                // The label stays visible on screen but is marked invisible to accessibility
                // services.
                invisibleToUser()
            },
        text = stringResource(id = R.string.saved_recipes_title),
        maxLines = 2,
        style = SaltTypography.labelMedium,
    )
}

@Composable
fun LazyGridItemScope.savedRecipesGridItemText() {
    Text(
        modifier = Modifier
            .semantics {
                invisibleToUser()
            },
        text = stringResource(id = R.string.saved_recipes_title),
        maxLines = 2,
        style = SaltTypography.labelMedium,
    )
}

/**
 * The test tag gives UI tests a stable handle on this loader.
 */
@Composable
private fun LazyGridItemScope.savedRecipesPaginationLoader() {
    AnnouncingLoadingScreen(
        modifier = Modifier
            .padding(Spacing.spacing5)
            .testTag("saved-recipes-with-pagination-and-loading"),
    )
}

@Composable
private fun savedRecipesListSample() {
    // Indices 0, 3, 6 and 9 get the longer title, 45 minutes and 8 servings, and the rest get 60
    // minutes and 4 servings. Index 1 yields "Easy Blueberry Muffins 2" because titles and ids use
    // the index plus one.
    val recipes: List<RecipeItem> = List(size = 10) {
        RecipeItem(
            recipeIdReference = RecipeIdReference("id-${it + 1}"),
            title = "Easy Blueberry Muffins ${if (it.mod(3) == 0) "with extra sugar and chocolate " else ""}${it + 1}",
            cookingTimeMinutes = if (it.mod(3) == 0) 45 else 60,
            image = "https://images.ctfassets.net/SPACE_ID/placeholder-1280x1280/d6c8cfd2c3c6d7baef676fd7ff59ed55/1280x1280.png?w={width}&h={height}&fm=jpg&fit=fill&q=75",
            servings = RecipeItem.Servings(if (it.mod(3) == 0) 8 else 4),
        )
    }
    // The total of ten matches the number of generated items.
    val savedRecipes = SavedRecipes(
        items = recipes,
        total = 10,
    )
    // The final null is passed positionally after the named arguments, and both the pagination
    // loader and the add-to-cart flag are set to false.
    SavedRecipesSuccessScreenWithRecipeList(
        recipes = savedRecipes.items,
        callbacks = SavedRecipesListSampleCallbacks(),
        recipeAssistantDialogUiState = MutableStateFlow(null),
        isPaginationLoaderVisible = false,
        hasAddToCartButton = false,
        assistantCallbacks = SavedRecipesListSampleAssistantCallbacks(),
        null,
    )
}

@Composable
private fun savedRecipesEmptySample() {
    SavedRecipesScreenWithEmptyRecipeList(
        callbacks = SavedRecipesEmptySampleCallbacks(),
    )
}
