/*
 * Pairs the text shown for an ingredient with a separate search string.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class SearchIngredient(
    val displayString: String,
    val searchTerm: String
)
