/*
 * Models a shopping basket as Gson reads it: the item lines, checkout state, region, totals, and
 * promotion, charge, voucher, loyalty, saving and message sections. Eight fields are non-null in
 * the Kotlin signature and eleven are nullable. equals walks all nineteen in declaration order,
 * joined by &&, so it stops at the first mismatch. hashCode folds the same nineteen in the same
 * order, which keeps the two consistent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * regionId and region are both kept, and equals needs both to match, so equal ids alone do not
 * make two baskets equal if their RegionDto values differ.
 */
class BasketDtoV2(
  @SerializedName("items")
  private val items: List<BasketItemDtoV2>,
  @SerializedName("isCheckedOut")
  private val isCheckedOut: Boolean,
  @SerializedName("regionId")
  private val regionId: String,
  @SerializedName("region")
  private val region: RegionDto,
  @SerializedName("checkout")
  private val checkout: CheckoutDto,
  @SerializedName("lastModified")
  private val lastModified: String,
  @SerializedName("orderLevelPromotions")
  private val orderLevelPromotions: List<OrderLevelPromotionDto>,
  @SerializedName("totals")
  private val totals: TotalsDto,
  @SerializedName("orderId")
  private val orderId: String?,
  @SerializedName("remainingTimeToEditInMillis")
  private val remainingTimeToEditInMillis: Long?,
  @SerializedName("charges")
  private val charges: List<ChargeDto>?,
  @SerializedName("vouchers")
  private val vouchers: List<VoucherDto>?,
  @SerializedName("loyalty")
  private val loyalty: LoyaltyDto?,
  @SerializedName("additionalReservationMessage")
  private val additionalReservationMessage: String?,
  @SerializedName("savings")
  private val savings: List<SavingDto>?,
  @SerializedName("summary")
  private val summary: BasketSummaryDto?,
  @SerializedName("taxesNotIncludedMessage")
  private val taxesNotIncludedMessage: String?,
  @SerializedName("bufferReservationMessage")
  private val bufferReservationMessage: BufferReservationMessageDto?,
  @SerializedName("bufferReservationMessageV2")
  private val bufferReservationMessageV2: BufferReservationMessageDtoV2?
) {
  // Nested DTOs and lists print through their own toString, so a basket with many items yields a
  // long string.
  override fun toString(): String = "BasketDtoV2(items=$items, isCheckedOut=$isCheckedOut, regionId=$regionId, region=$region, checkout=$checkout, lastModified=$lastModified, orderLevelPromotions=$orderLevelPromotions, totals=$totals, orderId=$orderId, remainingTimeToEditInMillis=$remainingTimeToEditInMillis, charges=$charges, vouchers=$vouchers, loyalty=$loyalty, additionalReservationMessage=$additionalReservationMessage, savings=$savings, summary=$summary, taxesNotIncludedMessage=$taxesNotIncludedMessage, bufferReservationMessage=$bufferReservationMessage, bufferReservationMessageV2=$bufferReservationMessageV2)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // items and orderLevelPromotions compare as lists: same length, same order, elements equal
    // pairwise. The same lines in another order make two baskets unequal, and nullable lists such
    // as charges match when both are null.
    return (other as? BasketDtoV2)?.let { items == it.items && isCheckedOut == it.isCheckedOut && regionId == it.regionId && region == it.region && checkout == it.checkout && lastModified == it.lastModified && orderLevelPromotions == it.orderLevelPromotions && totals == it.totals && orderId == it.orderId && remainingTimeToEditInMillis == it.remainingTimeToEditInMillis && charges == it.charges && vouchers == it.vouchers && loyalty == it.loyalty && additionalReservationMessage == it.additionalReservationMessage && savings == it.savings && summary == it.summary && taxesNotIncludedMessage == it.taxesNotIncludedMessage && bufferReservationMessage == it.bufferReservationMessage && bufferReservationMessageV2 == it.bufferReservationMessageV2 } ?:
        false
  }

  override fun hashCode(): Int {
    // List.hashCode combines each element's hash in order, and for BasketItemDtoV2 that is the
    // value hash defined on that class.
    var result = items.hashCode()
    result = 31 * result + (if (isCheckedOut) 1 else 0)
    result = 31 * result + regionId.hashCode()
    result = 31 * result + region.hashCode()
    result = 31 * result + checkout.hashCode()
    result = 31 * result + lastModified.hashCode()
    result = 31 * result + orderLevelPromotions.hashCode()
    result = 31 * result + totals.hashCode()
    // From orderId to the end every field is nullable, and a null one adds only 0 after the
    // multiply; a basket with none of the eleven optional sections is hashed from its eight
    // required fields.
    result = 31 * result + orderId.hashCode()
    // When present, the Long is hashed by the standard Long rule: 1500 ms hashes to 1500.
    result = 31 * result + remainingTimeToEditInMillis.hashCode()
    result = 31 * result + charges.hashCode()
    result = 31 * result + vouchers.hashCode()
    result = 31 * result + loyalty.hashCode()
    result = 31 * result + additionalReservationMessage.hashCode()
    result = 31 * result + savings.hashCode()
    result = 31 * result + summary.hashCode()
    result = 31 * result + taxesNotIncludedMessage.hashCode()
    result = 31 * result + bufferReservationMessage.hashCode()
    // A new field must join equals before it joins hashCode; hashing a field that equals ignores
    // would give equal baskets different hashes.
    result = 31 * result + bufferReservationMessageV2.hashCode()
    return result
  }
}
