/*
 * Gson maps the response's suggestions array onto this list.
 */
package app.search.network

import com.google.gson.annotations.SerializedName

data class SuggestionsDto(
    @SerializedName("suggestions")
    val suggestions: List<String> = emptyList()
)
