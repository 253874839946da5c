/*
 * Takes a delivery reference and reports the outcome as a Result that holds Unit on success or the
 * Throwable on failure.
 */
package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result

/**
 * Suspending single-method interface taking a delivery reference.
 */
fun interface SetCustomerDeliveryPropositionUseCase {
    suspend fun setCustomerDeliveryProposition(deliveryReference: DeliveryReference): Result<Unit, Throwable>
}
