/*
 * Draws one recipe card in a lazy grid for the recipe at the given index of a message, as a square
 * with cardWidth on each side. Every callback receives that index, so the parent can tell which
 * card in the message was acted on.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeCardView
import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.b

internal class RecipeAssistantRecipeGridItem(
  private val cardWidth: Float,
  private val impressionState: MutableState<ImpressionState>,
  private val message: RecipeAssistantMessage,
  private val onRecipeSelected: (Int) -> Unit,
  private val onAddRecipe: (RecipeItem, Int) -> Unit,
  private val onRecipeDetails: (RecipeItem, Int) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // The lambda is remembered per index and callback, so it keeps the same identity across
    // recompositions unless one of them changes.
    val selectRecipe: () -> Unit = remember(index, onRecipeSelected) {
        { 
          onRecipeSelected(index)
        }
    }
    // The index must lie within message.recipes, or the lookup throws.
    val item: RecipeItem = message.recipes.get(index)
    RecipeCardView(Modifier.b(selectRecipe, impressionState.value, { 
          onAddRecipe(item, index)
        }), item, SizeDp(cardWidth, cardWidth), {
          onRecipeDetails(item, index)
        })
  }
}
