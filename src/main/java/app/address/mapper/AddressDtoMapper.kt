/*
 * Converts a delivery location DTO into a DeliveryAddress, filling absent text fields with
 * defaults.
 */
package app.address.mapper

import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import app.delivery.location.remote.dto.DeliveryLocationAddressDto

open class AddressDtoMapper() {

    open fun toDeliveryAddress(dto: DeliveryLocationAddressDto): DeliveryAddress {
        // Fails with IllegalArgumentException on a null addressId, so the !! below cannot throw; a
        // missing address, nickname or additional information becomes an empty string, while notes
        // stay nullable.
        requireNotNull(dto.addressId)
        return dto.run {
            DeliveryAddress(
                addressId!!,
                address ?: "",
                nickname ?: "",
                additionalInformation ?: "",
                isPrimary,
                notes,
                isDeliverable,
                null
            )
        }
    }
}
