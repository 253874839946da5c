package app.search.network

import p.i.c.d0.c

/**
 * Holds the suggestion strings read from the response's suggestions field.
 */
data class SuggestionsDto(
    @c("suggestions")
    val suggestions: List<String> = emptyList()
)
