/*
 * Orders standard priced slots by the start time of their time window, earliest first, treating
 * equal starts as equal.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

internal class DatesBoundariesComparator : Comparator<PricedSlot.Standard> {
    override fun compare(o1: PricedSlot.Standard, o2: PricedSlot.Standard): Int {
        return compareValues(o1.timeWindow.startTime, o2.timeWindow.startTime)
    }
}
