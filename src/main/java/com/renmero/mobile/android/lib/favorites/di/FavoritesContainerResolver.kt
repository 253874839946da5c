package com.renmero.mobile.android.lib.favorites.di

import androidx.fragment.app.Fragment

interface FavoritesContainerResolver {

    /**
     * The return type is non-null, so every fragment passed in must resolve to a container.
     */
    fun resolveContainer(fragment: Fragment): FavoritesContainer
}
