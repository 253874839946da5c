/*
 * Rebuilds the search results navigation arguments from a SavedStateHandle. navArgs copies every
 * key into a new Bundle, wrapping each value with bundleOf, then parses that bundle with
 * SearchResultsFragmentArgs.fromBundle. A missing or null searchTerm or searchSource therefore
 * throws IllegalArgumentException there.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

internal class SearchResultsArgumentResolver() {
    /**
     * Delegates to the no-argument constructor and keeps no state.
     */
    constructor(value: Int) : this()

    /**
     * The results' navigation arguments, as the fragment's saved state holds them.
     */
    fun navArgs(savedStateHandle: SavedStateHandle): SearchResultsFragmentArgs =
        SearchResultsFragmentArgs.fromBundle(
            Bundle().also { bundle ->
                savedStateHandle.keys().forEach { key -> bundle.putAll(bundleOf(key to savedStateHandle.get<Any>(key))) }
            }
        )
}
