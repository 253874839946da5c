/*
 * Bundles product, tax totals, placed order summary, order summary and loyalty amount mappers as
 * public properties, without mapping logic.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import dagger.Reusable

/**
 * Dagger's Reusable scope lets one instance be cached and shared, and open allows subclassing.
 */
@Reusable
@OpenForTesting
internal open class ExternalOrderDetailsDtoMapper(
    val productDtoMapper: ProductDtoMapper,
    val taxesTotalsDtoMapper: TaxesTotalsDtoMapper,
    val placedOrderSummaryDtoMapper: PlacedOrderSummaryDtoMapper,
    val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    val loyaltyAmountDtoMapper: LoyaltyAmountDtoMapper
)
