/*
 * Builds its view as a ComposeView showing the favourites screen, with a resolveFragment lambda
 * that does nothing.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Compose favourites tab (FavoritesContainerAdapter's with COMPOSE_FAVORITES): FavoritesScreen on
 * this fragment's FavoritesViewModel.
 */
@AndroidEntryPoint
class FavoritesComposeFragment : Hilt_FavoritesComposeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the fragment's view lifecycle rather than to window detach, so
            // the composition lasts until the view is destroyed even if the view is briefly
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavoritesScreen(resolveFragment = {})
            }
        }
    }
}
