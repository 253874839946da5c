/*
 * Turns a failure from the applicable-loyalty request into an error state: it logs the throwable
 * at debug level and publishes the provider's message through the view model's loyaltyState.
 */
package app.checkout.loyalty.redeem

import app.common.viewmodel.State
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handler for errors thrown when fetching applicable loyalty.
 */
internal class RedeemErrorHandler(private val viewModel: RedeemLoyaltyViewModel) : Consumer<Any> {

    override fun accept(error: Any) = with(viewModel) {
        // The stream must deliver a Throwable here, because the cast is unchecked against Any.
        val throwable = error as Throwable
        Timber.d(throwable, "Failed to get applicable loyalty for current customer.")
        loyaltyState.value = State.Error(errorMessageProvider.getErrorMessage(throwable))
    }
}
