/*
 * Sets loyaltyState to Loading when a subscription starts. applyLoyalty attaches it through
 * doOnSubscribe, so Loading is set before any result arrives.
 */
package app.checkout.loyalty.redeem

import app.common.viewmodel.State
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingStateConsumer(
    private val viewModel: RedeemLoyaltyViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable?) {
        viewModel.loyaltyState.value = State.Loading
    }
}
