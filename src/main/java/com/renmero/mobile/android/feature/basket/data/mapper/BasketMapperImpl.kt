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
 * Maps the network BasketDto to the domain Basket. Shared pieces such as items, totals, slots and
 * vouchers go through commonBasketMapper.
 */
internal class BasketMapperImpl(
    private val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    private val commonBasketMapper: CommonBasketMapper,
    private val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper
) : BasketMapper {

    /**
     * id and orderId both fall back to NO_ORDER when dto.orderId is null, so the two are always
     * equal.
     */
    @Suppress("LongMethod")
    override fun mapBasket(dto: BasketDto): Basket = Basket(
        items = commonBasketMapper.mapItems(items = dto.items),
        totals = commonBasketMapper.mapTotals(dto = dto.totals),
        checkout = with(dto.checkout) {
            // Null checkoutRestrictions become an empty list. Null fulfillment or delivery stays
            // null. The threshold takes its taxation from the checkout block, while isEditEligible
            // is read from the outer dto.
            Basket.Checkout(
                checkoutRestrictions = checkoutRestrictions.orEmpty(),
                minimumCheckoutThreshold = TaxationMoney(minimumCheckoutThreshold, taxation.toTaxation()),
                remainingAmountToThreshold = remainingAmountToThreshold,
                fulfillment = fulfillment?.let {
                    // Fulfillment and mapSlot each get fixed values passed by position among named
                    // arguments. Kotlin only allows this while each positional value sits in its
                    // declared slot, so reordering those parameters breaks the call or shifts the
                    // values.
                    Fulfillment(
                        addressId = it.addressId,
                        addressNickname = it.addressNickname,
                        null,
                        expiryDate = it.expiryDate,
                        slot = commonBasketMapper.mapSlot(
                            slotDto = it.slotDetails,
                            deliveryMethod = it.deliveryMethod,
                            null,
                            false
                        )
                    )
                },
                delivery = delivery?.let { delivery ->
                    Basket.Delivery(
                        address = delivery.address.let {
                            // delivery.address is read without a null check, so every delivery
                            // carries an address.
                            Basket.Address(
                                name = it.name,
                                details = it.details,
                                additionalInfo = it.additionalInfo
                            )
                        },
                        cost = delivery.cost,
                        collectionPoint = collectionPointDetailsDtoMapper
                            .toCollectionInstructions(delivery.collectionPointDetails),
                        false,
                        null
                    )
                },
                isEditEligible = dto.isEditEligible
            )
        },
        vouchers = commonBasketMapper.mapItemList(dto = dto.vouchers),
        loyalty = commonBasketMapper.mapLoyalty(dto = dto.loyalty),
        id = dto.orderId ?: NO_ORDER,
        orderId = dto.orderId ?: NO_ORDER,
        bufferReservationMessage = commonBasketMapper.mapBufferReservationMessage(
            dto = dto.bufferReservationMessage
        ),
        taxesNotIncludedMessage = dto.taxesNotIncludedMessage,
        isCheckedOut = dto.isCheckedOut,
        isOrderEdit = dto.isOrderEdit,
        orderEditChangesBy = dto.orderEditChangesBy,
        specifiedPaymentMethod = dto.specifiedPaymentMethod,
        region = Region.fromDto(dto.region),
        taxation = commonBasketMapper.mapTaxesTotals(dto = dto.totals.taxation),
        summaryLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.summary.topLines),
        totalLines = orderSummaryDtoMapper.toOrderSummaryLines(dto.summary.bottomLines),
        paymentChecks = commonBasketMapper.mapPaymentChecks(
            paymentChecks = dto.paymentChecks,
            basketPaymentChecks = dto.basketPaymentChecks
        ),
        basketMedicalQuestionnaire = commonBasketMapper.mapMedicalQuestionnaire(
            medicalQuestionnaireDto = dto.medicalQuestionnaire
        ),
        deliveryDestinationId = dto.deliveryDestinationId,
        electronicProductCollectionInfo = commonBasketMapper.mapElectronicProducts(
            electronicProductsDto = dto.electronicProductCollectionInfo
        )
    )
}
