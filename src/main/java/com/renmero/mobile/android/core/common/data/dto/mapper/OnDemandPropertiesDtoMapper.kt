/*
 * Converts an on-demand properties DTO into the OnDemandProperties variant chosen by the delivery
 * method. Customer collection yields a Collection that needs a positive collection time, while
 * home delivery yields a Delivery carrying only the delivery time.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper

import com.renmero.mobile.android.core.common.data.dto.OnDemandPropertiesDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.OnDemandProperties

object OnDemandPropertiesDtoMapper {
    fun toOnDemandProperties(
        dto: OnDemandPropertiesDto,
        deliveryMethod: DeliveryMethod,
    ): OnDemandProperties {
        return when (deliveryMethod) {
            DeliveryMethod.CUSTOMER_COLLECTION -> {
                val collectionTimeInMinutes = dto.collectionTimeInMinutes
                // Null and any value not above zero both throw IllegalArgumentException, so 0
                // fails as well as negatives; for example 15 passes.
                require(collectionTimeInMinutes != null && collectionTimeInMinutes > 0) { "collectionTimeInMinutes could not be null or less then 0 in case of Collection." }

                OnDemandProperties.Collection(
                    deliveryTimeInMinutes = dto.deliveryTimeInMinutes,
                    collectionTimeInMinutes = requireNotNull(collectionTimeInMinutes),
                )
            }

            // Any collection time in the DTO is dropped for home delivery.
            DeliveryMethod.HOME_DELIVERY -> OnDemandProperties.Delivery(deliveryTimeInMinutes = dto.deliveryTimeInMinutes)
        }
    }
}
