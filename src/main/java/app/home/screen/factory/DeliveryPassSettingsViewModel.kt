/*
 * Loads the user's delivery pass and exposes it to the screen as a State in viewState.
 * Construction clears the repository's cached pass state and starts the first load at once. Each
 * load runs the repository call on the io scheduler and maps each repository pass variant into a
 * presentation variant with formatted, localised text. Results are delivered on the main thread as
 * Success, or as Error when the source fails or completes empty. The subscription is passed to
 * autoClear from DisposableViewModel.
 */
package app.home.screen.factory

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.browse.passes.PassRepository
import app.delivery.pass.CardDetails
import app.delivery.pass.PassState
import app.di.rx.SchedulerProvider
import app.prefs.MoneyFormatter
import app.ui.ErrorMessageResolver
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import org.joda.money.Money
import com.morrisons.atm.mobile.android.R

class DeliveryPassSettingsViewModel(
    private val subscriptionsRepository: PassRepository,
    private val resources: Resources,
    private val errorMessageProvider: ErrorMessageResolver,
    private val moneyPresentationFormatter: MoneyFormatter,
    private val appSchedulers: SchedulerProvider
) : DisposableViewModel() {

    /**
     * DeliveryPassSettingsObserver handles values of this type: Loading first, then one Success or
     * Error per load.
     */
    val viewState = MutableLiveData<State<String, PassState>>()

    init {
        // Clear the repository's cached pass state before loading
        subscriptionsRepository.cachedPassState = null
        // Because this runs during construction, viewState already holds Loading when an observer
        // first attaches, and LiveData replays that latest value to it.
        loadDeliverySubscription()
    }

    /**
     * Internal so that RetryClickListener can call it again; each call sets Loading and starts a
     * new, separate subscription.
     */
    internal fun loadDeliverySubscription() {
        // LiveData's value setter must run on the main thread, so callers must invoke this method
        // from the main thread.
        viewState.value = State.Loading
        // The when is used as a value, so it must cover every repository variant, and a new
        // variant needs a branch here. AutoRenewablePass and ExpiringPass are built the same way
        // and differ only in the string resource used for their message.
        subscriptionsRepository.getPassState()
            .map { state ->
                when (state) {
                    is app.browse.passes.PassState.NoPass -> PassState.NoPass(
                        allSubscriptionsLink = state.allSubscriptionsLink,
                        marketingMessage = state.marketingMessage
                    )
                    is app.browse.passes.PassState.AutoRenewablePass -> PassState.AutoRenewablePass(
                        autoRenewalMessage = resources.getString(
                            R.string.delivery_subscription_settings_auto_renewal_message,
                            state.benefitName,
                            state.benefitDescription,
                            state.expiry
                        ),
                        manageSubscriptionLink = state.manageSubscriptionLink,
                        cardDetails = CardDetails(
                            summaryText = formatPlanDurationAndCost(
                                state.planName,
                                state.planCost
                            ),
                            primaryText = state.benefitDescription,
                            descriptionText = state.planDescription
                        )
                    )
                    is app.browse.passes.PassState.ExpiringPass -> PassState.ExpiringPass(
                        expiryMessage = resources.getString(
                            R.string.delivery_subscription_settings_expiry_message,
                            state.benefitName,
                            state.benefitDescription,
                            state.expiry
                        ),
                        manageSubscriptionLink = state.manageSubscriptionLink,
                        cardDetails = CardDetails(
                            summaryText = formatPlanDurationAndCost(
                                state.planName,
                                state.planCost
                            ),
                            primaryText = state.benefitDescription,
                            descriptionText = state.planDescription
                        )
                    )
                }
            }
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(
                object : MaybeObserver<PassState> {
                    // Runs on the main thread because of observeOn, so setting the value directly
                    // is allowed.
                    override fun onSuccess(deliverySubscription: PassState) {
                        viewState.value = State.Success(deliverySubscription)
                    }

                    // Completing without a value means no pass data was returned
                    override fun onComplete() {
                        viewState.value = State.Error(resources.getString(R.string.error_general))
                    }

                    override fun onSubscribe(d: Disposable) {
                        autoClear(d)
                    }

                    override fun onError(error: Throwable) {
                        // ErrorMessageResolver turns the Throwable into the text that the error
                        // view shows.
                        viewState.value = State.Error(errorMessageProvider.getErrorMessage(error))
                    }
                }
            )
    }

    /**
     * Fills a format resource with the plan name and the money text, for example "Annual" and the
     * formatter's output for the plan cost. Which text comes first depends on the resource.
     */
    private fun formatPlanDurationAndCost(planName: String, planCost: Money) = resources.getString(
        R.string.delivery_pass_duration_and_charge_format,
        planName,
        moneyPresentationFormatter.formatMoney(planCost)
    )
}
