/*
 * Describes one order as read from JSON, using joda-money Money for each price and total and
 * nested DTOs for taxes, buybacks, promotions, payment and delivery.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Fields from id through netTotal are non-null, while taxation, the editable and rebookable flags,
 * payment info, the Int items field, delivery and the external and receipt flags are nullable, so
 * a missing flag is null, not false.
 */
data class PlacedOrderDtoV2(
    @SerializedName("id")
    val id: String,
    @SerializedName("retailPrice")
    val retailPrice: Money,
    @SerializedName("finalPrice")
    val finalPrice: Money,
    @SerializedName("totalPrice")
    val totalPrice: Money,
    @SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money,
    @SerializedName("taxesTotals")
    val taxesTotals: TaxesTotalsDtoV2,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("buybacks")
    val buybacks: BuybacksDtoV2,
    @SerializedName("orderLevelPromotions")
    val orderLevelPromotions: List<OrderLevelPromotionDtoV2>,
    @SerializedName("grossTotal")
    val grossTotal: Money,
    @SerializedName("netTotal")
    val netTotal: Money,
    @SerializedName("totalPriceTaxation")
    val totalPriceTaxation: Taxation?,
    @SerializedName("isEditable")
    val isEditable: Boolean?,
    @SerializedName("isRebookable")
    val isRebookable: Boolean?,
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfoDtoV2?,
    @SerializedName("items")
    val items: Int?,
    @SerializedName("delivery")
    val delivery: DeliveryDtoV2?,
    @SerializedName("external")
    val external: Boolean?,
    @SerializedName("hasReceipt")
    val hasReceipt: Boolean?
)
