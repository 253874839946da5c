/*
 * Converts an address payload from the slot service into the shared DeliveryAddress model, putting
 * defaults in place where the payload leaves fields null.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.lib.slot.data.dto.AddressDto

@StabilityInferred(parameters = 1)
internal class AddressDtoMapper {

    /**
     * A missing nickname becomes an empty address name and a missing primary flag becomes false,
     * so both fields are non-null. deliveryId is always an empty DeliveryReference, whatever the
     * payload holds.
     */
    fun toDeliveryAddress(dto: AddressDto): DeliveryAddress =
        DeliveryAddress(
            addressId = dto.addressId,
            fullAddress = dto.address,
            additionalInformation = dto.additionalInformation,
            addressName = dto.nickname ?: "",
            deliveryId = DeliveryReference(""),
            isDefault = dto.primary ?: false,
            deliveryInstructions = dto.notes,
        )
}
