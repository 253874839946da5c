/*
 * Creates a PastOrder from its status, reference, delivery, bill and item data, a Joda Money total
 * and two capability flags.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.order.domain.model.Delivery
import com.renmero.mobile.android.lib.order.domain.model.PastOrder
import org.joda.money.Money

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_12 :
    PastOrder.Factory {
    /**
     * All nine values are passed by name into PastOrder without any conversion. Note that
     * totalItemsPacked arrives as a String rather than a number, so any parsing must be done by
     * whoever reads it.
     */
    override fun create(
        status: OrderStatus,
        customerOrderNumber: OrderReference,
        delivery: Delivery,
        billId: String,
        totalItemsPacked: String,
        id: String,
        total: Money,
        editable: Boolean,
        isTrackable: Boolean
    ): PastOrder = PastOrder(
        status = status,
        customerOrderNumber = customerOrderNumber,
        delivery = delivery,
        billId = billId,
        totalItemsPacked = totalItemsPacked,
        id = id,
        total = total,
        editable = editable,
        isTrackable = isTrackable
    )
}
