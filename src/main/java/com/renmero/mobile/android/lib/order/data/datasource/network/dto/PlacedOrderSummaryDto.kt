/*
 * Describes the JSON shape of one placed-order summary for Gson to read into: order reference,
 * status text and message, edit and rebook flags, item count, several prices as Joda Money,
 * buybacks, taxes and a nested delivery block. Gson matches each property to the key in its
 * @SerializedName annotation, so a Kotlin property can be renamed while its JSON key stays fixed.
 * Money and DateTime values need type adapters registered on the Gson instance, because Gson has
 * none built in.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import com.renmero.mobile.android.generated.dto.OrderStateDto
import com.renmero.mobile.android.generated.dto.OrderStatusDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PaymentInfoDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.DeliveryType
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Two keys differ from their property names: "buybacks" fills buyBacks and "external" fills
 * isExternal. Only delivery, paymentInfo and totalPriceTaxation are declared nullable. This class
 * has no no-argument constructor, so Gson builds it without calling the constructor, and a key
 * missing from the JSON leaves even a non-null property holding null.
 */
data class PlacedOrderSummaryDto(
    @SerializedName("id")
    val id: OrderReference,

    @SerializedName("status")
    val status: String,

    @SerializedName("statusMessage")
    val statusMessage: String,

    @SerializedName("isEditable")
    val isEditable: Boolean,

    @SerializedName("isRebookable")
    val isRebookable: Boolean,

    @SerializedName("items")
    val items: Int,

    @SerializedName("delivery")
    val delivery: DeliveryDto?,

    @SerializedName("paymentInfo")
    val paymentInfo: PaymentInfoDto?,

    @SerializedName("buybacks")
    val buyBacks: BuybacksDtoV2,

    @SerializedName("finalPrice")
    val finalPrice: Money,

    @SerializedName("totalPrice")
    val totalPrice: Money,

    @SerializedName("totalPriceTaxation")
    val totalPriceTaxation: Taxation?,

    @SerializedName("taxesTotals")
    val taxesTotals: TaxesTotalsDto,

    @SerializedName("hasReceipt")
    val hasReceipt: Boolean,

    @SerializedName("external")
    val isExternal: Boolean,

    @SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money,
) {
    /**
     * Every delivery field is nullable, so an order can carry an address and slot, a collection
     * code and point, an external address or carrier details in any combination, and each must be
     * checked before use.
     */
    data class DeliveryDto(
        @SerializedName("address")
        val address: AddressDtoV2?,
        @SerializedName("slot")
        val slot: SlotDtoV2?,
        @SerializedName("currentState")
        val currentState: OrderStateDto?,
        @SerializedName("status")
        val status: OrderStatusDto?,
        @SerializedName("estimatedTimeArrival")
        val estimatedTimeArrival: DateTime?,

        @SerializedName("collectionCode")
        val collectionCode: String?,

        @SerializedName("collectionPointDetails")
        val collectionPointDetails: CollectionPointDetailsDto?,

        @SerializedName("deliveryMethod")
        val deliveryMethod: DeliveryMethod?,

        @SerializedName("deliveryType")
        val deliveryType: DeliveryType?,

        @SerializedName("externalAddress")
        val externalAddress: ExternalAddressDto?,

        @SerializedName("carrierDetails")
        val carrierDetails: CarrierDetailsDto?,
    )
}
