/*
 * One-off events of the address confirmation flow; the single case reports a successful save and
 * carries the saved delivery address.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress

sealed class UniversalAddressConfirmationEvent {
    class AddressSuccessfullySaved(
        val deliveryAddress: DeliveryAddress,
    ) : UniversalAddressConfirmationEvent()
}
