/*
 * Declares the step that starts checkout for an optional basket, given whether failed payments are
 * allowed and any checkout restrictions. It answers with a Result: a success says which screen
 * comes next, either slot booking or the checkout walk, and an error names why checkout cannot
 * start.
 */
package com.renmero.mobile.android.lib.checkout.usecase

import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.util.archcomponents.result.Result

interface StartCheckoutIfEligibleUseCase {

    suspend operator fun invoke(
        basketId: String?,
        allowFailedPayments: Boolean,
        checkoutRestrictions: List<CheckoutRestrictions>?,
    ): Result<StartCheckoutResult.Success, StartCheckoutResult.Error>

    sealed class StartCheckoutResult {

        sealed class Success : StartCheckoutResult() {
            data object ShowSlotBooking : Success()
            data object ShowCheckoutWalk : Success()
        }

        sealed class Error : StartCheckoutResult() {
            data object BasketBelowThreshold : Error()
            data object InvalidSlot : Error()
            data class FailedPayments(val failedPayments: List<String?>) : Error()
            data class Unknown(val throwable: Throwable) : Error()
        }
    }
}
