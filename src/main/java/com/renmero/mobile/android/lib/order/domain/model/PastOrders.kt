/*
 * Converts a PastOrder into the shared OrderItem model, taking slot times, address, carrier and
 * external option from the optional delivery, and deriving collectibility from the collection
 * code.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo

fun PastOrder.toOrderItem(): OrderItem {
    // Each delivery-derived value is null when delivery is null; slot times are also null when the
    // slot is null.
    val deliveryMethod = delivery?.deliveryMethod
    val renmeroDeliveryStartTime = delivery?.slot?.startTime
    val renmeroDeliveryEndTime = delivery?.slot?.endTime
    val renmeroDeliveryCutoffTime = delivery?.slot?.cutoffTime
    val renmeroDeliveryAddress: String? = delivery?.address?.address
    // Only the presence of the code is checked, not its content.
    val isCollectible: Boolean = collectionCode != null
    val carrierDelivery: CarrierInfo? = delivery?.carrierInfo
    val externalDeliveryOption = delivery?.externalAddress

    // The arguments are positional, so their order must match the OrderItem constructor; three
    // flags are fixed to false and two fields to null.
    return OrderItem(
        isExternal,
        id,
        false,
        false,
        orderNumber,
        status,
        statusMessage,
        totalPrice,
        isCollectible,
        false,
        renmeroDeliveryStartTime,
        renmeroDeliveryEndTime,
        renmeroDeliveryAddress,
        renmeroDeliveryCutoffTime,
        null,
        null,
        deliveryMethod,
        carrierDelivery,
        externalDeliveryOption
    )
}
