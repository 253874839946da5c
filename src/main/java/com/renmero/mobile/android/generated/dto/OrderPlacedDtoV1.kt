/*
 * Maps one order JSON object onto Kotlin properties. Each property is bound to its JSON key
 * through @SerializedName, so renaming a property keeps the wire name. The first seven properties
 * are non-nullable: ids, summary, the three Joda Money prices, tax totals and payment info.
 * Everything from items onward is nullable, so callers must handle it being absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Data class equality, hashCode and copy take in every property, nested DTOs and lists included.
 * Two instances are equal only when all twenty fields match.
 */
data class OrderPlacedDtoV1(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("summary")
    val summary: CheckoutSummaryDtoV1,
    @SerializedName("retailPrice")
    val retailPrice: Money,
    @SerializedName("finalPrice")
    val finalPrice: Money,
    @SerializedName("totalPrice")
    val totalPrice: Money,
    @SerializedName("taxesTotals")
    val taxesTotals: TaxesTotalsDtoV1,
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfoDtoV1,
    @SerializedName("items")
    val items: Int?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("cutoffDate")
    val cutoffDate: String?,
    @SerializedName("totalSavings")
    val totalSavings: Money?,
    @SerializedName("vouchers")
    val vouchers: List<VoucherDtoV1>?,
    @SerializedName("savings")
    val savings: List<SavingDtoV1>?,
    @SerializedName("charges")
    val charges: List<ChargeDtoV1>?,
    @SerializedName("loyalty")
    val loyalty: LoyaltyDtoV1?,
    @SerializedName("delta")
    val delta: DeltaDtoV1?,
    @SerializedName("deliveryPass")
    val deliveryPass: String?,
    @SerializedName("region")
    val region: RegionDtoV1?,
    @SerializedName("isEdit")
    val isEdit: Boolean?,
    @SerializedName("orderLevelPromotions")
    val orderLevelPromotions: List<OrderLevelPromotionDtoV1>?
)
