/*
 * Converts one wallet item DTO into a PaymentMethod.Saved. It builds a display label from the
 * title and an optional expiry, picks a brand type from the method and type strings, and copies
 * the id, expired, default and funding-instrument fields.
 */
package com.renmero.mobile.android.lib.payment.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.WalletItemDtoV2
import com.renmero.mobile.android.lib.payment.model.PaymentMethod

@OpenForTesting
class WalletMapper(
    private val resources: Resources
) {

    fun toSavedPaymentMethod(walletItem: WalletItemDtoV2): PaymentMethod.Saved {
        val method = walletItem.method
        val type = walletItem.type
        val name = walletItem.title ?: ""
        // Only CARD_TOKEN and CONEXFLOW_TOKEN wrap the title in the card string resource;
        // PAYPAL-prefixed and all other methods keep the bare title.
        val displayName = if (!method.startsWith("PAYPAL")) {
            if (method == "CARD_TOKEN" || method == "CONEXFLOW_TOKEN") {
                resources.getString(R.string.payments_wallet_type_card, name)
            } else {
                name
            }
        } else name

        // Expiry is added only when both month and year are non-empty, so 04 and 27 give
        // "(04/27)"; otherwise orEmpty yields "".
        val expiry = walletItem.expiryMonth.let { expiryMonth ->
            val expiryYear = walletItem.expiryYear
            if (!expiryMonth.isNullOrEmpty() && !expiryYear.isNullOrEmpty()) {
                "($expiryMonth/$expiryYear)"
            } else {
                null
            }
        }.orEmpty()

        // trim removes the stray space when the expiry or the display name is empty.
        val text = "$displayName $expiry".trim()
        return PaymentMethod.Saved(
            id = PaymentMethodReference(reference = walletItem.walletItemId),
            name = text,
            type = when {
                // A PAYPAL prefix wins over the card type, type matches ignore case, and any other
                // type becomes UNKNOWN.
                method.startsWith("PAYPAL") -> PaymentMethod.Type.PAYPAL
                type.equals("VISA", true) -> PaymentMethod.Type.VISA
                type.equals("VISA_DEBIT", true) -> PaymentMethod.Type.VISA_DEBIT
                type.equals("MASTERCARD", true) -> PaymentMethod.Type.MASTERCARD
                type.equals("AMEX", true) -> PaymentMethod.Type.AMERICAN_EXPRESS
                type.equals("CB", true) -> PaymentMethod.Type.CB
                else -> PaymentMethod.Type.UNKNOWN
            },
            isExpired = walletItem.expired,
            isDefault = walletItem.default,
            fundingInstrumentId = walletItem.fundingInstrumentId
        )
    }
}
