/*
 * Starts removal of all regulars on the view model's IO dispatcher, passing the number of regular
 * products currently listed.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RemoveAllCallback(
    private val viewModel: RegularsViewModel
) {

    operator fun invoke() {
        // Counts 0 when either the listing or its regular products list is null.
        val count = viewModel.listingState.value.listing?.regularProducts?.size ?: 0

        viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
            viewModel.removeAll(count)
        }
    }
}
