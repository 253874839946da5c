/*
 * Turns a domain address field into its network DTO, copying the field id and moving fieldValue
 * into value so Gson writes it under the value key.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper

import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.UniversalAddressFieldDto
import com.renmero.mobile.android.feature.address.book.domain.model.UniversalAddressField

class AddressFieldDtoMapper {
    fun toData(field: UniversalAddressField) = UniversalAddressFieldDto(
        fieldId = field.fieldId,
        value = field.fieldValue,
    )
}
