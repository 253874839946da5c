/*
 * Renders one chat entry of a lazy list, picked by index from the messages list, as an assistant
 * bubble, a user bubble or a multi-choice block. It then appends a recipes grid when that entry
 * carries recipes. The callbacks given at construction are passed unchanged to the child
 * composables, so one instance can serve every row.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.feature.recipes.ui.composables.AssistantMessage
import com.renmero.mobile.android.feature.recipes.ui.composables.UserMessage

public class RecipeAssistantMessageItemContent(
    private val messages: List<RecipeAssistantMessage>,
    private val onItemClick: (RecipeId) -> Unit,
    private val onSuggestionClick: (String) -> Unit,
    private val onRetryClick: () -> Unit,
    private val messageState: RestartClickListener,
    private val spacing: Float,
    private val onRecipeClick: (RecipeItem, Int) -> Unit,
    private val onRecipesAction: (RecipeItem, Int) -> Unit,
) {
  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The index must lie within messages, because an out-of-range index throws from the list
    // lookup.
    val text: RecipeAssistantMessage = messages[index]
    when (text.type) {
      RecipeAssistantMessage.Type.ASSISTANT -> {
        Row(
          Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
        ) {
          AssistantMessage(Modifier.testTag("recipe-assistant-assistant-response").padding(end
              = Spacing.spacing6), text.message)
          // The weighted spacer takes the width left after the bubble, which keeps the assistant
          // bubble at the start edge.
          Spacer(modifier = Modifier.weight(1.0F))
        }
      }
      RecipeAssistantMessage.Type.USER -> {
        Row(
          Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
        ) {
          // Placed before the bubble, the weighted spacer pushes the user bubble to the end edge
          // even though the row uses Arrangement.Start.
          Spacer(modifier = Modifier.weight(1.0F))
          UserMessage(Modifier.testTag("recipe-assistant-user-message").padding(start
              = Spacing.spacing6), text.message)
        }
      }
      // Only multi-choice entries receive the item, suggestion and retry callbacks and the message
      // state; the other types render just their text.
      RecipeAssistantMessage.Type.MULTI_CHOICE -> {
        RecipeAssistantMessageContent(text, onItemClick, onSuggestionClick, onRetryClick,
            messageState)
      }
    }
    // This runs after the type branch for every type, so any entry with recipes, such as an
    // assistant reply, gets a grid below its content, along with its row index.
    if (!text.recipes.isEmpty()) {
      RecipeAssistantRecipesGrid(spacing, text, onRecipeClick, onRecipesAction, index)
    }
  }
}
