/*
 * Contract for building checked-out delivery details from either a checkout-complete delivery DTO,
 * where the result may be null, or a placed order, where it may not.
 */
package com.renmero.mobile.android.lib.order.domain.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.domain.model.CheckedOutDeliveryDetails
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder

internal interface CheckedOutDeliveryDetailsMapper {
    fun mapDelivery(dto: CheckoutCompleteDto.DeliveryDto): CheckedOutDeliveryDetails?
    fun mapPlacedOrder(placedOrder: PlacedOrder): CheckedOutDeliveryDetails
}
