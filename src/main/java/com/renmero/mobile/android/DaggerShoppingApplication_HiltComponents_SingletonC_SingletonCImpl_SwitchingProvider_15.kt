/*
 * Creates an order-domain Slot from start, end and cutoff times, passed through by name.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.lib.order.domain.model.Slot
import org.joda.time.DateTime

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_15 :
    Slot.Factory {
    override fun create(
        startTime: DateTime,
        endTime: DateTime,
        cutoffTime: DateTime
    ): Slot = Slot(
        startTime = startTime,
        endTime = endTime,
        cutoffTime = cutoffTime
    )
}
