/*
 * Re-checks whether quick add is enabled and writes the flag into the state only when the current
 * state is Success and the value has changed, so unchanged results do not push a new LiveData
 * value.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsViewState

class LoadQuickAddEnabled(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke() {
        val isQuickAddEnabled = viewModel.checkQuickAddEnabled()
        if (viewModel.stateLiveData.value?.state !is OrderDetailsViewState.State.Success) return
        if (viewModel.stateLiveData.value == null || isQuickAddEnabled != viewModel.stateLiveData.value!!.isQuickAddEnabled) {
            viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(isQuickAddEnabled = isQuickAddEnabled)
        }
    }
}
