/*
 * Holds a V2OrdersMapper as a read-only property and defines no methods.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

internal class PlacedOrdersDtoMapper(
    val v2OrdersMapper: V2OrdersMapper
)
