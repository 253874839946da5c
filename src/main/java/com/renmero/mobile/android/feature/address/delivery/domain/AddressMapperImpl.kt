/*
 * Builds a core DeliveryAddress from a DeliveryLocationAddress and a delivery method, serving as
 * the AddressMapper implementation.
 */
package com.renmero.mobile.android.feature.address.delivery.domain

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocationAddress
import com.renmero.mobile.android.lib.address.mapper.AddressMapper

class AddressMapperImpl : AddressMapper {
    /**
     * latLng is set only when both latitude and longitude are present; if either is missing,
     * latLng is null. A null name becomes an empty string. isDefault is fixed to false and
     * deliveryInstructions to null, so the input's isDefault does not carry over.
     */
    override fun mapToDeliveryAddress(
        locationAddress: DeliveryLocationAddress,
        deliveryMethod: DeliveryMethod
    ): DeliveryAddress =
        DeliveryAddress(
            addressId = locationAddress.addressId,
            addressName = locationAddress.name ?: "",
            latLng = locationAddress.latitude?.let { latitude ->
                locationAddress.longitude?.let { longitude -> LatLng(latitude, longitude) }
            },
            deliveryId = locationAddress.deliveryId,
            fullAddress = locationAddress.address,
            additionalInformation = locationAddress.description,
            isDefault = false,
            deliveryInstructions = null,
            deliveryMethod = deliveryMethod
        )
}
