/*
 * Picks a DisplayVariant from the delivery method and the valid priced slots, as a plain call
 * rather than a suspending one.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

interface GetSlotsDisplayVariantUseCase {

    fun getSlotsDisplayVariant(
        deliveryMethod: DeliveryMethod,
        validSlots: List<PricedSlot>,
    ): DisplayVariant
}
