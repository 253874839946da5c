/*
 * Splits order summary lines into Items or Savings lines and all other lines, keeping their order.
 */
package com.renmero.mobile.android.core.util

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine

val itemAndSavingsSubTypes = setOf(OrderSummaryLine.SubType.Items, OrderSummaryLine.SubType.Savings)

inline fun List<OrderSummaryLine>.partitionOrderSummaryLines(alwaysPartition: Boolean): Pair<List<OrderSummaryLine>, List<OrderSummaryLine>> {
    val result = partition { it.subType in itemAndSavingsSubTypes }

    // The split is kept only if a Savings line exists or alwaysPartition is true. For example,
    // lines [Items, Other] give ([Items, Other], []) when alwaysPartition is false and ([Items],
    // [Other]) when it is true.
    return when {
        result.first.any { it.subType == OrderSummaryLine.SubType.Savings } || alwaysPartition -> result
        else -> this to emptyList<OrderSummaryLine>()
    }
}
