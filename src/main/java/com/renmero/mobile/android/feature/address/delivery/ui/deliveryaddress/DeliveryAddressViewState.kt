package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

/**
 * Loading is set before every fetch. A failure replaces it with GeneralError.
 */
sealed class DeliveryAddressViewState {
    data class Success(val deliveryLocations: List<UiDeliveryLocation>) : DeliveryAddressViewState()
    object Loading : DeliveryAddressViewState()
    object GeneralError : DeliveryAddressViewState()
}
