/*
 * Holds no state, and its Int constructor discards the argument.
 */
package com.renmero.mobile.android.feature.favorites.ui

class FavoritesContainerArgsResolver() {
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()
}
