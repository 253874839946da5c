/*
 * Models a placed order from the network in fuller form. It carries several separate Money totals,
 * tax figures, buybacks, order-level promotions, and payment and delivery data, all mapped from
 * JSON by Gson through @SerializedName keys.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.renmero.mobile.android.generated.dto.OrderLevelPromotionDtoV2
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PaymentInfoDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxationDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import org.joda.money.Money

/**
 * id is a plain String here rather than an OrderReference, and delivery uses DeliveryDtoV2 instead
 * of DeliveryDto. The price fields retailPrice, finalPrice, totalPrice, itemPriceAfterPromos,
 * grossTotal and netTotal are each read from their own key, and none is computed from another.
 * isEditable, isRebookable, external, hasReceipt and the items count are nullable, so callers must
 * choose a default when a key is absent.
 */
@StabilityInferred(parameters = 0)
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
    val taxesTotals: TaxesTotalsDto,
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
    val totalPriceTaxation: TaxationDto?,
    @SerializedName("isEditable")
    val isEditable: Boolean?,
    @SerializedName("isRebookable")
    val isRebookable: Boolean?,
    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfoDto?,
    @SerializedName("items")
    val items: Int?,
    @SerializedName("delivery")
    val delivery: DeliveryDtoV2?,
    @SerializedName("external")
    val external: Boolean?,
    @SerializedName("hasReceipt")
    val hasReceipt: Boolean?,
)
