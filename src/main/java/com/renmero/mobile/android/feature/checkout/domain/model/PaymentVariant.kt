/*
 * Models the payment choices a checkout can present, where each value is exactly one of three
 * variants.
 */
package com.renmero.mobile.android.feature.checkout.domain.model

import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.payment.model.Wallet

sealed interface PaymentVariant {
    data class Installments(
        val options: PaymentOptions
    ) : PaymentVariant

    data class WalletVariant(
        val wallet: Wallet
    ) : PaymentVariant

    /**
     * Group elements are untyped, so callers must check or cast them before use.
     */
    data class Selector(
        val paymentMethodGroups: List<*>
    ) : PaymentVariant
}
