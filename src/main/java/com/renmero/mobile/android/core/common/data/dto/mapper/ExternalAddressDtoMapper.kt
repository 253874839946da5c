/*
 * Builds an ExternalAddress from its DTO by copying the collection point id and handing the nested
 * address details to the injected AddressDetailsDtoMapper, which must be supplied at construction.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.util.ExternalAddress

class ExternalAddressDtoMapper(
    private val addressDetailsDtoMapper: AddressDetailsDtoMapper,
) {
    fun toExternalAddress(externalAddress: ExternalAddressDto): ExternalAddress {
        return ExternalAddress(
            externalCollectionPointId = externalAddress.externalCollectionPointId,
            addressDetails = addressDetailsDtoMapper.toDetails(externalAddress.addressDetails),
        )
    }
}
