/*
 * Hands each emitted wallet to the view model's onWalletLoaded with null, then posts State.Success
 * on its errorEvent.
 */
package app.checkout.basket.removal

import app.checkout.wallet.Wallet
import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class BasketUpdateConsumer(private val viewModel: OrderSummaryViewModel) : Consumer<Wallet> {
    override fun accept(wallet: Wallet) {
        viewModel.onWalletLoaded(wallet, null)
        viewModel.errorEvent.value = State.Success(Unit)
    }
}
