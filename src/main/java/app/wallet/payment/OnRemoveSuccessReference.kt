/*
 * Handles a finished removal by posting a Success event to removeState and reloading the wallet.
 */
package app.wallet.payment

import app.common.viewmodel.Event

class OnRemoveSuccessReference(private val viewModel: WalletViewModel) : () -> (Unit) {
    override fun invoke() {
        viewModel.removeState.value = Event(RemovePaymentResult.Success)
        viewModel.loadWallet()
    }
}
