/*
 * Two Gson-mapped strings, displayString and searchTerm, kept as separate values that may differ.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SearchIngredientDto(
    @field:SerializedName("displayString")
    val displayString: String,
    @field:SerializedName("searchTerm")
    val searchTerm: String
)
