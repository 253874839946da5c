package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

class BrowsePromotionsContainerArgsResolver() {
    /**
     * The Int argument is ignored, so both constructors yield identical instances.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    /** The container's arguments, read from the fragment arguments its view model's handle holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> navArgs(savedStateHandle: SavedStateHandle): T =
        BrowsePromotionsContainerFragmentArgs.fromBundle(
            bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()),
        ) as T
}
