/*
 * Models the orders screen as one of four states: loading, a loaded list of order data, or one of
 * two error states that can offer a retry.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.renmero.mobile.android.feature.quickadd.R

@Stable
sealed class OrdersViewState {

    object Loading : OrdersViewState()

    data class Success(val orders: List<OrderViewData>) : OrdersViewState()

    /**
     * Has the same fields as Error, but as its own type a failed order selection can be matched
     * apart from other failures.
     */
    data class SelectOrderError(
        val errorMessage: String,
        val errorDescription: String? = null,
        val retryEnabled: Boolean = false
    ) : OrdersViewState() {

        /**
         * Null when retry is disabled, so no retry label resource exists; otherwise it points at
         * the shared retry string.
         */
        @StringRes
        val retryTextResId = if (retryEnabled) R.string.error_retry else null
    }

    data class Error(
        val errorMessage: String,
        val errorDescription: String? = null,
        val retryEnabled: Boolean = false
    ) : OrdersViewState() {

        @StringRes
        val retryTextResId = if (retryEnabled) R.string.error_retry else null
    }
}
