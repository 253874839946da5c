/*
 * Gson models of the basket response: a top-level record of items, totals, checkout state,
 * vouchers, loyalty and order data, with a nested class for each section. Field-level
 * SerializedName fixes each wire key, so a Kotlin name can differ from its JSON key, as with
 * fundingInstrumentId mapping to specifiedPaymentMethod and summary to summaryDto. Most fields are
 * nullable, so readers must handle absent sections.
 */
package app.basket.dto

import app.loyalty.remote.dto.LoyaltyDto
import app.product.remote.dto.OrderSummaryDto
import app.product.remote.dto.RegionDto
import app.product.remote.dto.TaxesTotalsDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.time.DateTime
import org.joda.money.Money

data class BasketDto(
    @field:SerializedName("items") val items: List<ItemDto>?,
    @field:SerializedName("totals") val totals: TotalsDto?,
    @field:SerializedName("checkout") val checkout: CheckoutDto?,
    @field:SerializedName("vouchers") val vouchers: List<BasketDto.VouchersDto>?,
    @field:SerializedName("loyalty") val loyalty: LoyaltyDto?,
    @field:SerializedName("orderId") val orderId: OrderReference?,
    @field:SerializedName("additionalReservationMessage") val additionalReservationMessage: String?,
    @field:SerializedName("taxesNotIncludedMessage") val taxesNotIncludedMessage: String?,
    @field:SerializedName("remainingTimeToEditInMillis") val remainingTimeToEditInMillis: Long?,
    @field:SerializedName("isCheckedOut") val isCheckedOut: Boolean?,
    @field:SerializedName("fundingInstrumentId") val specifiedPaymentMethod: String?,
    @field:SerializedName("region") val region: RegionDto?,
    @field:SerializedName("summary") val summaryDto: OrderSummaryDto?
) {

    /**
     * One basket line. quantity and ageRestriction are non-null Int, but Gson fills Kotlin classes
     * without calling their constructor, so a missing key leaves them at 0 rather than failing.
     */
    data class ItemDto(
        @field:SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
        @field:SerializedName("quantity") val quantity: Int,
        @field:SerializedName("ageRestriction") val ageRestriction: Int
    )

    /**
     * Price figures for the whole basket as Joda Money values, each nullable; the JSON key
     * taxesTotals maps to taxesTotalsDto.
     */
    data class TotalsDto(
        @field:SerializedName("savingsPrice") val savingsPrice: Money?,
        @field:SerializedName("itemPriceAfterPromos") val itemPriceAfterPromos: Money?,
        @field:SerializedName("itemsRetailPrice") val itemsRetailPrice: Money?,
        @field:SerializedName("finalPrice") val finalPrice: Money?,
        @field:SerializedName("totalPrice") val totalPrice: Money?,
        @field:SerializedName("taxesTotals") val taxesTotalsDto: TaxesTotalsDto?
    )

    /**
     * Checkout readiness: canCheckout is nullable, while basketAboveThreshold is a plain Boolean
     * that reads as false when the key is absent.
     */
    data class CheckoutDto(
        @field:SerializedName("canCheckout") val canCheckout: Boolean?,
        @field:SerializedName("basketAboveThreshold") val basketAboveThreshold: Boolean,
        @field:SerializedName("minimumCheckoutThreshold") val minimumCheckoutThreshold: Money?,
        @field:SerializedName("fulfillment") val fulfillment: FulfillmentDto?,
        @field:SerializedName("delivery") val delivery: DeliveryDto?
    )

    /**
     * Chosen fulfillment slot and address, with Joda DateTime bounds; deliveryType stays a raw
     * string, not an enum.
     */
    data class FulfillmentDto(
        @field:SerializedName("addressId") val addressId: AddressReference?,
        @field:SerializedName("addressNickname") val addressNickname: String?,
        @field:SerializedName("startDate") val startDate: DateTime?,
        @field:SerializedName("endDate") val endDate: DateTime?,
        @field:SerializedName("expiryDate") val expiryDate: DateTime?,
        @field:SerializedName("latestUpdateDate") val latestUpdateDate: DateTime?,
        @field:SerializedName("deliveryType") val deliveryType: String?
    )

    /**
     * Delivery address and its cost, both optional.
     */
    data class DeliveryDto(
        @field:SerializedName("address") val address: AddressDto?,
        @field:SerializedName("cost") val cost: Money?
    )

    /**
     * Address held as three free-text parts, each nullable.
     */
    data class AddressDto(
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("details") val details: String?,
        @field:SerializedName("additionalInfo") val additionalInfo: String?
    )

    /**
     * Voucher state: triggered is non-null and reads as false when absent, savings is a Money
     * value, and promoIds lists the promotion references tied to the voucher.
     */
    data class VouchersDto(
        @field:SerializedName("voucherId") val voucherId: String?,
        @field:SerializedName("triggered") val triggered: Boolean,
        @field:SerializedName("savings") val savings: Money?,
        @field:SerializedName("promoIds") val promoIds: List<PromotionReference>?
    )
}
