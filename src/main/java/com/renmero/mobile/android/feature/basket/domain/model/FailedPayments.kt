/*
 * Holds the IDs of failed payments together with a message to show for them.
 */
package com.renmero.mobile.android.feature.basket.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FailedPayments(
    val failedPaymentIds: List<String>,
    val message: CharSequence,
) {
    /**
     * Empty default: no IDs, empty message.
     */
    constructor() : this(
        failedPaymentIds = emptyList(),
        message = "",
    )
}
