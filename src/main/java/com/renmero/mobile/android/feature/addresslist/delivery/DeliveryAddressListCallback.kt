/*
 * Declares the four user actions that the delivery address list reports upward: choosing a
 * location, retrying after an error, changing an address and adding one.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

internal interface DeliveryAddressListCallback {
    fun onDeliveryLocationClicked(location: DeliveryLocation, isSelected: Boolean, showSelection: Boolean, isCurrent: Boolean)

    fun onRetryClicked()

    fun onChangeAddressClicked()

    fun onAddNewAddressClicked()
}
