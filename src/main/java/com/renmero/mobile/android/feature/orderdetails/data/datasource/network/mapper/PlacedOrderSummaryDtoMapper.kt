/*
 * Builds the domain PlacedOrder from a placed-order summary DTO, delegating payment info,
 * under-edit state, tracking, collection instructions, carrier info and external address to
 * injected mappers. Delivery data feeds several fields at once: the delivery slot, the collection
 * code, order tracking and collection instructions, each with its own null handling. Address,
 * coordinates and slot timing are converted inline.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliverySlot
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.PlacedOrderSummaryDto
import com.renmero.mobile.android.lib.order.domain.mapper.OrderTrackingMapper
import com.renmero.mobile.android.lib.order.domain.model.BuyBacks
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.payment.mapper.PaymentInfoDtoMapper

class PlacedOrderSummaryDtoMapper(
    private val buyBacksDtoMapper: BuyBacksDtoMapper,
    private val paymentInfoDtoMapper: PaymentInfoDtoMapper,
    private val underEditMapper: UnderEditMapper,
    private val orderTrackingMapper: OrderTrackingMapper,
    private val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper,
    private val externalAddressDtoMapper: ExternalAddressDtoMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper
) {

    /**
     * Expects paymentInfo to be present, since its !! throws a NullPointerException otherwise; the
     * under-edit flag is looked up by the order id.
     */
    fun toPlacedOrder(dto: PlacedOrderSummaryDto): PlacedOrder =
        with(dto) {
            // A delivery slot is built only when delivery and its address are both present, so the
            // address !! inside never sees null; inside that lambda dto names the delivery DTO,
            // not the order. Buy-backs appear only when bags exist, and the taxation in totalValue
            // is null when the order has none.
            PlacedOrder(
                orderReference = id,
                statusCode = status,
                statusText = statusMessage,
                isEditable = isEditable,
                totalQuantity = items,
                totalValue = TaxationMoney(
                    money = totalPrice,
                    taxation = totalPriceTaxation?.toTaxation()
                ),
                deliverySlot =
                    delivery?.takeIf { it.address != null }?.let { dto ->
                        DeliverySlot(
                            address = dto.address!!.run {
                                // Missing address text and name become empty strings, isDefault is
                                // always false and instructions null; latLng exists only when both
                                // latitude and longitude do, so latitude 52.1 with a null
                                // longitude gives no LatLng.
                                DeliveryAddress(
                                    addressId = id,
                                    fullAddress = address ?: "",
                                    addressName = name ?: "",
                                    additionalInformation = additionalInformation,
                                    isDefault = false,
                                    deliveryInstructions = null,
                                    latLng = latitude?.let { lat ->
                                        longitude?.let { lng -> LatLng(lat.toDouble(), lng.toDouble()) }
                                    },
                                    deliveryMethod = dto.deliveryMethod
                                )
                            },
                            cutoffDate = dto.slot?.cutoffTime,
                            timeWindow = dto.slot?.run { TimeWindow(startTime = start, endTime = end) },
                            deliveryMethod = dto.deliveryMethod,
                            slotType = dto.slot?.slotType,
                            carrierInfo = dto.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo),
                            externalAddress = dto.externalAddress?.let(externalAddressDtoMapper::toExternalAddress),
                            deliveryType = dto.deliveryType
                        )
                    },
                paymentInfo = paymentInfoDtoMapper.map(paymentInfo!!),
                isUnderEdit = underEditMapper(id),
                collectionCode = delivery?.collectionCode,
                buyBacks = buyBacks?.run { bags?.let { BuyBacks(BuyBacks.Bags(it.quantity, it.price)) } },
                hasReceipt = hasReceipt,
                isExternal = isExternal,
                orderTracking =
                    delivery?.let {
                        // Tracking is created whenever delivery exists, even without an address,
                        // from its current state, status and estimated arrival time; collection
                        // instructions below receive null when there is no delivery.
                        orderTrackingMapper.createOrderTracking(
                            stateDto = it.currentState,
                            statusDto = it.status,
                            time = it.estimatedTimeArrival
                        )
                    },
                itemPriceAfterPromos = itemPriceAfterPromos,
                collectionInstructions = collectionPointDetailsDtoMapper.toCollectionInstructions(
                    dto = delivery?.collectionPointDetails
                )
            )
        }
}
