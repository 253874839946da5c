package com.renmero.mobile.android.feature.search.results.ui

internal class SearchResultsArgumentResolver() {
    /**
     * The value is ignored, so this behaves the same as the no-argument constructor.
     */
    constructor(value: Int) : this()
}
