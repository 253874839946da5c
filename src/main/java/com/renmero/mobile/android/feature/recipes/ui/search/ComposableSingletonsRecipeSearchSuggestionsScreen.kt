/*
 * Renders the suggestions screen with four sample terms, one very long, and an empty lambda.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.runtime.Composable

val suggestionsLambda: @Composable () -> Unit = {
    RecipeSearchSuggestionsScreen(listOf("newest", "new", "old", "very very very very very very very very very long search term"), {})
}
