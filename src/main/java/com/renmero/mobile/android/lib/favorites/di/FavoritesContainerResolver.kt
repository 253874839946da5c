package com.renmero.mobile.android.lib.favorites.di

import androidx.fragment.app.Fragment

interface FavoritesContainerResolver {

    /**
     * Null when the fragment is in no favourites container (as its implementation and callers take it).
     */
    fun resolveContainer(fragment: Fragment): FavoritesContainer?
}
