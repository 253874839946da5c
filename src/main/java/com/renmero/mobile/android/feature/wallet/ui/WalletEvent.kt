/*
 * Sealed set of wallet UI commands: open the add-payment flow, or confirm deleting one saved
 * payment method.
 */
package com.renmero.mobile.android.feature.wallet.ui

import com.renmero.mobile.android.lib.payment.model.PaymentMethod

sealed class WalletEvent {

    data object ShowAddPaymentMethod : WalletEvent()
    class ShowDeletePaymentMethodConfirmationDialog(val paymentMethod: PaymentMethod.Saved) : WalletEvent()
}
