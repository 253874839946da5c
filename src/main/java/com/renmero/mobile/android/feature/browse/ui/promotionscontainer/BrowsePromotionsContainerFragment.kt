/*
 * Hosts the promotions container's Compose UI inside a fragment. onCreateView returns a
 * ComposeView whose content is BrowsePromotionsContainerScreen, given a callback that returns this
 * fragment. The annotation and Hilt_ base class let Hilt inject into the fragment.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BrowsePromotionsContainerFragment : Hilt_BrowsePromotionsContainerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached, so it lasts as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen's navigation and its coupons tab resolve this fragment through the
                // callback.
                BrowsePromotionsContainerScreen { this@BrowsePromotionsContainerFragment }
            }
        }
}
