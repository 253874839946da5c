package com.renmero.mobile.android.lib.address.domain

/**
 * Suspends, so it must be called from a coroutine; the result may be null.
 */
fun interface GetBillingAddressIdUseCase {
    suspend fun getBillingAddressId(billingAddressId: String?): String?
}
