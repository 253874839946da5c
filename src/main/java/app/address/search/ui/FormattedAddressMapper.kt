/*
 * Extracts the formatted address text from the DTO, turning a null field into an empty string.
 */
package app.address.search.ui

import p.a.a.a.a.e.c.addresslookup.dto.FormattedAddressDto
import io.reactivex.functions.Function

internal object FormattedAddressMapper : Function<FormattedAddressDto, String> {

    override fun apply(dto: FormattedAddressDto): String = dto.formattedAddress ?: ""
}
