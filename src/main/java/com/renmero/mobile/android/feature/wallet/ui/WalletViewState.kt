/*
 * Each value is one wallet screen state: loading, no methods, a non-empty list, or a failure
 * carrying its cause.
 */
package com.renmero.mobile.android.feature.wallet.ui

import com.renmero.mobile.android.lib.payment.model.PaymentMethod

sealed class WalletViewState {
    object Loading : WalletViewState()

    object Empty : WalletViewState()

    data class ShowPaymentMethods(val paymentMethods: List<PaymentMethod>) : WalletViewState()

    data class ShowError(val error: Throwable) : WalletViewState()
}
