/*
 * Turns an order-details network DTO into the domain OrderDetails in one pass through map. The
 * placed-order header, item list, loyalty, taxes, summary lines, carrier bag charge, refund,
 * loyalty payment, billing address and vouchers are each built from their own part of the DTO.
 * Sub-mappers passed to the constructor handle the nested parts. Two private companion extensions
 * convert loyalty balances and deliveries. No state is kept between calls, so each map call
 * depends only on its argument and the injected mappers.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxationDto
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyDisplayType
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliverySlot
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.toDeliveryType
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.address.mapper.BillingAddressDtoMapperImpl
import com.renmero.mobile.android.generated.dto.BalanceDtoV2
import com.renmero.mobile.android.lib.address.mapper.BillingAddressDtoMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.DeliveryDtoV2
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.OrderDetailsDtoV2
import com.renmero.mobile.android.lib.order.domain.model.BuyBacks
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment

@OpenForTesting
internal open class OrderDetailsDtoMapper(
    private val productItemMapper: ProductItemMapper,
    private val taxesTotalsDtoMapper: TaxesTotalsDtoMapper,
    private val placedOrderSummaryDtoMapper: PlacedOrderSummaryDtoMapperV2,
    private val orderSummaryDtoMapper: OrderSummaryDtoMapperV2,
    private val refundInfoDtoMapper: RefundInfoDtoMapper,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
    billingAddressDtoMapper: BillingAddressDtoMapperImpl
) {

    /**
     * The constructor takes the concrete implementation, but this field holds it under the
     * BillingAddressDtoMapper interface type, so calls go through that interface.
     */
    private val billingAddressDtoMapper: BillingAddressDtoMapper = billingAddressDtoMapper

    /**
     * The lambdas below leave early with labeled and non-local returns, which a return-count rule
     * would otherwise flag.
     */
    @Suppress("ReturnCount")
    fun map(dto: OrderDetailsDtoV2): OrderDetails {
        val summaryDetails = dto.summary
        // Inside with, names such as id, status, items and delivery refer to the summary. Missing
        // flags become false and a missing item count becomes 0.
        val booking = with(summaryDetails) {
            PlacedOrder(
                orderReference = OrderReference(id),
                statusCode = status,
                statusText = statusMessage,
                isEditable = isEditable ?: false,
                totalQuantity = items ?: 0,
                totalValue = TaxationMoney(
                    money = totalPrice,
                    taxation = when (totalPriceTaxation) {
                        // This when has no else branch, so a new TaxationDto constant will not
                        // compile until it is mapped here. A null taxation passes through as null.
                        TaxationDto.TAX_INCLUDED -> Taxation.TAX_INCLUDED
                        TaxationDto.TAX_EXCLUDED -> Taxation.TAX_EXCLUDED
                        null -> null
                    }
                ),
                deliverySlot = delivery?.toDeliverySlot(placedOrderSummaryDtoMapper.deliveryDtoMapper),
                paymentInfo = placedOrderSummaryDtoMapper.paymentInfoDtoMapper.map(paymentInfo),
                isUnderEdit = placedOrderSummaryDtoMapper.underEditMapper(OrderReference(id)),
                collectionCode = delivery?.collectionCode,
                buyBacks = buybacks?.bags?.let {
                    // BuyBacks is created only when the summary has buybacks with bags. With no
                    // bags the field stays null.
                    BuyBacks(
                        bags = BuyBacks.Bags(
                            quantity = it.quantity,
                            price = it.price
                        )
                    )
                },
                hasReceipt = hasReceipt ?: false,
                false,
                orderTracking = delivery?.let {
                    // Tracking is built only when a delivery exists, from its current state,
                    // status and estimated arrival time.
                    placedOrderSummaryDtoMapper.orderTrackingMapper.createOrderTracking(
                        stateDto = it.currentState,
                        statusDto = it.status,
                        time = it.estimatedTimeArrival
                    )
                },
                itemPriceAfterPromos = itemPriceAfterPromos,
                collectionInstructions = placedOrderSummaryDtoMapper.collectionPointDetailsDtoMapper.toCollectionInstructions(delivery?.collectionPointDetails)
            )
        }

        // An item with no productInfo is dropped entirely, not given defaults. For example, three
        // DTO items where one lacks productInfo give two OrderDetailsItem entries. Missing
        // quantities count as 0.
        val items = dto.items.mapNotNull {
            val productInfo = it.productInfo ?: return@mapNotNull null
            OrderDetailsItem(
                availableQuantity = it.availableQuantity ?: 0,
                substitutedQuantity = it.substitutedQuantity ?: 0,
                missingQuantity = it.missingQuantity ?: 0,
                productInfo = productItemMapper.toProductItem(productInfo, null),
                substitutes = it.substitutes?.mapNotNull { substituteItem ->
                    val subProductInfo = substituteItem.productInfo ?: return@mapNotNull null
                    // Substitutes follow the same rule: any without productInfo are skipped, and a
                    // null substitutes list becomes an empty list. Image ids are always empty
                    // here.
                    OrderDetailsItem.SubstituteItem(
                        quantity = substituteItem.quantity ?: 0,
                        accepted = substituteItem.accepted ?: false,
                        productInfo = productItemMapper.toProductItem(subProductInfo, null),
                        imageIds = emptyList<Any>()
                    )
                }.orEmpty(),
                imageIds = emptyList<Any>()
            )
        }

        // Loyalty is present whenever the DTO has a loyalty block. Its redeemed or earnings amount
        // can still be null when that balance is missing or has an unknown display type.
        val loyaltyDetails = dto.loyalty?.let {
            OrderDetails.Loyalty(
                loyaltyRedeemed = it.redeemed.toLoyaltyAmount(),
                loyaltyEarnings = it.earnings.toLoyaltyAmount()
            )
        }

        // The final price from the summary stands in for the total with membership savings when
        // tax details are computed.
        val taxDetails = taxesTotalsDtoMapper.toTaxDetails(
            totalPriceWithMembershipSavingsPrice = summaryDetails.finalPrice,
            taxesTotals = summaryDetails.taxesTotals
        )

        // Summary lines and payment split lines go through the same converter, and each may
        // receive null when orderSummary is absent.
        val orderSummaryLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.orderSummary?.lines)
        val splitSummaryLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.orderSummary?.split)

        // Every charge with an amount is mapped, but only the first CarrierBag charge is kept. Other charge types
        // are discarded, and null or empty charges give null.
        val charge = dto.charges?.mapNotNull {
            // The type string is parsed before filtering, so an unrecognised type is mapped and
            // then fails the CarrierBag test.
            it.amount?.let { amount -> Charge(type = Charge.ChargeType.fromString(it.type), amount = amount) }
        }?.firstOrNull {
            it.type == Charge.ChargeType.CarrierBag
        }

        val refundInfo = refundInfoDtoMapper.map(dto.refundInfo)

        // A payment entry appears only when redeemed money exists and is non-zero. For example, a
        // redemption of zero gives null rather than a zero-point line. The deposit reservation
        // message comes from the summary's payment info and may be null.
        val loyaltyPayment = dto.loyalty?.redeemed?.money?.let {
            val paymentMessage = summaryDetails.paymentInfo?.paymentDepositReservationMessage
            if (!it.isZero) LoyaltyPayment(
                points = loyaltyFormatter.formatRedeemedLoyalty(it),
                paymentDepositReservationMessage = paymentMessage
            ) else null
        }

        // Without billing details the billing address is null.
        val billingAddress = dto.billingAddressDetails?.let {
            billingAddressDtoMapper.toBillingAddress(it)
        }

        // Each voucher on a placed order is marked as in the basket. A missing voucher list gives
        // an empty list.
        val vouchers = dto.vouchers?.map {
            Voucher(
                id = it.voucherId,
                inBasket = true,
                amount = it.amount
            )
        } ?: emptyList()

        return OrderDetails(
            placedOrder = booking,
            loyalty = loyaltyDetails,
            items = items,
            taxDetails = taxDetails,
            orderSummary = orderSummaryLines,
            paymentSplit = splitSummaryLines,
            carrierBagCharge = charge,
            refundInfo = refundInfo,
            loyaltyPayment = loyaltyPayment,
            billingAddress = billingAddress,
            vouchers = vouchers
        )
    }

    /**
     * Stateless helpers that only the map method above uses.
     */
    companion object {
        /**
         * A null receiver gives null. The display string must be exactly "UNITS" or "MONEY". Any
         * other value, such as "POINTS", returns null from the whole function through the inline
         * let, so no LoyaltyAmount is built.
         */
        private fun BalanceDtoV2?.toLoyaltyAmount(): LoyaltyAmount? =
            this?.let {
                LoyaltyAmount(
                    money = it.money,
                    units = it.units.toInt(),
                    displayType = when (it.display) {
                        "UNITS" -> LoyaltyDisplayType.UNITS
                        "MONEY" -> LoyaltyDisplayType.MONEY
                        else -> return null
                    }
                )
            }

        // A delivery without an address yields no slot
        private fun DeliveryDtoV2.toDeliverySlot(
            deliveryDtoMapper: DeliveryV2DtoMapper
        ): DeliverySlot? = with(this) {
            // Once an address exists, a missing id becomes AddressReference(""), and a missing
            // street or name becomes an empty string. Coordinates are set only when both latitude
            // and longitude are present. The time window needs a slot. The delivery type is
            // derived from the delivery method and is null when the method is null.
            if (address == null) null else DeliverySlot(
                address = DeliveryAddress(
                    address?.id ?: AddressReference(""),
                    address?.address.orEmpty(),
                    address?.name.orEmpty(),
                    address?.additionalInformation,
                    false,
                    null,
                    deliveryMethod = deliveryMethod,
                    latLng = address?.latitude?.let { latitude ->
                        address?.longitude?.let { longitude ->
                            LatLng(latitude.toDouble(), longitude.toDouble())
                        }
                    }
                ),
                cutoffDate = slot?.cutoffTime,
                timeWindow = slot?.let { TimeWindow(it.start, it.end) },
                deliveryMethod = deliveryMethod,
                slotType = slot?.slotType,
                carrierInfo = carrierDetails?.let { deliveryDtoMapper.carrierDetailsDtoMapper.toCarrierInfo(it) },
                externalAddress = externalAddress?.let { deliveryDtoMapper.externalAddressDtoMapper.toExternalAddress(it) },
                deliveryType = deliveryMethod?.toDeliveryType()
            )
        }
    }
}
