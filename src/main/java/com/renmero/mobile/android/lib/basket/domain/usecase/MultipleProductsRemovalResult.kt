/*
 * Outcome of removing several products at once: success, a below-threshold result with its
 * amounts, or a wrapped error.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import org.joda.money.Money

sealed class MultipleProductsRemovalResult {

    object Success : MultipleProductsRemovalResult()

    /**
     * Holds the minimum checkout threshold and the amount still needed to reach it.
     */
    data class NotEligibleForCheckout(
        val minimumCheckoutThreshold: TaxationMoney,
        val remainingAmountToThreshold: Money,
    ) :
        MultipleProductsRemovalResult()

    data class Error(val throwable: Throwable) : MultipleProductsRemovalResult()
}
