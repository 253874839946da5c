/*
 * Gson shape for a JSON object holding a suggestions list, which is empty by default.
 */
package com.renmero.mobile.android.feature.search.entry.model.network

import com.google.gson.annotations.SerializedName

internal data class SuggestionsDto(

    @SerializedName("suggestions")
    private var suggestions: List<String> = listOf(),
)
