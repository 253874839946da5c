/*
 * Provides a lazy-list item showing a message bubble with isUserMessage false, whose content is
 * MessageBubbleLambda's responding animation.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.feature.recipes.ui.composables.MessageBubble

val RespondingAnimationLambda: @Composable LazyItemScope.() -> Unit = {
    MessageBubble(isUserMessage = false, content = MessageBubbleLambda)
}
