/*
 * Screen states for the delivery address list: Loading while fetching, Success with the fetched
 * locations, or GeneralError on failure.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

sealed class DeliveryAddressViewState {
    data class Success(val deliveryLocations: List<DeliveryLocation>) : DeliveryAddressViewState()
    object Loading : DeliveryAddressViewState()
    object GeneralError : DeliveryAddressViewState()
}
