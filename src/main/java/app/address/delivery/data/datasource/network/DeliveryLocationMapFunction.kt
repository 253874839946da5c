/*
 * Single-address counterpart of DeliveryAddressListMapFunction, exposing AddressDtoMapper as a
 * Kotlin function type.
 */
package app.address.delivery.data.datasource.network

import app.address.mapper.AddressDtoMapper
import app.delivery.location.remote.dto.DeliveryLocationAddressDto
import com.renmero.mobile.android.common.domain.model.DeliveryAddress

class DeliveryLocationMapFunction(
    private val mapper: AddressDtoMapper
) : (DeliveryLocationAddressDto) -> DeliveryAddress {

    override fun invoke(dto: DeliveryLocationAddressDto): DeliveryAddress {
        // Delegates entirely to the mapper and adds no checks of its own.
        return mapper.map(dto)
    }
}
