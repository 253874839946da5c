/*
 * Converts a BasketDto from the remote layer into the Basket domain model, checking required
 * fields along the way and passing order summary lines to OrderSummaryLineMapper. map builds each
 * nested part inline and calls mapLoyalty twice, once for redeemed and once for earnings. A null
 * required field throws, so the whole conversion fails and no partial Basket is returned.
 */
package app.basket.mapper

import app.basket.dto.BasketDto
import app.basket.model.Basket
import app.basket.model.Fulfillment
import app.basket.model.Totals
import app.basket.model.Vouchers
import p.a.a.a.a0.i.checkout.DeliveryType
import app.domain.mapper.OrderSummaryLineMapper
import app.loyalty.remote.dto.LoyaltyAmountDto
import com.renmero.mobile.android.common.domain.model.Region
import com.renmero.mobile.android.common.domain.model.Tax
import com.renmero.mobile.android.feature.loyalty.domain.model.Loyalty
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import org.joda.money.Money

class BasketDtoMapper(private val orderSummaryDtoMapper: OrderSummaryLineMapper) {

    /**
     * Optional lists (items, vouchers, taxes) fall back to empty. orderId, isCheckedOut, totals
     * and checkout must be present, or a NullPointerException is thrown.
     */
    fun map(dto: BasketDto): Basket {
        // synchronized is always set to true for a basket built by this mapper.
        return Basket(
            synchronized = true,
            items = dto.items?.map { Basket.Item(it.retailerProductId!!, it.quantity, it.ageRestriction) } ?: emptyList(),
            totals = dto.totals.let { totals ->
                val itemsTotal = totals?.itemPriceAfterPromos!!
                // The itemsTotal check fails first when totals is absent; a missing savingsPrice
                // counts as no savings, and the other totals pass through unchecked.
                Totals(itemsTotal, totals.savingsPrice ?: Money.zero(itemsTotal.currencyUnit), totals.itemsRetailPrice, totals.finalPrice, totals.totalPrice)
            },
            checkout = dto.checkout.let { checkout ->
                val canCheckout = checkout?.canCheckout!!
                // A null checkout fails when canCheckout is read. Fulfillment and delivery are
                // each optional, but once present, their dates, address and cost are required, and
                // an unrecognised delivery type throws IllegalArgumentException.
                Basket.Checkout(
                    canCheckout,
                    checkout.basketAboveThreshold,
                    checkout.minimumCheckoutThreshold!!,
                    checkout.fulfillment?.let { fulfillment ->
                        Fulfillment(
                            fulfillment.addressId!!,
                            fulfillment.addressNickname,
                            fulfillment.startDate!!,
                            fulfillment.endDate!!,
                            fulfillment.expiryDate,
                            fulfillment.latestUpdateDate!!,
                            DeliveryType.fromValue(fulfillment.deliveryType)
                                ?: throw IllegalArgumentException("invalid delivery type")
                        )
                    },
                    checkout.delivery?.let { delivery ->
                        val address = delivery.address!!
                        // A delivery without an address name, address details or cost throws
                        // instead of being dropped.
                        Basket.Delivery(
                            Basket.Address(address.name!!, address.details!!, address.additionalInfo),
                            delivery.cost!!
                        )
                    }
                )
            },
            vouchers = dto.vouchers?.map { Vouchers(it.voucherId, it.triggered, it.savings, it.promoIds) } ?: emptyList(),
            loyalty = dto.loyalty.let { mapLoyalty(it?.redeemed) to mapLoyalty(it?.earnings) }.let { (redeemed, earnings) ->
                Loyalty(
                    redeemed,
                    earnings
                )
            },
            orderId = dto.orderId!!,
            additionalReservationMessage = dto.additionalReservationMessage,
            taxesNotIncludedMessage = dto.taxesNotIncludedMessage,
            remainingTimeToEditInMillis = dto.remainingTimeToEditInMillis,
            isCheckedOut = dto.isCheckedOut!!,
            specifiedPaymentMethod = dto.specifiedPaymentMethod,
            region = Region.CREATOR.fromRegionData(dto.region),
            taxes = dto.totals?.taxesTotalsDto?.taxes?.map { Tax(it.amount!!, it.taxRate, it.displayName!!) }.orEmpty(),
            summary = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto?.lines)
        )
    }

    /**
     * Returns null for a null input; otherwise money, units and display must all be non-null.
     * Because map calls this for both amounts, a Loyalty object is always built, holding two nulls
     * when the DTO has no loyalty block.
     */
    fun mapLoyalty(loyaltyAmountDto: LoyaltyAmountDto?): LoyaltyAmount? {
        return loyaltyAmountDto?.let { LoyaltyAmount(it.money!!, it.units!!, it.display!!) }
    }
}
