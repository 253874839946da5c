/*
 * Turns an order details DTO into OrderDetails. The summary goes through OrderInfoDtoMapper, each
 * line item and its substitutes through ProductItemMapper, and the summary lines through
 * OrderSummaryLineMapper, while loyalty, taxes and charges are mapped inline. Null entries in the
 * item, substitute and charge lists are dropped, but a present entry missing a required field
 * throws. The mapped items are then split into delivered, missing and substituted lists by their
 * quantities, so one item can appear in several of them.
 */
package app.order.mapper

import app.domain.mapper.BannerMapperStub
import app.domain.mapper.OrderSummaryLineMapper
import app.domain.mapper.ProductItemMapper
import app.download.receipt.dto.OrderDetailsDto
import app.loyalty.remote.dto.LoyaltyAmountDto
import app.order.model.OrderDetails
import app.order.model.OrderDetailsItem
import app.order.model.PlacedOrder
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.common.domain.model.Tax
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount

open class OrderSummaryMapper internal constructor(
    private val productDtoMapper: ProductItemMapper,
    private val taxesTotalsDtoMapper: BannerMapperStub,
    private val placedOrderSummaryDtoMapper: OrderInfoDtoMapper,
    private val orderSummaryDtoMapper: OrderSummaryLineMapper
) {

    open fun map(dto: OrderDetailsDto): OrderDetails {
        // A null summary throws here, before any item is mapped.
        val placedOrderSummary: PlacedOrder = placedOrderSummaryDtoMapper.map(dto.summary!!)
        // Null items and substitutes are skipped, but a kept one without productInfo throws;
        // imageIds come from the item's product info, empty when null.
        val orderDetailsItems: List<OrderDetailsItem> = dto.items.orEmpty().filterNotNull().map {
            OrderDetailsItem(
                availableQuantity = it.availableQuantity,
                substitutedQuantity = it.substitutedQuantity,
                missingQuantity = it.missingQuantity,
                productInfo = productDtoMapper.toProductItem(it.productInfo!!),
                substitutes = it.substitutes.orEmpty().filterNotNull().map { substitute ->
                    OrderDetailsItem.SubstituteItem(
                        substitute.quantity,
                        substitute.isAccepted,
                        productDtoMapper.toProductItem(substitute.productInfo!!)
                    )
                },
                imageIds = it.productInfo.imageIds.orEmpty()
            )
        }

        // A present loyalty block can still yield a Loyalty with both amounts null, and it throws
        // if either amount is only partly filled.
        val loyalty = dto.loyalty?.let {
            OrderDetails.Loyalty(
                loyaltyRedeemed = toLoyaltyAmount(dto = it.redeemed, name = "LoyaltyRedeemed"),
                loyaltyEarnings = toLoyaltyAmount(dto = it.earnings, name = "LoyaltyEarnings")
            )
        }

        // Tax details need a final price and at least one tax; totals with an empty tax list give
        // null rather than a TaxDetails with no taxes.
        val taxDetails =
            if (dto.summary.finalPrice == null || dto.summary.taxesTotals == null || dto.summary.taxesTotals.taxes.isNullOrEmpty()) {
                null
            } else {
                TaxDetails(
                    subTotal = dto.summary.finalPrice,
                    taxes = dto.summary.taxesTotals.taxes.map {
                        // Each tax must carry an amount and a display name, otherwise mapping
                        // throws.
                        Tax(
                            amount = it.amount!!,
                            rate = it.taxRate,
                            displayName = it.displayName!!
                        )
                    }
                )
            }

        // The lines list is passed even when null, so OrderSummaryLineMapper decides what a
        // missing summary becomes.
        val summaryLines = orderSummaryDtoMapper.toOrderSummaryLines((dto.orderSummary?.lines))

        // Null charges are removed, each remaining one must carry an amount, and its type string
        // is resolved by ChargeType.fromString.
        val charges: List<Charge>? = dto.charges?.filterNotNull()?.map {
            Charge(
                type = Charge.ChargeType.fromString(it.type),
                amount = it.amount!!
            )
        }
        // Only the first carrier bag charge is kept; later ones of that type are ignored, and a
        // null charges list gives null.
        val carrierBagCharge = charges?.firstOrNull { it.type == Charge.ChargeType.CarrierBag }

        return OrderDetails(
            placedOrder = placedOrderSummary,
            loyalty = loyalty,
            items = orderDetailsItems,
            deliveredItems = orderDetailsItems.filter { it.availableQuantity > 0 },
            missingItems = orderDetailsItems.filter { it.missingQuantity > 0 },
            substituteItems = orderDetailsItems.filter { it.substitutedQuantity > 0 },
            taxDetails = taxDetails,
            orderSummary = summaryLines,
            carrierBagCharge = carrierBagCharge
        )
    }

    // A present amount must carry display, units and money together
    fun toLoyaltyAmount(dto: LoyaltyAmountDto?, name: String): LoyaltyAmount? {
        // A missing amount is allowed and simply yields null.
        if (dto == null) {
            return null
        }
        if (dto.display == null || dto.units == null || dto.money == null) {
            // The name argument labels the error, and all three values are printed so the log
            // shows which one was absent.
            throw IllegalStateException("$name is missing one of the values, display: ${dto.display}, units: ${dto.units}, money: ${dto.money}")
        }
        return LoyaltyAmount(money = dto.money, units = dto.units, displayType = dto.display)
    }
}
