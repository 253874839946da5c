/*
 * Models the bulk quick-add screen as exactly one of four states, each holding the view state of
 * its own sub-screen, so a consumer can pick what to render with an exhaustive when.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.BulkQuickAddConfirmationViewState
import com.renmero.mobile.android.feature.quickadd.ui.failure.BulkQuickAddFailureViewState
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddSummaryViewState

@Stable
sealed class BulkQuickAddViewState {
    class Orders(val viewState: OrdersViewState) : BulkQuickAddViewState()
    class Confirmation(val viewState: BulkQuickAddConfirmationViewState) : BulkQuickAddViewState()
    class Summary(val viewState: BulkQuickAddSummaryViewState) : BulkQuickAddViewState()
    class Failure(val viewState: BulkQuickAddFailureViewState) : BulkQuickAddViewState()
}

/**
 * Returns null for Orders, Confirmation and Failure, so callers only get summary data while the
 * summary is shown.
 */
fun BulkQuickAddViewState.summaryViewStateOrNull(): BulkQuickAddSummaryViewState? =
    when (this) {
        is BulkQuickAddViewState.Summary -> viewState
        else -> null
    }
