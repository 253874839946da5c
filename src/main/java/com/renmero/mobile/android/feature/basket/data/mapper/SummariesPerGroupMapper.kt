/*
 * Holds an order summary mapper and a cart totals mapper, and declares no methods.
 */
package com.renmero.mobile.android.feature.basket.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper

class SummariesPerGroupMapper(
    val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    val cartTotalsMapper: CartTotalsMapper,
)
