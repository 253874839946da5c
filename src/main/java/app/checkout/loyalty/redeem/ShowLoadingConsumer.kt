/*
 * Sets loyaltyState to Loading when subscribed, ignoring the Disposable. It writes LiveData
 * directly, so it needs the main thread.
 */
package app.checkout.loyalty.redeem

import app.common.viewmodel.State
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(private val viewModel: RedeemLoyaltyViewModel) : Consumer<Disposable> {

    override fun accept(p1: Disposable?) {
        viewModel.loyaltyState.value = State.Loading
    }
}
