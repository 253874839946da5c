package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress

/**
 * Single-method interface, so a lambda can implement it; the result type allows null.
 */
fun interface AddBillingAddressUseCase {
    suspend operator fun invoke(billingAddress: BillingAddress): Any?
}
