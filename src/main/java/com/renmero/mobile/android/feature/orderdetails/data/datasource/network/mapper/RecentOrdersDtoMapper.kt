/*
 * Holds a PlacedOrderSummaryDtoMapper as a read-only property, defining no methods.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

class RecentOrdersDtoMapper(
    val placedOrderSummaryDtoMapper: PlacedOrderSummaryDtoMapper
)
