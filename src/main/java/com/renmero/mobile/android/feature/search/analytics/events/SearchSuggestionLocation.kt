package com.renmero.mobile.android.feature.search.analytics.events

/**
 * Where a search suggestion was shown; reported by its constant name.
 */
enum class SearchSuggestionLocation {
    RIBBON,
    NO_RESULTS,
}
