package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference

/**
 * Suspending single-method interface taking a delivery reference; the result type allows null.
 */
fun interface SetCustomerDeliveryPropositionUseCase {
    suspend operator fun invoke(deliveryReference: DeliveryReference): Any?
}
