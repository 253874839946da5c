package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.lib.order.domain.model.Address
import com.renmero.mobile.android.lib.order.domain.model.Delivery
import com.renmero.mobile.android.lib.order.domain.model.Slot

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_13 :
    Delivery.Factory {
    /**
     * The inputs are nullable, as Delivery.Factory declares, and are passed on as they are.
     * Delivery holds no delivery type, so type is not passed on.
     */
    override fun create(
        address: Address?,
        slot: Slot?,
        method: DeliveryMethod?,
        type: DeliveryType?,
        additionalInformation: ExternalAddress?,
        carrierInfo: CarrierInfo?
    ): Delivery = Delivery(
        address = address,
        slot = slot,
        deliveryMethod = method,
        externalAddress = additionalInformation,
        carrierInfo = carrierInfo
    )
}
