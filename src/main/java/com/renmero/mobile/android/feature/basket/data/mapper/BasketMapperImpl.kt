/*
 * Converts a network BasketDto into the domain Basket model. Most nested parts go to
 * CommonBasketMapper: items, totals, slots, vouchers, loyalty, taxes, payment checks,
 * questionnaire and electronic products. OrderSummaryDtoMapper turns the summary lines and the
 * payment split into order summary lines, and CollectionPointDetailsDtoMapper builds delivery
 * collection instructions. The checkout section, with its fulfillment and delivery, is assembled
 * inline. The class holds only its three injected mappers and no mutable state of its own.
 */
package com.renmero.mobile.android.feature.basket.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.common.reference.NO_ORDER
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CommonBasketMapper
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Fulfillment
import com.renmero.mobile.android.core.common.domain.model.Region

/**
 * Implements BasketMapper. Each mapBasket call reads only its dto argument and the collaborators
 * passed to this constructor.
 */
internal class BasketMapperImpl(
    private val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    private val commonBasketMapper: CommonBasketMapper,
    private val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper
) : BasketMapper {

    /**
     * checkoutCorrelationId and orderId both fall back to NO_ORDER when dto.orderId is null, so the two are always
     * equal.
     */
    @Suppress("LongMethod")
    override fun mapBasket(dto: BasketDto): Basket = Basket(
        items = commonBasketMapper.mapChecks(dto.items),
        totals = commonBasketMapper.mapTotals(dto.totals),
        checkout = with(dto.checkout) {
            // Null checkoutRestrictions become empty. The minimum threshold is paired with the
            // dto's taxation, converted by toTaxation, into a TaxationMoney, while
            // remainingAmountToThreshold is passed through unchanged. Fulfillment and delivery
            // stay null when the dto lacks them. isEditEligible is read from the top-level dto
            // rather than from dto.checkout.
            Basket.Checkout(
                checkoutRestrictions = checkoutRestrictions.orEmpty(),
                minimumCheckoutThreshold = TaxationMoney(minimumCheckoutThreshold, taxation.toTaxation()),
                remainingAmountToThreshold = remainingAmountToThreshold,
                fulfillment = fulfillment?.let {
                    // The third constructor argument is passed positionally as null. mapSlot
                    // receives null and false for its last two parameters, so those values are
                    // never filled from the dto here.
                    Fulfillment(
                        addressId = it.addressId,
                        addressNickname = it.addressNickname,
                        null,
                        expiryTime = it.expiryDate,
                        slot = commonBasketMapper.mapSlot(
                            slotDetailsDto = it.slotDetailsDto,
                            deliveryMethod = it.deliveryMethod,
                            null,
                            false
                        )
                    )
                },
                delivery = delivery?.let { delivery ->
                    Basket.Delivery(
                        address = delivery.address.let {
                            // The address is mapped with a plain let, not a safe call, so every
                            // delivery present in the dto carries an address. The trailing false
                            // and null are fixed positional arguments of Basket.Delivery rather
                            // than values taken from the dto.
                            Basket.Address(
                                name = it.name,
                                details = it.details,
                                additionalInfo = it.additionalInfo
                            )
                        },
                        cost = delivery.cost,
                        collectionInstructions = collectionPointDetailsDtoMapper
                            .toCollectionInstructions(delivery.collectionPointDetails),
                        false,
                        null
                    )
                },
                isEditEligible = dto.isEditEligible
            )
        },
        vouchers = commonBasketMapper.mapItemList(dto.vouchers),
        loyalty = commonBasketMapper.mapLoyalty(dto.loyalty),
        checkoutCorrelationId = dto.orderId ?: NO_ORDER,
        orderId = dto.orderId ?: NO_ORDER,
        bufferReservationMessage = commonBasketMapper.mapBufferReservationMessage(
            dto.bufferReservationMessageDto
        ),
        taxesNotIncludedMessage = dto.taxesNotIncludedMessage,
        isCheckedOut = dto.isCheckedOut,
        isOrderEdit = dto.isOrderEdit,
        orderEditChangesBy = dto.orderEditChangesBy,
        specifiedPaymentMethod = dto.specifiedPaymentMethod,
        region = Region.fromDto(dto.region),
        taxes = commonBasketMapper.mapTaxesTotals(dto.totals.taxesTotalsDto),
        summary = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.lines),
        paymentSplit = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.split),
        paymentChecks = commonBasketMapper.mapPaymentChecks(
            paymentChecksDto = dto.paymentChecksDto,
            basketPaymentChecksDto = dto.basketPaymentChecksDto
        ),
        medicalQuestionnaire = commonBasketMapper.mapMedicalQuestionnaire(
            medicalQuestionnaireDto = dto.medicalQuestionnaire
        ),
        deliveryDestinationId = dto.deliveryDestinationId,
        electronicProductCollection = commonBasketMapper.mapElectronicProducts(
            electronicProductsInfoDto = dto.electronicProductCollectionInfo
        )
    )
}
