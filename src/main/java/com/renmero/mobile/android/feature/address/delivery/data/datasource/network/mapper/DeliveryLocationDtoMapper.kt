/*
 * Converts network delivery-location DTOs into domain DeliveryLocation objects and drops any entry
 * that has no address block, no address id or no delivery destination id. Every entry that is kept
 * carries the delivery method the caller passes in. Its distance is kept only when the DTO has a
 * numeric value.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryLocationDto
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocationAddress
import com.renmero.mobile.android.lib.address.domain.model.Distance
import javax.inject.Inject

class DeliveryLocationDtoMapper @Inject constructor(
    private val resources: Resources
) {

    /**
     * Output order follows input order, and an empty list gives an empty list. For example, three
     * DTOs where the second has a null addressId produce two locations. Each return@mapNotNull
     * null skips only that entry, not the whole list.
     */
    fun map(dto: List<DeliveryLocationDto>, deliveryMethod: DeliveryMethod): List<DeliveryLocation> =
        dto.mapNotNull { location ->
            val address = location.deliveryAddressDto ?: return@mapNotNull null
            // A null address text becomes an empty string. A null isDeliverableFromCurrentRegion
            // counts as false. A missing distance unit becomes an empty string, but a missing
            // distance value makes the whole distance null.
            DeliveryLocation(
                deliveryLocationAddress = DeliveryLocationAddress(
                    addressId = address.addressId ?: return@mapNotNull null,
                    address = address.address.orEmpty(),
                    name = address.nickname,
                    description = address.additionalInformation,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    isDefault = address.isPrimary,
                    deliveryId = address.deliveryDestinationId ?: return@mapNotNull null,
                    isCurrent = address.isDeliverableFromCurrentRegion == true,
                ),
                distance = location.distance?.let { distance ->
                    distance.value?.let { Distance(distance.unit.orEmpty(), it) }
                },
                deliveryMethod = deliveryMethod,
            )
        }
}
