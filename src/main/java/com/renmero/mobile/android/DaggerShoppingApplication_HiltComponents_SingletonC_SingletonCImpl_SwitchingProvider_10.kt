/*
 * Creates a delivery slot inside the V2Orders order model from start, end and cutoff times plus a
 * slot type.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.lib.order.domain.model.V2Orders
import org.joda.time.DateTime

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_10 :
    V2Orders.Order.Delivery.Slot.Factory {
    /**
     * The Joda DateTime values are passed through as given, and this code does not check that
     * start precedes end or where the cutoff falls.
     */
    override fun create(
        startTime: DateTime,
        endTime: DateTime,
        cutoffTime: DateTime,
        type: SlotType
    ): V2Orders.Order.Delivery.Slot = V2Orders.Order.Delivery.Slot(
        startTime = startTime,
        endTime = endTime,
        cutoffTime = cutoffTime,
        type = type
    )
}
