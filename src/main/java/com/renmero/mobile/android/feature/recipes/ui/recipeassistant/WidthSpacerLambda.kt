/*
 * Provides a lazy-list item that adds a horizontal gap: a Spacer whose width is Spacing.spacing6
 * and whose height is left unset.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.Spacing

val WidthSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(Spacing.spacing6))
}
