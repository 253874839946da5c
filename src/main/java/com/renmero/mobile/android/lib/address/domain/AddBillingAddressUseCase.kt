package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.util.archcomponents.result.Result

/**
 * Single-method interface, so a lambda can implement it.
 */
fun interface AddBillingAddressUseCase {
    suspend fun addBillingAddress(billingAddress: BillingAddress): Result<BillingAddress, Throwable>
}
