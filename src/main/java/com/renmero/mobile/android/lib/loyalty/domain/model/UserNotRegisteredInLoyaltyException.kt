/*
 * Exception for a user who is not registered in a loyalty programme.
 */
package com.renmero.mobile.android.lib.loyalty.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class UserNotRegisteredInLoyaltyException(message: String) : Exception(message) {

    companion object {
        /**
         * Shared instance whose stack trace records its first creation, not each throw.
         */
        val NOT_REGISTERED = UserNotRegisteredInLoyaltyException("User is not registered in a loyalty programme")
    }
}
