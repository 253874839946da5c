package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.reference.OrderReference

/**
 * The refresh flag is passed straight to the implementation; the result type allows null.
 */
fun interface GetBillingAddressUseCase {
    suspend operator fun invoke(refresh: Boolean, userOrderId: OrderReference): Any?
}
