/*
 * Converts basket network DTOs into basket domain models: payment checks, buffer reservation and
 * total-may-change messages, the medical questionnaire, fulfillment with its slot, items, loyalty,
 * taxes, totals and vouchers. Each method builds its result only from its arguments and keeps no
 * state, while the injected mappers convert shared sub-objects such as loyalty amounts, time
 * windows, on-demand properties, external addresses and carrier details. mapFulfillment passes the
 * delivery's slot data to mapSlot, which picks a Standard or OnDemand slot from the slot type and
 * throws when the data that type needs is absent. Most nullable inputs map to null, but taxes and
 * vouchers fall back to an empty list and loyalty always yields an object.
 */
package com.renmero.mobile.android.feature.basket.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper
import com.renmero.mobile.android.core.common.data.dto.SlotDetailsDto
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.Slot.OnDemand
import com.renmero.mobile.android.core.common.domain.model.Slot.Standard
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.BasketPaymentChecksDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.BufferReservationMessageDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.ItemDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.MedicalQuestionnaireDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.PaymentCheckDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.PaymentChecksDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.TotalsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto.VouchersDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.DeliveryDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.ElectronicProductsInfoDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.TotalMayChangeDto
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CommonBasketMapper
import com.renmero.mobile.core.basket.domain.model.Basket.BufferReservationMessage
import com.renmero.mobile.core.basket.domain.model.Basket.ElectronicProductCollection
import com.renmero.mobile.core.basket.domain.model.Basket.Item
import com.renmero.mobile.core.basket.domain.model.Basket.MedicalQuestionnaire
import com.renmero.mobile.core.basket.domain.model.Basket.Modal
import com.renmero.mobile.core.basket.domain.model.Basket.TotalMayChange
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import com.renmero.mobile.core.basket.domain.model.Fulfillment
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import com.renmero.mobile.core.basket.domain.model.PaymentChecks
import com.renmero.mobile.core.basket.domain.model.Totals
import com.renmero.mobile.core.basket.domain.model.UserOwnedChecks
import com.renmero.mobile.core.basket.domain.model.Vouchers

/**
 * The five injected mappers are only read, so one instance can serve any number of calls.
 */
