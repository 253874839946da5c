package com.renmero.mobile.android.feature.shopinshop.ui.menu

/**
 * This class holds no state, so both constructors give equivalent instances.
 */
class NavigationBarMenuArgsResolver() {

    // The argument is ignored; this behaves like the no-argument constructor.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
