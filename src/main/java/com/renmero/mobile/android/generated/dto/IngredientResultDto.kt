/*
 * Pairs one SearchIngredientDto with its list of DecoratedProductDto entries, and forms one
 * element of IngredientSearchResultsDto.ingredientSearch.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class IngredientResultDto(
    @SerializedName("ingredient")
    val ingredient: SearchIngredientDto,
    @SerializedName("products")
    val products: List<DecoratedProductDto>
)
