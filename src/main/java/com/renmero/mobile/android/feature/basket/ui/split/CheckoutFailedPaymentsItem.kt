/*
 * Wraps FailedPaymentsAlert as one lazy-list entry. The FailedPayments value and its click handler
 * are captured at construction and passed through unchanged on every recomposition.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments

internal class CheckoutFailedPaymentsItem(
    private val failedPayments: FailedPayments,
    private val onFailedPaymentsAction: (FailedPayments) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        FailedPaymentsAlert(
            failedPayments = failedPayments,
            onFailedPaymentClicked = onFailedPaymentsAction,
        )
    }
}
