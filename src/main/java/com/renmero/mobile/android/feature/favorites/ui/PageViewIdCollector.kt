package com.renmero.mobile.android.feature.favorites.ui

import java.util.UUID

/**
 * Passes a non-null UUID on to the view model.
 */
private suspend fun FavoritesViewModel.collectPageViewId(favoriteId: UUID?) {
    // A null id leaves the current page view id unchanged.
    favoriteId?.let { setPageViewId(it) }
}
