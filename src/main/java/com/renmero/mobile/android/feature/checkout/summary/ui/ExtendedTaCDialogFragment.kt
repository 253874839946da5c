package com.renmero.mobile.android.feature.checkout.summary.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The extended terms and conditions sheet of the checkout summary. Its terms come in the
 * "termsAncConditions" argument; once every required consent is ticked, place order tells the
 * summary through the "ExtendedTaCDialogFragmentRequest" result.
 */
@AndroidEntryPoint
internal class ExtendedTaCDialogFragment : Hilt_ExtendedTaCDialogFragment() {

    private val viewModel: ExtendedTaCViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExtendedTaCBottomSheetScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The first value is the view model's initial state, not a request: consumed here, so that a request
            // (an unconsumed state, equal to the initial one until then) differs from it and reaches the collector.
            viewModel.eventState.value.consume()
            viewModel.eventState.collect { event ->
                if (!event.consumed) {
                    event.consume()
                    if (viewModel.accepted) setFragmentResult("ExtendedTaCDialogFragmentRequest", Bundle())
                    dismiss()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.linkEventState.collect { event ->
                event?.consume()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
    }
}
