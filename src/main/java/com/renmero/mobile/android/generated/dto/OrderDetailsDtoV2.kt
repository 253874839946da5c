/*
 * Gson-mapped full view of one placed order. Summary and item list are declared non-null, while
 * charges, vouchers, delivery pass, loyalty, totals summary and refund info are all optional.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * totalSavings is a nullable Joda Money, which keeps the amount and its currency together in one
 * value.
 */
data class OrderDetailsDtoV2(
    @SerializedName("summary")
    val summary: PlacedOrderDtoV2,
    @SerializedName("items")
    val items: List<ProductDtoV2>,
    @SerializedName("charges")
    val charges: List<ChargeDtoV2>?,
    @SerializedName("totalSavings")
    val totalSavings: Money?,
    @SerializedName("vouchers")
    val vouchers: List<VoucherDtoV2>?,
    @SerializedName("deliveryPass")
    val deliveryPass: SavingDtoV2?,
    @SerializedName("loyalty")
    val loyalty: LoyaltyDtoV2?,
    @SerializedName("orderSummary")
    val orderSummary: SummaryDtoV2?,
    @SerializedName("refundInfo")
    val refundInfo: RefundInfoDtoV2?
)
