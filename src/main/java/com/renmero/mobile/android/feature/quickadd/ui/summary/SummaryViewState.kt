/*
 * Closed set of states the summary screen can be in. Success and UpdateLoading both carry view
 * data, while InitialLoading carries none. Error and BillingAddressMissing carry message text, and
 * Error's description is optional with retry off by default.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Stable

@Stable
sealed class SummaryViewState {

    data class Success(val data: QuickAddSummaryViewData) : SummaryViewState()

    object InitialLoading : SummaryViewState()

    data class UpdateLoading(val data: QuickAddSummaryViewData) : SummaryViewState()

    data class Error(
        val errorMessage: String,
        val errorDescription: String? = null,
        val retryEnabled: Boolean = false,
    ) : SummaryViewState()

    data class BillingAddressMissing(
        val errorMessage: String,
        val errorDescription: String,
        val isLoading: Boolean,
    ) : SummaryViewState()
}
