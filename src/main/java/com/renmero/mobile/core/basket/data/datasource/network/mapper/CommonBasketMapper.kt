/*
 * Declares shared conversions, visible only inside this module, from basket network DTOs into
 * domain parts such as fulfillment, loyalty, totals, payment checks, slots, vouchers and taxes.
 * Most methods accept a nullable DTO, and their return types show which parts may be absent in the
 * domain model and which must always yield a value.
 */
package com.renmero.mobile.core.basket.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import com.renmero.mobile.android.core.common.data.dto.SlotDetailsDto
import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.DeliveryDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.ElectronicProductsInfoDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.TotalMayChangeDto
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Fulfillment
import com.renmero.mobile.core.basket.domain.model.PaymentChecks
import com.renmero.mobile.core.basket.domain.model.Totals
import com.renmero.mobile.core.basket.domain.model.Vouchers

internal interface CommonBasketMapper {

    fun mapFulfillment(
        deliveryDto: DeliveryDto?
    ): Fulfillment?

    fun mapLoyalty(loyaltyDto: LoyaltyDto?): Loyalty

    fun mapTotals(totalsDto: BasketDto.TotalsDto): Totals

    fun mapBufferReservationMessage(
        bufferReservationMessageDto: BasketDto.BufferReservationMessageDto?
    ): Basket.BufferReservationMessage?

    fun mapPaymentChecks(
        paymentChecksDto: BasketDto.PaymentChecksDto?,
        basketPaymentChecksDto: BasketDto.BasketPaymentChecksDto?
    ): PaymentChecks?

    fun mapMedicalQuestionnaire(
        medicalQuestionnaireDto: BasketDto.MedicalQuestionnaireDto?
    ): Basket.MedicalQuestionnaire?

    fun mapItemList(
        list: List<BasketDto.VouchersDto>?
    ): List<Vouchers>

    /**
     * Unlike the DTO-only mappers, this needs the caller to supply the delivery method, optional
     * carrier info and a price-change flag alongside the slot details.
     */
    fun mapSlot(
        slotDetailsDto: SlotDetailsDto,
        deliveryMethod: DeliveryMethod,
        carrierInfo: CarrierInfo?,
        deliveryPriceChanged: Boolean
    ): Slot

    fun mapElectronicProducts(
        electronicProductsInfoDto: ElectronicProductsInfoDto?
    ): Basket.ElectronicProductCollection?

    fun mapTotalMayChange(
        totalMayChangeDto: TotalMayChangeDto?
    ): Basket.TotalMayChange?

    fun mapChecks(
        list: List<BasketDto.ItemDto>
    ): List<Basket.Item>

    /**
     * A null taxes DTO must still produce a non-null list.
     */
    fun mapTaxesTotals(taxesTotalsDto: TaxesTotalsDto?): List<Tax>
}
