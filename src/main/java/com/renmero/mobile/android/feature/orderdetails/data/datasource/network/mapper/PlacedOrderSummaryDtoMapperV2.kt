/*
 * Declares a placed-order summary mapper that holds six collaborators, among them payment info,
 * under-edit, tracking, collection point and V2 delivery mappers, and defines no methods.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.order.domain.mapper.OrderTrackingMapper
import com.renmero.mobile.android.lib.payment.mapper.PaymentInfoDtoMapper

/**
 * Only buyBacksDtoMapper is private; the other five are exposed as read-only properties.
 */
@OpenForTesting
internal open class PlacedOrderSummaryDtoMapperV2(
    private val buyBacksDtoMapper: BuyBacksDtoMapper,
    val paymentInfoDtoMapper: PaymentInfoDtoMapper,
    val underEditMapper: UnderEditMapper,
    val orderTrackingMapper: OrderTrackingMapper,
    val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper,
    val deliveryDtoMapper: DeliveryV2DtoMapper
)
