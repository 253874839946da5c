package com.renmero.mobile.android.lib.checkout.usecase

interface StartCheckoutIfEligibleUseCase {

    suspend fun startCheckoutIfEligible(
        orderId: String,
        isEditingOrder: Boolean,
        itemsFromYourList: List<Any?>
    ): StartCheckoutResult

    /**
     * Success picks the next screen; Error gives the reason, and Unknown carries the Throwable.
     */
    sealed class StartCheckoutResult {

        sealed class Success : StartCheckoutResult() {
            data object ShowSlotBooking : Success()
            data object ShowCheckoutWalk : Success()
        }

        sealed class Error : StartCheckoutResult() {
            data object BasketBelowThreshold : Error()
            data object InvalidSlot : Error()
            /**
             * Entries in this list may be null.
             */
            data class FailedPayments(val failedPayments: List<String?>) : Error()
            data class Unknown(val throwable: Throwable) : Error()
        }
    }
}
