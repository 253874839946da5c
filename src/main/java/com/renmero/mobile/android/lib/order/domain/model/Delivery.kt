/*
 * Domain delivery description combining an address, slot, delivery method, external address and
 * carrier info, each of which may be null. Instances come from Dagger assisted injection, so every
 * field is supplied at runtime by whoever calls the nested factory.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class Delivery @AssistedInject constructor(
    @Assisted val address: Address?,
    @Assisted val slot: Slot?,
    @Assisted val deliveryMethod: DeliveryMethod?,
    @Assisted val externalAddress: ExternalAddress?,
    @Assisted val carrierInfo: CarrierInfo?
) {
    /**
     * Dagger generates this factory's implementation; inject it to create a Delivery instead of
     * calling the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            address: Address?,
            slot: Slot?,
            deliveryMethod: DeliveryMethod?,
            deliveryType: DeliveryType?,
            externalAddress: ExternalAddress?,
            carrierInfo: CarrierInfo?
        ): Delivery
    }
}
