package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxationDto
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyDisplayType
import com.renmero.mobile.android.core.common.domain.Charge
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
open class OrderDetailsDtoMapper(
    private val productItemMapper: ProductItemMapper,
    private val taxesTotalsDtoMapper: TaxesTotalsDtoMapper,
    private val placedOrderSummaryDtoMapper: PlacedOrderSummaryDtoMapperV2,
    private val orderSummaryDtoMapper: OrderSummaryDtoMapperV2,
    private val refundInfoDtoMapper: RefundInfoDtoMapper,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
    billingAddressDtoMapper: BillingAddressDtoMapperImpl
) {

    /**
     * The concrete mapper is injected but held as the BillingAddressDtoMapper interface, so only
     * interface members are used here.
     */
    private val billingAddressDtoMapper: BillingAddressDtoMapper = billingAddressDtoMapper

    /**
     * The labelled returns in the mapNotNull lambdas count as extra returns.
     */
    @Suppress("ReturnCount")
    fun map(dto: OrderDetailsDtoV2): OrderDetails {
        val summaryDetails = dto.summary
        // Missing isEditable means not editable, and missing items means a quantity of 0.
        val booking = with(summaryDetails) {
            PlacedOrder(
                orderReference = OrderReference(id),
                statusCode = status,
                statusText = statusMessage,
                editable = isEditable ?: false,
                totalQuantity = items ?: 0,
                totalAmount = TaxationMoney(
                    money = totalPrice,
                    taxation = when (totalPriceTaxation) {
                        // Absent taxation stays null instead of being assumed included or
                        // excluded.
                        TaxationDto.TAX_INCLUDED -> Taxation.TAX_INCLUDED
                        TaxationDto.TAX_EXCLUDED -> Taxation.TAX_EXCLUDED
                        null -> null
                    }
                ),
                deliverySlot = delivery?.toDeliverySlot(placedOrderSummaryDtoMapper.deliveryDtoMapper),
                paymentInfo = placedOrderSummaryDtoMapper.paymentInfoDtoMapper.toPaymentInfo(paymentInfo),
                underEdit = placedOrderSummaryDtoMapper.underEditMapper(OrderReference(id)),
                collectionCode = delivery?.collectionCode,
                buyBacks = buybacks?.bags?.let {
                    BuyBacks(
                        bags = BuyBacks.Bags(
                            bagsNumber = it.quantity,
                            price = it.price
                        )
                    )
                },
                hasReceipt = hasReceipt ?: false,
                false,
                orderTracking = delivery?.let {
                    placedOrderSummaryDtoMapper.orderTrackingMapper.createOrderTracking(
                        currentState = it.currentState,
                        status = it.status,
                        estimatedTimeArrival = it.estimatedTimeArrival
                    )
                },
                offersDiscountAmount = itemPriceAfterPromos,
                collectionInstructions = placedOrderSummaryDtoMapper.collectionPointDetailsDtoMapper.toCollectionInstructions(delivery?.collectionPointDetails)
            )
        }

        // Items without productInfo are dropped, since no product item can be built for them.
        // Substitutes follow the same rule, and null substitutes become an empty list.
        val items = dto.items.mapNotNull {
            val productInfo = it.productInfo ?: return@mapNotNull null
            OrderDetailsItem(
                orderedQuantity = it.availableQuantity ?: 0,
                deliveredQuantity = it.substitutedQuantity ?: 0,
                missingQuantity = it.missingQuantity ?: 0,
                productItem = productItemMapper.toProductItem(productInfo),
                substituteItems = it.substitutes?.mapNotNull { substituteItem ->
                    val subProductInfo = substituteItem.productInfo ?: return@mapNotNull null
                    OrderDetailsItem.SubstituteItem(
                        quantity = substituteItem.quantity ?: 0,
                        accepted = substituteItem.accepted ?: false,
                        item = productItemMapper.toProductItem(subProductInfo),
                        discounts = emptyList()
                    )
                }.orEmpty(),
                discounts = emptyList()
            )
        }

        // The loyalty block is null without loyalty data. Redeemed and earnings can each still be
        // null on their own, via toLoyaltyAmount.
        val loyaltyDetails = dto.loyalty?.let {
            OrderDetails.Loyalty(
                redeemed = it.redeemed.toLoyaltyAmount(),
                earnings = it.earnings.toLoyaltyAmount()
            )
        }

        val taxDetails = taxesTotalsDtoMapper.toTaxDetails(
            finalPrice = summaryDetails.finalPrice,
            taxesTotalsDto = summaryDetails.taxesTotals
        )

        // Null lines and split are passed straight to the mapper, which decides what empty input
        // yields.
        val orderSummaryLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.orderSummary?.lines)
        val splitSummaryLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.orderSummary?.split)

        // Every charge is mapped, but only the first CarrierBag charge is kept. Other charge types
        // are discarded, and null or empty charges give null.
        val charge = dto.charges?.map {
            Charge(type = Charge.Type.fromString(it.type), amount = it.amount)
        }?.firstOrNull {
            it.type == Charge.Type.CarrierBag
        }

        val refundInfo = refundInfoDtoMapper.map(dto.refundInfo)

        // A loyalty payment appears only when a redeemed money value exists and is non-zero. A
        // zero redemption maps to null, so no payment entry is shown.
        val loyaltyPayment = dto.loyalty?.redeemed?.money?.let {
            val paymentMessage = summaryDetails.paymentInfo?.paymentDepositReservationMessage
            if (!it.isZero) LoyaltyPayment(
                loyaltyRedeemed = loyaltyFormatter.formatRedeemedLoyalty(it),
                paymentMessage = paymentMessage
            ) else null
        }

        // No billing address details means a null billing address.
        val billingAddress = dto.billingAddressDetails?.let {
            billingAddressDtoMapper.map(it)
        }

        // Every order voucher is marked visible. A null voucher list becomes empty.
        val vouchers = dto.vouchers?.map {
            Voucher(
                id = it.voucherId,
                visible = true,
                amount = it.amount
            )
        } ?: emptyList()

        return OrderDetails(
            booking = booking,
            loyalty = loyaltyDetails,
            items = items,
            tax = taxDetails,
            orderSummaryLines = orderSummaryLines,
            splitSummaryLines = splitSummaryLines,
            charge = charge,
            refundInfo = refundInfo,
            loyaltyPayment = loyaltyPayment,
            billingAddress = billingAddress,
            vouchers = vouchers
        )
    }

    companion object {
        /**
         * Yields null when the balance is absent or its display is neither "UNITS" nor "MONEY".
         * The bare return inside let exits this whole function, so an unknown display drops the
         * amount entirely rather than defaulting.
         */
        private fun BalanceDtoV2?.toLoyaltyAmount(): LoyaltyAmount? =
            this?.let {
                LoyaltyAmount(
                    money = it.money,
                    units = it.units.toInt(),
                    display = when (it.display) {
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
            // An absent address gives no slot at all. Inside, missing name and formatted address
            // become empty strings, and location is set only when both latitude and longitude are
            // present.
            if (address == null) null else DeliverySlot(
                deliveryAddress = DeliveryAddress(
                    address?.reference ?: AddressReference(""),
                    address?.name.orEmpty(),
                    address?.formattedAddress.orEmpty(),
                    address?.postcode,
                    false,
                    null,
                    deliveryMethod = deliveryMethod,
                    location = address?.latitude?.let { latitude ->
                        address?.longitude?.let { longitude ->
                            LatLng(latitude.toDouble(), longitude.toDouble())
                        }
                    }
                ),
                cutoff = slot?.cutoffTime,
                bookedSlot = slot?.let { TimeWindow(it.start, it.end) },
                deliveryMethod = deliveryMethod,
                type = slot?.slotType,
                carrier = carrierDetails?.let { deliveryDtoMapper.carrierDetailsDtoMapper.toCarrierInfo(it) },
                externalAddress = externalAddress?.let { deliveryDtoMapper.externalAddressDtoMapper.toExternalAddress(it) },
                deliveryType = deliveryMethod?.toDeliveryType()
            )
        }
    }
}
