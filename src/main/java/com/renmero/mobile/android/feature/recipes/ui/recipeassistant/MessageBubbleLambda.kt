/*
 * Supplies the content for a box-scoped message bubble, which holds nothing but the
 * RespondingAnimation composable.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.feature.recipes.ui.composables.RespondingAnimation

val MessageBubbleLambda: @Composable BoxScope.() -> Unit = {
    RespondingAnimation()
}
