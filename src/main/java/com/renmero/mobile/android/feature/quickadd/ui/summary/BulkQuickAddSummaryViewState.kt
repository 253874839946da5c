/*
 * Models each state of the bulk quick-add summary screen as one sealed hierarchy, so a `when` over
 * it can cover every case exhaustively.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Stable

@Stable
sealed class BulkQuickAddSummaryViewState {
    object InitialLoading : BulkQuickAddSummaryViewState()

    /**
     * Carries data alongside the loading state, unlike InitialLoading.
     */
    data class UpdateLoading(val data: BulkQuickAddSummaryViewData) : BulkQuickAddSummaryViewState()

    data class Success(val data: BulkQuickAddSummaryViewData) : BulkQuickAddSummaryViewState()

    data class Error(
        val errorMessage: String,
        val errorDescription: String?,
        val retryEnabled: Boolean = false,
    ) : BulkQuickAddSummaryViewState()

    data class BillingAddressMissing(
        val errorMessage: String,
        val errorDescription: String,
        val isLoading: Boolean,
    ) : BulkQuickAddSummaryViewState()
}
