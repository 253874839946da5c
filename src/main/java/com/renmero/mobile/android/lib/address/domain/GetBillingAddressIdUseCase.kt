package com.renmero.mobile.android.lib.address.domain

/**
 * Suspends, so it must be called from a coroutine; the result type allows null.
 */
fun interface GetBillingAddressIdUseCase {
    suspend operator fun invoke(orderId: String): Any?
}
