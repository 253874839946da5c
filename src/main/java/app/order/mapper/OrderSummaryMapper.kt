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

/**
 * Maps a receipt OrderDetailsDto into OrderDetails; slots and delivery addresses are always left
 * empty.
 */
open class OrderSummaryMapper(
    private val productDtoMapper: ProductItemMapper,
    private val taxesTotalsDtoMapper: BannerMapperStub,
    private val placedOrderSummaryDtoMapper: OrderInfoDtoMapper,
    private val orderSummaryDtoMapper: OrderSummaryLineMapper
) {

    /**
     * Throws IllegalStateException when a loyalty amount is present but partly filled.
     */
    open fun map(dto: OrderDetailsDto): OrderDetails {
        val placedOrderSummary: PlacedOrder = placedOrderSummaryDtoMapper.map(dto.summary)
        val orderDetailsItems: List<OrderDetailsItem> = dto.items.map {
            // Per-item carrier bag charges stay empty; the bag charge is carried once at order
            // level instead.
            OrderDetailsItem(
                availableQuantity = it.availableQuantity,
                substitutedQuantity = it.substitutedQuantity,
                missingQuantity = it.missingQuantity,
                item = productDtoMapper.toProductItem(it.productInfo),
                substitutes = it.substitutes.map { substitute ->
                    OrderDetailsItem.SubstituteItem(
                        substitute.quantity,
                        substitute.accepted,
                        productDtoMapper.toProductItem(substitute.productInfo)
                    )
                },
                carrierBagCharges = listOf()
            )
        }

        // Null when the dto has no loyalty block; redeemed and earned amounts may each be null
        // independently.
        val loyalty = dto.loyalty?.let {
            OrderDetails.Loyalty2(
                usedPoints = toLoyaltyAmount(dto = it.redeemed, name = "LoyaltyRedeemed"),
                earningsPoints = toLoyaltyAmount(dto = it.earnings, name = "LoyaltyEarnings")
            )
        }

        // An empty tax list gives null rather than TaxDetails with no taxes; a final price alone
        // is not enough.
        val taxDetails =
            if (dto.summary.finalPrice == null || dto.summary.taxesTotals == null || dto.summary.taxesTotals.taxes.isEmpty()) {
                null
            } else {
                TaxDetails(
                    totalCost = dto.summary.finalPrice,
                    taxes = dto.summary.taxesTotals.taxes.map {
                        Tax(
                            taxAmount = it.taxAmount,
                            taxRate = it.taxRate,
                            displayName = it.displayName
                        )
                    }
                )
            }

        // A missing orderSummary passes null through, so the line mapper must accept null.
        val summaryLines = orderSummaryDtoMapper.toOrderSummaryLines((dto.orderSummary?.lines))

        // Stays null when the dto has no charges, which is distinct from an empty list.
        val charges: List<Charge>? = dto.charges?.map {
            Charge(
                type = Charge.ChargeType.fromValue(it.type),
                amount = it.amount
            )
        }
        // Only the first CarrierBag charge is kept; any further ones are dropped.
        val carrierBagCharge = charges?.firstOrNull { it.type == Charge.ChargeType.CarrierBag }

        return OrderDetails(
            orderSummary = placedOrderSummary,
            loyalty = loyalty,
            items = orderDetailsItems,
            simpleDeliverySlots = emptyList(),
            slotBlocks = listOf(),
            deliveryAddresses = listOf(),
            taxInfo = taxDetails,
            orderSummaryLines = summaryLines,
            carrierBagCharge = carrierBagCharge
        )
    }

    // A present amount must carry display, units and money together
    fun toLoyaltyAmount(dto: LoyaltyAmountDto?, name: String): LoyaltyAmount? {
        if (dto == null) {
            return null
        }
        // A partial amount fails the whole mapping instead of being skipped, and name tells which
        // field it was.
        if (dto.display == null || dto.units == null || dto.money == null) {
            throw IllegalStateException("$name is missing one of the values, display: ${dto.display}, units: ${dto.units}, money: ${dto.money}")
        }
        return LoyaltyAmount(money = dto.money, units = dto.units, display = dto.display)
    }
}
