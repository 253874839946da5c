/*
 * Hosts the shopping lists Compose UI in a Hilt-injected fragment. onCreateView returns a
 * ComposeView whose content is ShoppingListsRoute, passed the fragment-scoped view model and a
 * lambda that returns this fragment.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingListsComposeFragment : Fragment() {
    @Inject
    lateinit var favoritesContainerResolver: FavoritesContainerResolver

    private val viewModel: ShoppingListsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than the fragment, which can outlive its view on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShoppingListsRoute(viewModel) {
                    this@ShoppingListsComposeFragment
                }
            }
        }
}
