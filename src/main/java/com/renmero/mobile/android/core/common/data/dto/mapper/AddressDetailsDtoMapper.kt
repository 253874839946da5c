/*
 * Maps an address details DTO to the AddressDetails model, passing postal code, formatted address,
 * location description and opening hours by position in that order.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper

import com.renmero.mobile.android.core.common.data.dto.AddressDetailsDto
import com.renmero.mobile.android.core.util.AddressDetails

class AddressDetailsDtoMapper {
    fun toDetails(addressDetails: AddressDetailsDto): AddressDetails {
        return AddressDetails(
            addressDetails.postalCode,
            addressDetails.formattedAddress,
            addressDetails.locationDescription,
            addressDetails.openingHours,
        )
    }
}
