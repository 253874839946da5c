/*
 * Turns a possibly-null payment info DTO into the domain PaymentInfo. The status string goes to
 * PaymentStatusDtoMapper, and display text comes from Android string resources. A null DTO still
 * yields a PaymentInfo: its status is whatever the status mapper returns for null, its funding
 * instrument id is empty, and its method type and charge time are null. The payment method type
 * comes from the first rule that matches, checked in a fixed order.
 */
package com.renmero.mobile.android.feature.payments.data.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ChargeTimeDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PaymentInfoDto
import com.renmero.mobile.android.core.common.domain.model.payments.CardType
import com.renmero.mobile.android.core.common.domain.model.payments.ChargeTime
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentInfo
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.payments.R
import com.renmero.mobile.android.lib.payment.mapper.PaymentInfoDtoMapper

@OpenForTesting
class PaymentInfoDtoMapperImpl(
    private val resources: Resources,
    private val paymentStatusDtoMapper: PaymentStatusDtoMapper,
) : PaymentInfoDtoMapper {

    override fun map(dto: PaymentInfoDto?): PaymentInfo =
        PaymentInfo(
            paymentStatus = paymentStatusDtoMapper.map(dto?.paymentStatus),
            fundingInstrumentId = dto?.fundingInstrumentId.orEmpty(),
            paymentMethodType = dto?.let {
                // Order matters here: a non-saved instrument wins even if card or PayPal fields
                // are set. A PayPal billing agreement is checked before the card type, so a DTO
                // carrying both becomes PayPal.
                when {
                    it.nonSavedFundingInstrument == true -> PaymentMethodType.NotSaved(
                        resources.getString(R.string.order_payment_info_temporary_payment_method),
                    )

                    // When there is no email address, the PayPal label string fills the second
                    // field as well.
                    it.method.equals("PAYPAL_BILLING_AGREEMENT", ignoreCase = true) -> PaymentMethodType.Paypal(
                        resources.getString(R.string.payment_info_paypal),
                        it.emailAddress ?: resources.getString(R.string.payment_info_paypal),
                    )

                    // For example, cardType "Visa" with lastFourDigits "1234" gives the title
                    // "Visa 1234". With no digits the title becomes "Visa ****", while the
                    // card-number description gets an empty string.
                    !it.cardType.isNullOrEmpty() -> PaymentMethodType.Card(
                        cardTitle = "${it.cardType} ${it.lastFourDigits.orEmpty().ifEmpty { "****" }}",
                        cardType = when {
                            it.cardType == null -> CardType.NOT_RECOGNISED
                            // Names are compared ignoring case, so "visa debit" maps to
                            // VISA_DEBIT, and any name not listed maps to NOT_RECOGNISED.
                            it.cardType.equals("VISA", ignoreCase = true) -> CardType.VISA
                            it.cardType.equals("VISA DEBIT", ignoreCase = true) -> CardType.VISA_DEBIT
                            it.cardType.equals("MASTERCARD", ignoreCase = true) -> CardType.MASTERCARD
                            it.cardType.equals("AMEX", ignoreCase = true) -> CardType.AMEX
                            it.cardType.equals("CB", ignoreCase = true) -> CardType.CARTE_BANCAIRE
                            else -> CardType.NOT_RECOGNISED
                        },
                        cardTitleDescription = resources.getString(
                            R.string.payment_info_card_number,
                            it.lastFourDigits.orEmpty(),
                        ),
                        descriptionForSummary = "${it.cardType} ${it.lastFourDigits.orEmpty().ifEmpty { "****" }}",
                    )

                    // Invoice is only reached when the card type is null or empty; any method
                    // matching no rule leaves the method type null.
                    it.method.equals("INVOICE", ignoreCase = true) -> PaymentMethodType.Invoice(
                        resources.getString(R.string.payment_info_invoice),
                    )

                    else -> null
                }
            },
            chargeTime = dto?.chargeTime?.let {
                // This when has no else branch, so it must cover every ChargeTimeDto value, and a
                // new value will not compile until it is mapped here.
                when (it) {
                    ChargeTimeDto.AT_CHECKOUT -> ChargeTime.AT_CHECKOUT
                    ChargeTimeDto.AT_SETTLEMENT -> ChargeTime.AT_SETTLEMENT
                }
            },
        )
}
