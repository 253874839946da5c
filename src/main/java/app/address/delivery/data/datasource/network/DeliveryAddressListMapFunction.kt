/*
 * Exposes AddressDtoMapper as a Kotlin function type that converts a list of delivery location
 * DTOs into DeliveryAddress models.
 */
package app.address.delivery.data.datasource.network

import app.address.mapper.AddressDtoMapper
import app.delivery.location.remote.dto.DeliveryLocationAddressDto
import com.renmero.mobile.android.common.domain.model.DeliveryAddress

class DeliveryAddressListMapFunction(
    private val mapper: AddressDtoMapper
) : (List<DeliveryLocationAddressDto>) -> List<DeliveryAddress> {

    override fun invoke(dto: List<DeliveryLocationAddressDto>): List<DeliveryAddress> {
        // Order and size are kept, and an empty list gives an empty list.
        return dto.map(mapper::map)
    }
}
