/*
 * Implements the delivery factory by passing the address, slot, method, external address and
 * carrier info straight into a new V2Orders.Order.Delivery; slot is the only non-null input, and
 * nothing is validated or defaulted.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.lib.order.domain.model.V2Orders

/**
 * Holds no state, so one instance can serve any number of create calls.
 */
class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_8 :
    V2Orders.Order.Delivery.Factory {
  // The delivery type is accepted by the factory but not passed on to Delivery.
  override fun create(
    address: V2Orders.Order.Delivery.Address?,
    slot: V2Orders.Order.Delivery.Slot,
    method: DeliveryMethod?,
    type: DeliveryType?,
    externalAddress: ExternalAddress?,
    carrierInfo: CarrierInfo?,
  ): V2Orders.Order.Delivery = V2Orders.Order.Delivery(address, slot, method, externalAddress, carrierInfo)

}
