/*
 * Provides a lazy-list item that is a Spacer with a bare Modifier and no size set.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val SpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier)
}
