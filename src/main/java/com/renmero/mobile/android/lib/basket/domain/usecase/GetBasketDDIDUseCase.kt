/*
 * Suspends to fetch the basket's DDID as a DeliveryReference; a successful result may still hold
 * null.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result

interface GetBasketDDIDUseCase {
    suspend fun getBasketDDID(): Result<DeliveryReference?, Throwable>
}
