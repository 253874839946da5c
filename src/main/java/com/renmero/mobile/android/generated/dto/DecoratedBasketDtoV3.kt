/*
 * Describes a basket for JSON exchange. Gson maps each @SerializedName key onto the field of the
 * same name. It nests a list of DecoratedBasketItemDtoV3 lines and a DecoratedCheckoutDto2, plus
 * DTOs for region, promotions, totals, charges, vouchers and loyalty. The first eight fields have
 * no default, so Kotlin callers must pass them; the remaining fields default to null when left
 * out. Each field is a private var with no accessor declared here, so outside code sees the values
 * through Gson or the generated data-class members such as toString, equals and copy.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * bufferReservationMessage and bufferReservationMessageV2 sit under separate keys with different
 * types. A payload may fill either, both or neither. The same holds for basketPaymentChecks and
 * paymentChecks.
 */
data class DecoratedBasketDtoV3(
    @SerializedName("items")
    private var items: List<DecoratedBasketItemDtoV3>,
    @SerializedName("isCheckedOut")
    private var isCheckedOut: Boolean,
    @SerializedName("regionId")
    private var regionId: String,
    @SerializedName("region")
    private var region: RegionDto,
    @SerializedName("checkout")
    private var checkout: DecoratedCheckoutDto2,
    @SerializedName("lastModified")
    private var lastModified: String,
    @SerializedName("orderLevelPromotions")
    private var orderLevelPromotions: List<OrderLevelPromotionDto2>,
    @SerializedName("totals")
    private var totals: TotalsDto2,
    @SerializedName("orderId")
    private var orderId: String? = null,
    @SerializedName("remainingTimeToEditInMillis")
    private var remainingTimeToEditInMillis: Long? = null,
    @SerializedName("charges")
    private var charges: List<ChargeDto2>? = null,
    @SerializedName("vouchers")
    private var vouchers: List<VoucherDto2>? = null,
    @SerializedName("loyalty")
    private var loyalty: LoyaltyDto2? = null,
    @SerializedName("fundingInstrumentId")
    private var fundingInstrumentId: String? = null,
    @SerializedName("additionalReservationMessage")
    private var additionalReservationMessage: String? = null,
    @SerializedName("savings")
    private var savings: List<SavingDto2>? = null,
    @SerializedName("summary")
    private var summary: BasketSummaryDto2? = null,
    @SerializedName("taxesNotIncludedMessage")
    private var taxesNotIncludedMessage: String? = null,
    @SerializedName("bufferReservationMessage")
    private var bufferReservationMessage: BufferReservationMessageDto? = null,
    @SerializedName("bufferReservationMessageV2")
    private var bufferReservationMessageV2: BufferReservationMessageDtoV22? = null,
    @SerializedName("basketPaymentChecks")
    private var basketPaymentChecks: BasketPaymentChecksDto2? = null,
    @SerializedName("paymentChecks")
    private var paymentChecks: PaymentChecksDto2? = null,
)
