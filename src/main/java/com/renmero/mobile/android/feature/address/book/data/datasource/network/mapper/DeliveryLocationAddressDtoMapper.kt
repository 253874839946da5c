/*
 * Builds the domain DeliveryAddress from a delivery location DTO through a companion function, so
 * callers need no mapper instance.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryLocationAddressDto

@OpenForTesting
open class DeliveryLocationAddressDtoMapper {
    companion object {
        /**
         * Throws IllegalArgumentException when addressId is null. An absent address, nickname or
         * additional information becomes an empty string. A missing deliverability flag counts as
         * deliverable, and a missing destination id becomes a DeliveryReference built from an
         * empty string.
         */
        fun toDeliveryAddress(dto: DeliveryLocationAddressDto): DeliveryAddress {
            return DeliveryAddress(
                addressId = requireNotNull(dto.addressId),
                fullAddress = dto.address ?: "",
                addressName = dto.nickname ?: "",
                additionalInformation = dto.additionalInformation ?: "",
                isDefault = dto.isPrimary,
                deliveryInstructions = dto.notes,
                isDeliverableFromCurrentRegion = dto.isDeliverableFromCurrentRegion
                    ?: true,
                deliveryId = dto.deliveryDestinationId ?: DeliveryReference(
                    ""
                )
            )
        }
    }
}
