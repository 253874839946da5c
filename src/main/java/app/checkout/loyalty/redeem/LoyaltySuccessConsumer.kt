/*
 * Replaces the loyalty state with a copy of the captured success state whose hasRedeemed is a new
 * Event(true). The basket argument is never read.
 */
package app.checkout.loyalty.redeem

import app.basket.model.Basket
import app.common.viewmodel.Event
import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class LoyaltySuccessConsumer(
    private val viewModel: RedeemLoyaltyViewModel,
    private val state: State.Success<RedeemLoyaltyViewState>
) : Consumer<Basket> {

    override fun accept(basket: Basket?) {
        viewModel.loyaltyState.value =
            State.Success(
                state.data.copy(
                    hasRedeemed = Event(true)
                )
            )
    }
}
