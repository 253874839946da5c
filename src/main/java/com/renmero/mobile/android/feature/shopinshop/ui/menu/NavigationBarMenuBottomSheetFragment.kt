/*
 * Shows a dismissible navigation menu whose whole UI is a Compose tree drawn by MenuScreen from a
 * view model scoped to this fragment. onCreateView builds that Compose view first, and
 * onViewCreated then observes one-shot navigation events from the same view model, tied to the
 * view lifecycle.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NavigationBarMenuBottomSheetFragment : Hilt_NavigationBarMenuBottomSheetFragment() {

    private val viewModel: NavigationBarMenuViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Frees the composition when the view's lifecycle is destroyed, so it does not outlive the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MenuScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // Dismiss closes the menu, and LaunchDeeplink passes the event's URI to the
                    // view model's uriHandler with an empty parameter map.
                    NavigationBarMenuEvent.Dismiss -> dismiss()
                    is NavigationBarMenuEvent.LaunchDeeplink -> viewModel.uriHandler.handleUriWithParams(requireActivity(), event.uri, emptyMap())
                }
            },
        )
    }

    companion object
}
