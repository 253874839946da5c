package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result

/**
 * The fromOrder flag is passed straight to the implementation; the billing address may be null.
 */
fun interface GetBillingAddressUseCase {
    suspend fun getBillingAddress(fromOrder: Boolean, reference: OrderReference): Result<BillingAddress?, Throwable>
}
