/*
 * Replaces the failed payments held in UI state and keeps every other state field as it was.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments

import kotlinx.coroutines.flow.getAndUpdate

internal fun BasketSplitViewModel.refreshFailedPayments(failedPayments: FailedPayments) {
    // The previous state returned by getAndUpdate is discarded.
    uiStateFlow.getAndUpdate {
        it.copy(
            failedPayments = failedPayments,
        )
    }
}
