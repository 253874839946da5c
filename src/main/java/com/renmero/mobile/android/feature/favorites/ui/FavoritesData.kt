/*
 * Wraps a single favorites products state value as immutable data.
 */
package com.renmero.mobile.android.feature.favorites.ui

internal data class FavoritesData(val state: FavoritesProductsState.State)
