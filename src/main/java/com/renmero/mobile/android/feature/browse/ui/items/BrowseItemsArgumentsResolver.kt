package com.renmero.mobile.android.feature.browse.ui.items

/**
 * Holds no state, so both constructors give equivalent instances.
 */
class BrowseItemsArgumentsResolver() {

    // The argument is not used.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()
}
