/*
 * Redeems loyalty for the current basket when clicked, but only when the view model's loyalty
 * state is a success. It flags the basket as loading, calls the apply-loyalty endpoint and
 * converts the response to a basket. It then refreshes the basket manager and reports the outcome
 * to the view model's success or error consumers on the main thread.
 */
package app.checkout.loyalty

import android.view.View
import app.basket.presenter.BasketRefreshConsumerOne
import app.checkout.loyalty.redeem.LoyaltyErrorConsumer
import app.checkout.loyalty.redeem.LoyaltySuccessConsumer
import app.checkout.loyalty.redeem.ShowLoadingConsumer
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity

class RedeemLoyaltyClickListener(
    private val activity: RedeemLoyaltyActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.also { viewModel ->
            val loyaltyState = viewModel.loyaltyState.value
            // Any other loyalty state, including null, makes the click do nothing, so the loading
            // flag is never set.
            if (loyaltyState is State.Success) {
                val basketManager = viewModel.basketManager
                // mark the basket as loading before the request starts
                basketManager.loadingSubject.onNext(true)
                val loyaltyRepository = viewModel.loyaltyRepository
                // Conversion, basket refresh and reload-error handling are attached before
                // subscribeOn and observeOn, so they run on the io scheduler ahead of the loyalty
                // consumers.
                val applyLoyalty = loyaltyRepository.restClient
                    .applyLoyalty()
                    .map(loyaltyRepository.basketConverter::map)
                    .doOnSuccess(BasketRefreshConsumerOne(basketManager))
                    .doOnError(basketManager::onReloadBasketError)
                // The success consumer receives the loyalty state read at click time, not a
                // re-read value.
                val disposable = applyLoyalty
                    .subscribeOn(viewModel.schedulers.io)
                    .observeOn(viewModel.schedulers.mainThread)
                    .doOnSubscribe(ShowLoadingConsumer(viewModel))
                    .subscribe(
                        LoyaltySuccessConsumer(viewModel, loyaltyState),
                        LoyaltyErrorConsumer(viewModel)
                    )
                // The subscription goes to the view model through autoClear instead of being kept
                // by this listener.
                viewModel.run { disposable.autoClear() }
            }
        }
    }
}
