/*
 * Maps a nullable network address DTO to a domain Address via the injected factory, and can be
 * passed as a function value.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.AddressDto
import com.renmero.mobile.android.lib.order.domain.model.Address

internal class AddressMapper(
    @PublishedApi internal val addressFactory: Address.Factory
) : (AddressDto?) -> Address? {

    override operator fun invoke(dto: AddressDto?): Address? =
        dto?.let {
            // A null name becomes an empty label.
            addressFactory.create(
                id = it.id,
                label = it.name.orEmpty(),
                address = it.address
            )
        }
}
