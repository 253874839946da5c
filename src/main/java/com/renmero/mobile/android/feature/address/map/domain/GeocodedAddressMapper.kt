/*
 * Turns a geocoding result from the data layer into the domain address, copying each field across
 * and filling in only the language when the result lacks one.
 */
package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.LanguageTag
import com.renmero.mobile.android.feature.address.map.data.dto.GeocodedAddressDto
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

@StabilityInferred(parameters = 0)
class GeocodedAddressMapper(private val languageTag: LanguageTag) {

    // An address the lookup gives without a language takes the app's.
    fun mapToGeocodedAddress(dto: GeocodedAddressDto) = GeocodedAddress(
        language = dto.language ?: languageTag.value,
        address = dto.formattedAddress,
        addressDetails = dto.addressDetails,
        location = dto.location,
        lookupId = dto.lookupId,
    )
}
