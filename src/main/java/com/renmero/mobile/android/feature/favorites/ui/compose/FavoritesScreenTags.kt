/*
 * Holds the UI test tag strings set on the favorites loading and empty screens.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

class FavoritesScreenTags {
    companion object {
        const val LOADING = "favorites_loading"
        const val EMPTY = "favorites_empty"
    }
}
