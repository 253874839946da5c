package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * regionId and region are stored and compared separately, so two baskets are equal only when both
 * match. lastModified is a plain string and is compared as text.
 */
class DecoratedBasketDtoV2(@SerializedName("items") private val items: List<DecoratedBasketItemDtoV2>, @SerializedName("isCheckedOut") private val isCheckedOut: Boolean, @SerializedName("regionId") private val regionId: String, @SerializedName("region") private val region: RegionDto, @SerializedName("checkout") private val checkout: DecoratedCheckoutDto, @SerializedName("lastModified") private val lastModified: String, @SerializedName("orderLevelPromotions") private val orderLevelPromotions: List<OrderLevelPromotionDto>, @SerializedName("totals") private val totals: TotalsDto, @SerializedName("orderId") private val orderId: String?, @SerializedName("remainingTimeToEditInMillis") private val remainingTimeToEditInMillis: Long?, @SerializedName("charges") private val charges: List<ChargeDto>?, @SerializedName("vouchers") private val vouchers: List<VoucherDto>?, @SerializedName("loyalty") private val loyalty: LoyaltyDto?, @SerializedName("fundingInstrumentId") private val fundingInstrumentId: String?, @SerializedName("additionalReservationMessage") private val additionalReservationMessage: String?, @SerializedName("ageRestriction") private val ageRestriction: Int?, @SerializedName("savings") private val savings: List<SavingDto>?, @SerializedName("summary") private val summary: BasketSummaryDto?, @SerializedName("taxesNotIncludedMessage") private val taxesNotIncludedMessage: String?, @SerializedName("bufferReservationMessage") private val bufferReservationMessage: BufferReservationMessageDto?, @SerializedName("bufferReservationMessageV2") private val bufferReservationMessageV2: BufferReservationMessageDtoV2?, @SerializedName("basketPaymentChecks") private val basketPaymentChecks: BasketPaymentChecksDto?, @SerializedName("paymentChecks") private val paymentChecks: PaymentChecksDto?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DecoratedBasketDtoV2) {
            // Lists are compared element by element in order, so the same items in a different
            // order make two baskets unequal. Nullable fields use null-safe ==, where null equals
            // only null and is never equal to an empty list.
            return items == other.items && isCheckedOut == other.isCheckedOut && regionId == other.regionId && region == other.region && checkout == other.checkout && lastModified == other.lastModified && orderLevelPromotions == other.orderLevelPromotions && totals == other.totals && orderId == other.orderId && remainingTimeToEditInMillis == other.remainingTimeToEditInMillis && charges == other.charges && vouchers == other.vouchers && loyalty == other.loyalty && fundingInstrumentId == other.fundingInstrumentId && additionalReservationMessage == other.additionalReservationMessage && ageRestriction == other.ageRestriction && savings == other.savings && summary == other.summary && taxesNotIncludedMessage == other.taxesNotIncludedMessage && bufferReservationMessage == other.bufferReservationMessage && bufferReservationMessageV2 == other.bufferReservationMessageV2 && basketPaymentChecks == other.basketPaymentChecks && paymentChecks == other.paymentChecks
        }
        return false
    }

    override fun hashCode(): Int {
        // The seed is the items list hash, which is 1 for an empty list under the List contract.
        // With items empty and isCheckedOut true, the value after the next step is 31 * 1 + 1 =
        // 32.
        var result = items.hashCode()
        result = 31 * result + (if (isCheckedOut) 1 else 0)
        result = 31 * result + regionId.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + checkout.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + orderLevelPromotions.hashCode()
        result = 31 * result + totals.hashCode()
        // From here on every field is nullable and a null adds 0. Baskets that differ only in
        // which optional fields are null can therefore collide in hash, while equals still tells
        // them apart.
        result = 31 * result + (orderId?.hashCode() ?: 0)
        // A boxed Long hashes as its low and high 32 bits combined by xor. For example, 5000
        // milliseconds has no high bits and so contributes 5000.
        result = 31 * result + (remainingTimeToEditInMillis?.hashCode() ?: 0)
        result = 31 * result + (charges?.hashCode() ?: 0)
        result = 31 * result + (vouchers?.hashCode() ?: 0)
        result = 31 * result + (loyalty?.hashCode() ?: 0)
        result = 31 * result + (fundingInstrumentId?.hashCode() ?: 0)
        result = 31 * result + (additionalReservationMessage?.hashCode() ?: 0)
        // An Int hashes to its own value, so an age restriction of 18 adds 18 after the multiply
        // by 31.
        result = 31 * result + (ageRestriction?.hashCode() ?: 0)
        result = 31 * result + (savings?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (taxesNotIncludedMessage?.hashCode() ?: 0)
        result = 31 * result + (bufferReservationMessage?.hashCode() ?: 0)
        result = 31 * result + (bufferReservationMessageV2?.hashCode() ?: 0)
        result = 31 * result + (basketPaymentChecks?.hashCode() ?: 0)
        result = 31 * result + (paymentChecks?.hashCode() ?: 0)
        return result
    }

    // Nested DTOs and list elements print through their own toString, so this text is only as
    // detailed as theirs.
    override fun toString(): String = "DecoratedBasketDtoV2(items=$items, isCheckedOut=$isCheckedOut, regionId=$regionId, region=$region, checkout=$checkout, lastModified=$lastModified, orderLevelPromotions=$orderLevelPromotions, totals=$totals, orderId=$orderId, remainingTimeToEditInMillis=$remainingTimeToEditInMillis, charges=$charges, vouchers=$vouchers, loyalty=$loyalty, fundingInstrumentId=$fundingInstrumentId, additionalReservationMessage=$additionalReservationMessage, ageRestriction=$ageRestriction, savings=$savings, summary=$summary, taxesNotIncludedMessage=$taxesNotIncludedMessage, bufferReservationMessage=$bufferReservationMessage, bufferReservationMessageV2=$bufferReservationMessageV2, basketPaymentChecks=$basketPaymentChecks, paymentChecks=$paymentChecks)"
}
