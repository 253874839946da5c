/*
 * Fetches loyalty payment details and stores them in the home view state. On failure it logs the
 * error and clears the details only when the user is not registered in loyalty.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.loyalty.domain.model.UserNotRegisteredInLoyaltyException
import timber.log.Timber

private suspend fun HomeViewModel.loadLoyaltyPaymentDetails() {
    when (val loyaltyPaymentDetailsResult = loyaltyDetailsUseCase()) {
        is Result.Success -> {
            viewStateLiveData.value = viewStateLiveData.value?.copy(loyaltyPaymentDetails = loyaltyPaymentDetailsResult.data)
        }
        is Result.Failure -> {
            val cause = loyaltyPaymentDetailsResult.error
            Timber.e(loyaltyPaymentDetailsResult.error)
            // Other failures leave any previously shown details unchanged.
            if (cause is UserNotRegisteredInLoyaltyException) {
                viewStateLiveData.value = viewStateLiveData.value?.copy(loyaltyPaymentDetails = null)
            }
        }
    }
}
