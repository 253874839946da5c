/*
 * Mirrors the JSON basket from the network: each property is bound to its key by @SerializedName,
 * and nested classes model items, totals, checkout and payment data. Gson fills these classes
 * reflectively, so a non-nullable Kotlin property whose key is missing can still hold null at
 * runtime. Some properties differ from their keys, such as fundingInstrumentId read into
 * specifiedPaymentMethod and bufferReservationMessageV2 read into bufferReservationMessageDto, so
 * a search by JSON key must use the annotation value.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import com.renmero.mobile.android.core.common.data.dto.SlotDetailsDto
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.generated.dto.RegionDto
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Nullable properties are those the response may omit. isCheckedOut, isOrderEdit and
 * isEditEligible are primitive Booleans, which stay false when Gson finds no key for them.
 */
data class BasketDto(
    @SerializedName("items")
    val items: List<ItemDto>,
    @SerializedName("totals")
    val totals: TotalsDto,
    @SerializedName("checkout")
    val checkout: CheckoutDto,
    @SerializedName("vouchers")
    val vouchers: List<VouchersDto>?,
    @SerializedName("loyalty")
    val loyalty: LoyaltyDto?,
    @SerializedName("orderId")
    val orderId: OrderReference?,
    @SerializedName("bufferReservationMessageV2")
    val bufferReservationMessageDto: BufferReservationMessageDto?,
    @SerializedName("taxesNotIncludedMessage")
    val taxesNotIncludedMessage: String?,
    @SerializedName("remainingTimeToEditInMillis")
    val remainingTimeToEditInMillis: Long?,
    @SerializedName("isCheckedOut")
    val isCheckedOut: Boolean,
    @SerializedName("isOrderEdit")
    val isOrderEdit: Boolean,
    @SerializedName("orderEditChangesBy")
    val orderEditChangesBy: DateTime?,
    @SerializedName("fundingInstrumentId")
    val specifiedPaymentMethod: String?,
    @SerializedName("region")
    val region: RegionDto,
    @SerializedName("summary")
    val summaryDto: OrderSummaryDto,
    @SerializedName("basketPaymentChecks")
    val basketPaymentChecksDto: BasketPaymentChecksDto?,
    @SerializedName("paymentChecks")
    val paymentChecksDto: PaymentChecksDto?,
    @SerializedName("medicalQuestionnaire")
    val medicalQuestionnaire: MedicalQuestionnaireDto?,
    @SerializedName("electronicProductCollectionInfo")
    val electronicProductCollectionInfo: ElectronicProductsInfoDto?,
    @SerializedName("deliveryDestinationId")
    val deliveryDestinationId: DeliveryReference?,
    @SerializedName("isEditEligible")
    val isEditEligible: Boolean
) {

    // One payment check with its full amount, its expiry and the part still left to apply. Joda
    // Money carries its currency, so comparing paymentCheckAmount with remainingToApply throws if
    // the currencies differ.
    data class PaymentCheckDto(
        @SerializedName("paymentCheckId")
        val paymentCheckId: String,
        @SerializedName("paymentCheckAmount")
        val paymentCheckAmount: Money,
        @SerializedName("expiryDate")
        val expiryDate: DateTime,
        @SerializedName("remainingToApply")
        val remainingToApply: Money
    )

    // Splits the basket's checks into applied and removed ones. Both lists are non-nullable, so
    // readers iterate them without null checks.
    data class BasketPaymentChecksDto(
        @SerializedName("appliedPaymentChecks")
        val appliedPaymentChecks: List<PaymentCheckDto>,
        @SerializedName("removedPaymentChecks")
        val removedPaymentChecks: List<PaymentCheckDto>
    )

    // Lists available and unavailable checks alongside a single maxRedeemAmount Money value.
    data class PaymentChecksDto(
        @SerializedName("availablePaymentChecks")
        val availablePaymentChecks: List<PaymentCheckDto>,
        @SerializedName("unavailablePaymentChecks")
        val unavailablePaymentChecks: List<PaymentCheckDto>,
        @SerializedName("maxRedeemAmount")
        val maxRedeemAmount: Money
    )

    // Inside BasketDto this nested class shadows the package-level AddressDto, so
    // DeliveryDto.address uses this shape. Its keys are name, details and additionalInfo, all
    // non-nullable, with no addressId.
    data class AddressDto(
        @SerializedName("name")
        val name: String,
        @SerializedName("details")
        val details: String,
        @SerializedName("additionalInfo")
        val additionalInfo: String
    )

    // A text-only card, used by the reservation message both for its main card and for the
    // optional loyalty deposit card.
    data class CardContent(
        @SerializedName("description")
        val description: String
    )

    // A voucher with a triggered flag, the savings as Money and the promotion references it links
    // to.
    data class VouchersDto(
        @SerializedName("voucherId")
        val voucherId: String,
        @SerializedName("triggered")
        val triggered: Boolean,
        @SerializedName("savings")
        val savings: Money,
        @SerializedName("promoIds")
        val promoIds: List<PromotionReference>
    )

    // One basket line: a product reference, an integer quantity, a required ageRestriction Int and
    // a nullable medicalQuestionnaireRequired flag, where null is distinct from false.
    data class ItemDto(
        @SerializedName("retailerProductId")
        val retailerProductId: RetailerProductReference,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("ageRestriction")
        val ageRestriction: Int,
        @SerializedName("medicalQuestionnaireRequired")
        val medicalQuestionnaireRequired: Boolean?
    ) {
        companion object {
            init {
                @Suppress("UNUSED_VARIABLE")
                val factory: ReferenceFactory<RetailerProductReference> = RetailerProductReference.CREATOR
            }
        }
    }

    // The restrictions list may be null rather than empty, and fulfillment and delivery are
    // optional. Both threshold Money values and taxation are always declared.
    data class CheckoutDto(
        @SerializedName("checkoutRestrictions")
        val checkoutRestrictions: List<CheckoutRestrictions>?,
        @SerializedName("minimumCheckoutThreshold")
        val minimumCheckoutThreshold: Money,
        @SerializedName("remainingAmountToThreshold")
        val remainingAmountToThreshold: Money,
        @SerializedName("fulfillment")
        val fulfillment: FulfillmentDto?,
        @SerializedName("delivery")
        val delivery: DeliveryDto?,
        @SerializedName("taxation")
        val taxation: Taxation
    )

    // Delivery address, cost and optional collection point details. The address resolves to
    // BasketDto.AddressDto.
    data class DeliveryDto(
        @SerializedName("address")
        val address: AddressDto,
        @SerializedName("cost")
        val cost: Money,
        @SerializedName("collectionPointDetails")
        val collectionPointDetails: CollectionPointDetailsDto?
    )

    // The chosen fulfilment: address reference, delivery method and slot details. expiryDate may
    // be absent, while latestUpdateDate is required.
    data class FulfillmentDto(
        @SerializedName("addressId")
        val addressId: AddressReference,
        @SerializedName("addressNickname")
        val addressNickname: String?,
        @SerializedName("expiryDate")
        val expiryDate: DateTime?,
        @SerializedName("latestUpdateDate")
        val latestUpdateDate: DateTime,
        @SerializedName("deliveryMethod")
        val deliveryMethod: DeliveryMethod,
        @SerializedName("slotDetails")
        val slotDetailsDto: SlotDetailsDto
    )

    // Title and description for a dialog; it is paired with the description-only CardContent in
    // the reservation message.
    data class ModalContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    )

    // Holds the questionnaire's url and baseUrl as two strings, both required whenever the
    // questionnaire object is present.
    data class MedicalQuestionnaireDto(
        @SerializedName("url")
        val url: String,
        @SerializedName("baseUrl")
        val baseUrl: String
    )

    // The JSON keys modal and card are read into modalContent and cardContent. showModalOnLoading
    // is a required flag.
    data class BufferReservationMessageDto(
        @SerializedName("modal")
        val modalContent: ModalContent,
        @SerializedName("card")
        val cardContent: CardContent,
        @SerializedName("loyaltyPaymentDepositReservationCard")
        val loyaltyPaymentDepositReservationCard: CardContent?,
        @SerializedName("showModalOnLoading")
        val showModalOnLoading: Boolean
    )

    // Basket totals as Joda Money values plus optional tax totals. taxation also appears on
    // CheckoutDto, and the two copies are deserialized independently.
    data class TotalsDto(
        @SerializedName("savingsPrice")
        val savingsPrice: Money,
        @SerializedName("itemPriceAfterPromos")
        val itemPriceAfterPromos: Money,
        @SerializedName("itemsRetailPrice")
        val itemsRetailPrice: Money,
        @SerializedName("finalPrice")
        val finalPrice: Money,
        @SerializedName("totalPrice")
        val totalPrice: Money,
        @SerializedName("taxesTotals")
        val taxesTotalsDto: TaxesTotalsDto?,
        @SerializedName("taxation")
        val taxation: Taxation
    )
}
