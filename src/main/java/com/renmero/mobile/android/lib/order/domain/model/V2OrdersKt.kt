/*
 * Converts a V2Orders.Order into the common OrderItem type through one extension function.
 */
@file:JvmName("V2OrdersKt")

package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus

/**
 * isExternal and isFailed are always false, and orderNumber becomes retailerRegionId; isCurrent is
 * false only for DELIVERED, SCRATCHED or CANCELLED, so a DELIVERED order gives false while any
 * other status gives true.
 */
fun V2Orders.Order.toOrderItem(): OrderItem = OrderItem(
    isEditable = isEditable,
    id = id,
    isExternal = false,
    isUnderEdit = underEditMessage == OrderUnderEditMessage.UNDER_EDIT,
    retailerRegionId = orderNumber,
    status = status,
    statusMessage = statusMessage,
    totalPrice = totalPrice,
    deliveryMethod = delivery.deliveryMethod,
    isFailed = false,
    isCurrent = status !in listOf(
        OrderStatus.DELIVERED,
        OrderStatus.SCRATCHED,
        OrderStatus.CANCELLED
    ),
    startDate = delivery.slot?.startTime,
    endDate = delivery.slot?.endTime,
    addressName = delivery.address?.label,
    cutOffItem = delivery.slot?.cutoffTime,
    orderTracking = tracking,
    slotType = delivery.slot?.slotType,
    externalAddress = delivery.externalAddress,
    carrierInfo = delivery.carrierInfo
)
