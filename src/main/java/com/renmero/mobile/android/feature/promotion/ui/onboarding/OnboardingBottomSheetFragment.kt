/*
 * Shows the compact expanded onboarding composable in a ComposeView and routes its dismiss
 * callback to the view model. Each item of the view model's dismiss flow closes the sheet.
 */
package com.renmero.mobile.android.feature.promotion.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The coupons onboarding, expanded in a sheet; its close button dismisses it.
 */
@AndroidEntryPoint
class OnboardingBottomSheetFragment : Hilt_OnboardingBottomSheetFragment() {

    private val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, so a recreated view
        // builds a new one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { OnboardingCompactExpanded(onDismiss = viewModel::onDismiss) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops collection with the view and starts it
        // again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissEventsFlow.collect { dismiss() }
        }
    }
}
