/*
 * Holds an ingredient search response: a title string and one IngredientResultDto per ingredient,
 * kept in the order of the JSON array.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class IngredientSearchResultsDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("ingredientSearch")
    val ingredientSearch: List<IngredientResultDto>
)
