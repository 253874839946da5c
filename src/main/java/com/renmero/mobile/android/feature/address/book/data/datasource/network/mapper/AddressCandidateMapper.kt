package com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper

import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.UniversalAddressDto
import com.renmero.mobile.android.feature.address.book.domain.model.AddressCandidate

class AddressCandidateMapper {
    /** The candidate is named by the address as the server formats it. */
    fun fromData(dto: UniversalAddressDto) = AddressCandidate(
        id = dto.id,
        name = dto.formattedAddress,
        additionalInfo = dto.additionalInformation,
    )
}
