/*
 * Creates an order-domain Address from a customer address reference and an optional compact
 * address string.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.lib.order.domain.model.Address

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_14 :
    Address.Factory {
    /**
     * customerAddressId becomes Address.id, and commaSeparatedCompactAddress, which may be null,
     * becomes Address.address.
     */
    override fun create(
        customerAddressId: AddressReference,
        commaSeparatedCompactAddress: String?,
        title: String
    ): Address = Address(
        id = customerAddressId,
        address = commaSeparatedCompactAddress
    )
}
