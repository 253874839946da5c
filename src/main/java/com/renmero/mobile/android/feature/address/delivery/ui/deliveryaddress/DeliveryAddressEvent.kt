/*
 * Sealed set of one-off signals for the delivery address screen: open the slot picker, open
 * add-address, show a non-deliverable address, or report an add-address failure.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

sealed class DeliveryAddressEvent {
    /**
     * The shipping group is nullable, so the slot picker may be opened without one.
     */
    data class ShowSlotPicker(val deliveryAddress: DeliveryAddress, val shippingGroup: ShippingGroupData?) : DeliveryAddressEvent()

    data class ShowAddAddress(val addressFlow: AddressFlow) : DeliveryAddressEvent()

    object ShowNonDeliverableAddress : DeliveryAddressEvent()

    object AddAddressError : DeliveryAddressEvent()
}
