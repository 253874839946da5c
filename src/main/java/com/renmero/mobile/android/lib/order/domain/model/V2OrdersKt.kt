@file:JvmName("V2OrdersKt")

package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus

/**
 * isOngoing is true for every status except RECEIVED, DONE and CANCELLED. hasNote is true for any
 * non-null note, including an empty one. Slot and address fields become null when those parts are
 * absent.
 */
fun V2Orders.Order.toOrderItem(): OrderItem = OrderItem(
    isEditable = isEditable,
    orderId = id,
    isAmendable = isAmendable,
    isUnderEdit = underEditMessage == OrderUnderEditMessage.UNDER_EDIT,
    orderNumber = orderNumber,
    status = status,
    statusMessage = statusMessage,
    priceTotal = totalPrice,
    deliveryMethod = delivery.deliveryMethod,
    hasNote = note != null,
    isOngoing = status !in listOf(
        OrderStatus.RECEIVED,
        OrderStatus.DONE,
        OrderStatus.CANCELLED
    ),
    deliverySlotStartTime = delivery.slot?.startTime,
    deliverySlotEndTime = delivery.slot?.endTime,
    deliveryAddressLabel = delivery.address?.label,
    deliverySlotCutoffTime = delivery.slot?.cutoffTime,
    tracking = tracking,
    slotType = delivery.slot?.slotType,
    externalAddress = delivery.externalAddress,
    carrierInfo = delivery.carrierInfo
)
