package com.renmero.mobile.android.feature.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.feature.basket.ui.model.UnavailableItemsEvent
import com.renmero.mobile.android.feature.basket.ui.view.UnavailableItemsScreen
import com.renmero.mobile.android.feature.basket.ui.viewmodel.UnavailableItemsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The sheet listing the items the basket could not keep. Closing it only dismisses it; continuing
 * also tells the screen that showed it, through the "unavailable_item_dialog_dismissed" result.
 */
@AndroidEntryPoint
class UnavailableItemsDialogFragment : Hilt_UnavailableItemsDialogFragment() {

    private val viewModel: UnavailableItemsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UnavailableItemsScreen(viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { eventState ->
                    // The state flow replays the last event to a new collector: consume() gives
                    // null for an event already handled.
                    when (eventState.consume()) {
                        UnavailableItemsEvent.Close -> dismiss()
                        UnavailableItemsEvent.Continue -> {
                            setFragmentResult("unavailable_item_dialog_dismissed", bundleOf())
                            dismiss()
                        }
                        null -> Unit
                    }
                }
        }
    }
}
