package app.checkout.basket.removal

import app.checkout.wallet.Wallet
import app.common.viewmodel.State
import io.reactivex.functions.Consumer

/**
 * Passes a loaded wallet to the view model and reports loading as finished.
 */
class WalletLoadConsumer(private val viewModel: OrderSummaryViewModel, private val specifiedPaymentMethod: String?) : Consumer<Wallet> {
    /**
     * onWalletLoaded runs before the success state, so wallet data is set by the time loading
     * ends. A null wallet throws.
     */
    override fun accept(p0: Wallet?) {
        viewModel.onWalletLoaded(p0!!,specifiedPaymentMethod)
        viewModel.errorEvent.value = State.Success(Unit)
    }
}
