package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.lib.order.domain.model.V2Orders

/**
 * A null reference is forwarded as is. editLabel is passed as the second constructor argument.
 */
class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_9 :
    V2Orders.Order.Delivery.Address.Factory {
  // The button label is accepted by the factory but not passed on to Address.
  override fun create(
    reference: AddressReference?,
    editLabel: String,
    buttonLabel: String,
  ): V2Orders.Order.Delivery.Address = V2Orders.Order.Delivery.Address(reference, editLabel)

}
