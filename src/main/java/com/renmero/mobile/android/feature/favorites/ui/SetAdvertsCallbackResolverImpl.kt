/*
 * Looks up the advert callback for a fragment by fetching the FavoritesContainerViewModel scoped
 * to that fragment's parent, and returns that view model as the SetAdvertsCallback.
 */
package com.renmero.mobile.android.feature.favorites.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.renmero.mobile.android.lib.advertisement.SetAdvertsCallback
import com.renmero.mobile.android.lib.advertisement.di.SetAdvertsCallbackResolver

class SetAdvertsCallbackResolverImpl : SetAdvertsCallbackResolver {
    /**
     * Any exception raised while getting the view model becomes null, and so does a fragment that
     * has no parent.
     */
    override fun resolveSetAdvertsCallback(fragment: Fragment): SetAdvertsCallback? = runCatching {
        // The parent's store, creation extras and factory are used, so the instance the parent
        // already holds is returned, or it is created in the parent's store.
        fragment.parentFragment?.let { parent ->
            parent.createViewModelLazy(
                FavoritesContainerViewModel::class,
                { parent.viewModelStore },
                {
                    (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: parent.defaultViewModelProviderFactory
                }
            ).value
        }
    }.getOrNull()
}
