/*
 * Supplies a DeliveryAddressListCallback whose four handlers do nothing, so the preview
 * composables can call deliveryAddressListContent and taps on cards, retry and add-address buttons
 * have no effect.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

internal class DeliveryAddressContentPreviewCallback : DeliveryAddressListCallback {
    override fun onDeliveryLocationClicked(
        location: DeliveryLocation,
        isSelected: Boolean,
        showSelection: Boolean,
        isCurrent: Boolean,
    ) {
        /* no-op */
    }

    override fun onRetryClicked() {
        /* no-op */
    }

    override fun onChangeAddressClicked() {
        /* no-op */
    }

    override fun onAddNewAddressClicked() {
        /* no-op */
    }
}
