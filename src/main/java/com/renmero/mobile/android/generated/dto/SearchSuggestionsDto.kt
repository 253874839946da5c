/*
 * Wraps the suggestions JSON array as a list of plain strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsDto(
    @field:SerializedName("suggestions")
    val suggestions: List<String>
)
