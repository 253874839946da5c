/*
 * The wallet screen's states. loadWallet sets Loading first, then exactly one of the other three.
 */
package app.wallet.payment

import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

sealed class WalletViewState {
    object Loading : WalletViewState()
    object Empty : WalletViewState()
    data class ShowPaymentMethods(
        val paymentMethods: List<PaymentMethod.Saved>
    ) : WalletViewState()

    data class ShowError(val error: Throwable) : WalletViewState()
}
