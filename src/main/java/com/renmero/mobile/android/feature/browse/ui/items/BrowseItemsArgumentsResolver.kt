package com.renmero.mobile.android.feature.browse.ui.items

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * Holds no state, so both constructors give equivalent instances.
 */
class BrowseItemsArgumentsResolver() {

    // The argument is not used.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()

    /**
     * The products list's navigation arguments, as the fragment's saved state holds them.
     */
    fun resolve(savedStateHandle: SavedStateHandle): BrowseItemsFragmentArgs =
        BrowseItemsFragmentArgs.fromBundle(
            Bundle().also { bundle ->
                savedStateHandle.keys().forEach { key -> bundle.putAll(bundleOf(key to savedStateHandle.get<Any>(key))) }
            }
        )
}