class CommonBasketMapperImpl(
    val loyaltyAmountDtoMapper: LoyaltyAmountDtoMapper,
    val timeWindowDtoMapper: TimeWindowDtoMapper,
    val onDemandPropertiesDtoMapper: OnDemandPropertiesDtoMapper,
    val externalAddressDtoMapper: ExternalAddressDtoMapper,
    val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
) : CommonBasketMapper {

    /**
     * Returns null only when both inputs are null; otherwise each half is built on its own, so a
     * basket with only applied checks gives PaymentChecks with userOwnedChecks null and
     * checksUsedInOrder filled.
     */
    override fun mapPaymentChecks(
        userOwnedPaymentChecksDto: PaymentChecksDto?,
        basketPaymentChecksDto: BasketPaymentChecksDto?,
    ): PaymentChecks? =
        if (userOwnedPaymentChecksDto == null && basketPaymentChecksDto == null) {
            null
        } else {
            PaymentChecks(
                userOwnedChecks = userOwnedPaymentChecksDto?.let {
                    // maxRedeemAmount carries over as maxAmountPayableWithChecks, and the
                    // available and unavailable lists become redeemable and notRedeemable.
                    UserOwnedChecks(
                        maxAmountPayableWithChecks = it.maxRedeemAmount,
                        redeemable = mapPaymentCheckList(it.availablePaymentChecks),
                        notRedeemable = mapPaymentCheckList(it.unavailablePaymentChecks),
                    )
                },
                checksUsedInOrder = basketPaymentChecksDto?.let {
                    // Applied checks become redeemed and removed checks become removed, each list
                    // keeping its input order.
                    ChecksUsedInOrder(
                        redeemed = mapPaymentCheckList(it.appliedPaymentChecks),
                        removed = mapPaymentCheckList(it.removedPaymentChecks),
                    )
                },
            )
        }

    /**
     * Keeps input order and size. An empty list maps to an empty list. The DTO's
     * paymentCheckAmount becomes amount.
     */
    private fun mapPaymentCheckList(checks: List<PaymentCheckDto>) = checks.map {
        // remainingToApply becomes remainingAmountToBeRedeemable, and expiryDate passes through
        // unchanged.
        PaymentCheck(
            id = it.paymentCheckId,
            amount = it.paymentCheckAmount,
            expiryDate = it.expiryDate,
            remainingAmountToBeRedeemable = it.remainingToApply,
        )
    }

    /**
     * A null DTO gives null. The modal title and description come from modalContent, the card
     * message from cardContent, and the loyalty deposit card text is null when that card is
     * absent; showModalOnLoading feeds showModalOnSummary.
     */
    override fun mapBufferReservationMessage(dto: BufferReservationMessageDto?) = dto?.let {
        BufferReservationMessage(
            modal = Modal(
                title = it.modalContent.title,
                description = it.modalContent.description,
            ),
            cardMessage = it.cardContent.description,
            loyaltyPaymentDepositReservationCard = it.loyaltyPaymentDepositReservationCard?.description,
            showModalOnSummary = it.showModalOnLoading,
        )
    }

    /**
     * A null DTO gives null; otherwise both URLs are copied as they are.
     */
    override fun mapMedicalQuestionnaire(dto: MedicalQuestionnaireDto?) = dto?.let {
        MedicalQuestionnaire(
            url = it.url,
            baseUrl = it.baseUrl,
        )
    }

    /**
     * Chooses the slot subclass from slotType. Each branch first checks that the data its type
     * needs is present, and requireNotNull throws IllegalArgumentException with the quoted message
     * when it is missing.
     */
    override fun mapSlot(
        slotDetails: SlotDetailsDto,
        deliveryMethod: DeliveryMethod,
        carrierInfo: CarrierInfo?,
        deliveryPriceChanged: Boolean,
    ) = when (slotDetails.slotType) {
        SlotType.STANDARD -> {
            // A STANDARD slot with no slotWindow fails here before anything is built.
            val timeWindow = requireNotNull(slotDetails.slotWindow) { "TimeWindow for Standard slots cannot be null!" }

            // Only Standard stores deliveryMethod as its own field; the window goes through
            // timeWindowDtoMapper.
            Standard(
                deliveryMethod = deliveryMethod,
                carrierInfo = carrierInfo,
                deliveryPriceChanged = deliveryPriceChanged,
                timeWindow = timeWindow.let(timeWindowDtoMapper::toTimeWindow),
            )
        }

        // An ON_DEMAND slot with no onDemandProperties fails here in the same way.
        SlotType.ON_DEMAND -> {
            val onDemandProperties =
                requireNotNull(slotDetails.onDemandProperties) { "OnDemandProperties for OnDemand slots cannot be null!" }

            // deliveryMethod is handed to the on-demand properties mapper instead of being stored
            // on OnDemand itself.
            onDemandProperties.let { onDemandPropertiesDtoMapper.toOnDemandProperties(it, deliveryMethod) }
                .let { onDemand ->
                    OnDemand(
                        carrierInfo = carrierInfo,
                        deliveryPriceChanged = deliveryPriceChanged,
                        onDemandProperties = onDemand,
                    )
                }
        }
    }

    /**
     * A null DTO gives null; shortDescription and extendedDescription become shortText and
     * extendedText.
     */
    override fun mapElectronicProducts(dto: ElectronicProductsInfoDto?) = dto?.let {
        ElectronicProductCollection(
            shortText = it.shortDescription,
            extendedText = it.extendedDescription,
        )
    }

    /**
     * Reuses the same Modal type as the buffer reservation message, built from modalTitle and
     * modalDescription, with text becoming cardMessage.
     */
    override fun mapTotalMayChange(dto: TotalMayChangeDto?) = dto?.let {
        TotalMayChange(
            modal = Modal(
                title = it.modalTitle,
                description = it.modalDescription,
            ),
            cardMessage = it.text,
        )
    }

    /**
     * A null delivery gives null. A missing deliveryPriceChanged counts as false, and carrier info
     * and external address stay null when their DTOs are absent. Because mapSlot runs here, a
     * delivery whose slot lacks its required window or properties throws instead of returning
     * null.
     */
    override fun mapFulfillment(delivery: DeliveryDto?) = delivery?.let {
        Fulfillment(
            addressId = it.address.addressId,
            addressNickname = it.address.addressNickname,
            expiryTime = it.expiryTime,
            externalAddress = it.externalAddress?.let { address -> externalAddressDtoMapper.toExternalAddress(address) },
            slot = mapSlot(
                slotDetails = it.slotDetails,
                deliveryMethod = it.deliveryMethod,
                carrierInfo = it.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo),
                deliveryPriceChanged = it.deliveryPriceChanged ?: false,
            ),
        )
    }

    /**
     * Builds one Item per ItemDto in the same order. quantityRestrictionGroup is never filled
     * here.
     */
    override fun mapChecks(items: List<ItemDto>) = items.map {
        // Comparing medicalQuestionnaireRequired with true makes a missing flag count as false.
        Item(
            retailerProductId = it.retailerProductId,
            quantity = it.quantity,
            ageRestriction = it.ageRestriction,
            medicalQuestionnaireRequired = it.medicalQuestionnaireRequired == true,
            quantityRestrictionGroup = null,
        )
    }

    /**
     * Always returns a Loyalty, even for a null DTO; in that case each amount mapper call receives
     * null, and what that mapper returns for null decides both amounts.
     */
    override fun mapLoyalty(dto: LoyaltyDto?) = Loyalty(
        redeemed = loyaltyAmountDtoMapper.toLoyaltyAmount(dto?.redeemed),
        earnings = loyaltyAmountDtoMapper.toLoyaltyAmount(dto?.earnings),
    )

    /**
     * A null totals object or a null taxes list both give an empty list; otherwise there is one
     * Tax per entry, in input order, with name, amount and rate copied.
     */
    override fun mapTaxesTotals(taxesTotals: TaxesTotalsDto?): List<Tax> =
        taxesTotals?.taxes?.let { taxes ->
            taxes.map { tax ->
                Tax(
                    name = tax.name,
                    amount = tax.amount,
                    rate = tax.rate,
                )
            }
        } ?: emptyList()

    /**
     * DTO and domain names match, except that totalPrice becomes subTotal.
     */
    override fun mapTotals(totals: TotalsDto) = Totals(
        savingsPrice = totals.savingsPrice,
        itemPriceAfterPromos = totals.itemPriceAfterPromos,
        itemsRetailPrice = totals.itemsRetailPrice,
        subTotal = totals.totalPrice,
        finalPrice = totals.finalPrice,
        taxation = totals.taxation.toTaxation(),
    )

    /**
     * A null list gives an empty list. Each voucher keeps its id, triggered flag and savings, and
     * each promo ID is replaced by its value, in the same order.
     */
    override fun mapItemList(vouchers: List<VouchersDto>?) = vouchers
        ?.map {
            Vouchers(
                voucherId = it.voucherId,
                triggered = it.triggered,
                savings = it.savings,
                promoIds = it.promoIds.map { promoId -> promoId.value },
            )
        }
        ?: emptyList()
}
