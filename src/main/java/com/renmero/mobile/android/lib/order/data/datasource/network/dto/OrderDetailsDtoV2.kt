/*
 * Holds the full details of a placed order in its V2 shape, built mostly from generated DTO types,
 * with each property bound to its JSON key by SerializedName. Only summary and items are
 * non-nullable. Charges, savings, vouchers, delivery pass, loyalty, order summary, refund info and
 * billing address may each be null.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.BillingAddressDto
import com.renmero.mobile.android.generated.dto.ChargeDtoV2
import com.renmero.mobile.android.generated.dto.LoyaltyDtoV2
import com.renmero.mobile.android.generated.dto.ProductDtoV2
import com.renmero.mobile.android.generated.dto.RefundInfoDtoV2
import com.renmero.mobile.android.generated.dto.SavingDtoV2
import com.renmero.mobile.android.generated.dto.SummaryDtoV2
import com.renmero.mobile.android.generated.dto.VoucherDtoV2
import org.joda.money.Money

/**
 * totalSavings uses joda-money Money, which keeps the currency together with the amount.
 */
data class OrderDetailsDtoV2(
    @SerializedName("summary") val summary: PlacedOrderDtoV2,
    @SerializedName("items") val items: List<ProductDtoV2>,
    @SerializedName("charges") val charges: List<ChargeDtoV2>?,
    @SerializedName("totalSavings") val totalSavings: Money?,
    @SerializedName("vouchers") val vouchers: List<VoucherDtoV2>?,
    @SerializedName("deliveryPass") val deliveryPass: SavingDtoV2?,
    @SerializedName("loyalty") val loyalty: LoyaltyDtoV2?,
    @SerializedName("orderSummary") val orderSummary: SummaryDtoV2?,
    @SerializedName("refundInfo") val refundInfo: RefundInfoDtoV2?,
    @SerializedName("billingAddressDetails") val billingAddressDetails: BillingAddressDto?,
)
