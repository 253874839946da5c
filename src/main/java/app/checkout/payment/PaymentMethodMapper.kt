/*
 * Turns a wallet DTO into a Wallet of saved payment methods. Each method gets a display title
 * built from its payment info and optional expiry, and a card type chosen from its method and type
 * strings.
 */
package app.checkout.payment

import android.content.res.Resources
import app.checkout.wallet.Wallet
import app.checkout.wallet.WalletDto
import app.checkout.wallet.WalletDto.WalletItemDto
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

open class PaymentMethodMapper(
    private val resources: Resources
) {

    open fun toSavedPaymentMethod(
        dto: WalletItemDto
    ): PaymentMethod.Saved {
        val paymentMethod = dto.paymentMethod.orEmpty()
        // Any method string containing PAYPAL beats the token check below and the paymentType, so
        // "PAYPAL_TOKEN" gives type PAYPAL.
        val isPaypal = paymentMethod.contains("PAYPAL")
        // Only CARD_TOKEN and CONEXFLOW_TOKEN wrap the info in the card title resource. Other
        // methods show the info as is, or empty.
        val paymentTitle = if (!isPaypal && (paymentMethod == "CARD_TOKEN" || paymentMethod == "CONEXFLOW_TOKEN")) {
            resources.getString(R.string.card_payment_method_title, dto.displayablePaymentInfo ?: "")
        } else {
            dto.displayablePaymentInfo ?: ""
        }
        // Expiry is shown only when both month and year are non-empty, so "03" and "27" give
        // "(03/27)".
        val expiryDate = if (dto.expiryMonth.isNullOrEmpty().not() && dto.expiryYear.isNullOrEmpty().not()) {
            "(${dto.expiryMonth}/${dto.expiryYear})"
        } else {
            null
        }
        // trim drops the trailing space when there is no expiry, and the leading one when the
        // title is empty.
        return PaymentMethod.Saved(
            paymentId = dto.paymentId,
            title = "$paymentTitle ${expiryDate ?: ""}".trim(),
            type = when {
                // PAYPAL is checked first. A null or unmatched paymentType falls to UNKNOWN.
                isPaypal -> PaymentMethod.Saved.CardType.PAYPAL
                dto.paymentType == "VISA" -> PaymentMethod.Saved.CardType.VISA
                dto.paymentType == "VISA_DEBIT" -> PaymentMethod.Saved.CardType.VISA_DEBIT
                dto.paymentType == "MASTERCARD" -> PaymentMethod.Saved.CardType.MASTERCARD
                dto.paymentType == "AMEX" -> PaymentMethod.Saved.CardType.AMERICAN_EXPRESS
                dto.paymentType == "CB" -> PaymentMethod.Saved.CardType.CB
                else -> PaymentMethod.Saved.CardType.UNKNOWN
            },
            expired = dto.expired,
            default = dto.defaultMethod,
            fundingInstrumentId = dto.fundingInstrumentId
        )
    }

    /**
     * A missing item list gives a wallet with no payment methods.
     */
    open fun map(dto: WalletDto): Wallet =
        Wallet(isExternal = dto.isExternal, paymentMethods = dto.items.orEmpty().map(::toSavedPaymentMethod))
}
