/*
 * Handles a failed removal: the error is dropped, a Failure event is posted to removeState, and
 * the wallet is reloaded.
 */
package app.wallet.payment

import app.common.viewmodel.Event

class OnRemoveErrorReference(private val viewModel: WalletViewModel) :
    (Throwable) -> (Unit) {
    override fun invoke(p1: Throwable) {
        viewModel.removeState.value = Event(RemovePaymentResult.Failure)
        viewModel.loadWallet()
    }
}
