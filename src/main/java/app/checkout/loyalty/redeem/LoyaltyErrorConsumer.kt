/*
 * Handles loyalty stream errors: logs the throwable, then publishes an Error state with the
 * resolver's message. Setting the LiveData value requires the main thread.
 */
package app.checkout.loyalty.redeem

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class LoyaltyErrorConsumer(
    private val viewModel: RedeemLoyaltyViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        timber.log.Timber.e(error, "Failed to apply Loyalty to basket for current customer")
        viewModel.loyaltyState.value = State.Error(viewModel.errorMessageProvider.getErrorMessage(error))
    }
}
