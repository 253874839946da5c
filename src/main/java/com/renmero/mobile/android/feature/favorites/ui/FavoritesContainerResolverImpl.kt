/*
 * Finds the FavoritesContainerViewModel kept in the ViewModelStore of the given fragment's parent.
 * Any child fragment of the same parent therefore gets the same instance. It builds the view model
 * with the parent's default factory and creation extras, and any failure during lookup is turned
 * into null.
 */
package com.renmero.mobile.android.feature.favorites.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainer
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver

class FavoritesContainerResolverImpl : FavoritesContainerResolver {

    // Looks up the container view model scoped to the parent fragment; null if unavailable.
    override fun resolveFavoritesContainer(fragment: Fragment): FavoritesContainer? = runCatching {
        // runCatching is inline, so this return exits the whole function. A fragment that is not
        // nested inside another returns null.
        val parentFragment = fragment.parentFragment ?: return null
        // The delegate is lazy, so nothing is fetched or created here. The view model is only
        // obtained when parentViewModel is read below.
        val parentViewModel by parentFragment.createViewModelLazy(
            viewModelClass = FavoritesContainerViewModel::class,
            storeProducer = { parentFragment.viewModelStore },
            extrasProducer = {
                val factory = parentFragment as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            factoryProducer = {
                val factory = parentFragment as? HasDefaultViewModelProviderFactory
                factory?.defaultViewModelProviderFactory ?: parentFragment.defaultViewModelProviderFactory
            },
        )

        // Reading the property triggers the store lookup or factory creation. An exception thrown
        // there, for example when the factory cannot build the class, is caught and becomes null.
        parentViewModel
    }.getOrNull()
}
