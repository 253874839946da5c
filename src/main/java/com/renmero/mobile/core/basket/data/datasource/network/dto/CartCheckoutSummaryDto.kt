/*
 * Describes the checkout summary payload that Gson builds from JSON by reflection, with each
 * property bound to its wire key through @SerializedName. It reuses the item, totals, voucher and
 * payment-check shapes nested in BasketDto, so changing those types also changes this payload.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.generated.dto.CalculatedFinancingPlansResponseDto
import com.renmero.mobile.android.generated.dto.RegionDto
import org.joda.time.DateTime

/**
 * Several properties have a different name from their JSON key: for example, activeCheckoutGroup
 * is read into checkout and fundingInstrumentId into specifiedPaymentMethod. Renaming a property
 * therefore does not affect parsing, while editing an annotation string changes which key is read.
 * Gson fills fields reflectively and does not check Kotlin nullability, so a missing key such as
 * region or orderId leaves a non-null property holding null.
 */
data class CartCheckoutSummaryDto(
    @SerializedName("items")
    val items: List<BasketDto.ItemDto>,
    @SerializedName("totals")
    val totals: BasketDto.TotalsDto,
    @SerializedName("activeCheckoutGroup")
    val checkout: CheckoutGroupDto,
    @SerializedName("vouchers")
    val vouchers: List<BasketDto.VouchersDto>?,
    @SerializedName("taxesNotIncludedMessage")
    val taxesNotIncludedMessage: String?,
    @SerializedName("loyalty")
    val loyalty: LoyaltyDto?,
    @SerializedName("orderId")
    val orderId: OrderReference,
    @SerializedName("bufferReservationMessageV2")
    val bufferReservationMessageDto: BasketDto.BufferReservationMessageDto?,
    @SerializedName("fundingInstrumentId")
    val specifiedPaymentMethod: String?,
    @SerializedName("summary")
    val summaryDto: OrderSummaryDto,
    @SerializedName("cartPaymentChecks")
    val basketPaymentChecksDto: BasketDto.BasketPaymentChecksDto?,
    @SerializedName("paymentChecks")
    val paymentChecksDto: BasketDto.PaymentChecksDto?,
    @SerializedName("isCheckedOut")
    val isCheckedOut: Boolean,
    @SerializedName("isOrderEdit")
    val isOrderEdit: Boolean,
    @SerializedName("orderEditChangesBy")
    val orderEditChangesBy: DateTime?,
    @SerializedName("medicalQuestionnaire")
    val medicalQuestionnaire: BasketDto.MedicalQuestionnaireDto?,
    @SerializedName("electronicProductCollectionInfo")
    val electronicProductCollectionInfo: ElectronicProductsInfoDto?,
    @SerializedName("region")
    val region: RegionDto,
    @SerializedName("financingOptions")
    val financingOptions: CalculatedFinancingPlansResponseDto?,
    @SerializedName("ageRestriction")
    val ageRestriction: Int?,
    @SerializedName("totalMayChangeSection")
    val totalMayChangeSection: TotalMayChangeDto?,
    @SerializedName("paymentSummary")
    val paymentSummary: PaymentSummaryDto?,
)
