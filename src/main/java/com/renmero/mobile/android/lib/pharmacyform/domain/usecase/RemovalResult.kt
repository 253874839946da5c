/*
 * Sealed outcomes of removing a product: success, a checkout minimum not met along with the amount
 * still missing, or an error.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import org.joda.money.Money

sealed class RemovalResult {

    object Success : RemovalResult()

    data class NotEligibleForCheckout(
        val minimumCheckoutThreshold: TaxationMoney,
        val remainingAmountToThreshold: Money,
    ) : RemovalResult()

    data class Error(val throwable: Throwable) : RemovalResult()
}
