/*
 * Drives the checkout order summary screen by loading the basket and then the wallet, and pushing
 * formatted results into LiveData fields the screen observes. Loading starts from the constructor,
 * after the terms-and-conditions state is set. The basket request runs on the io scheduler and
 * delivers on the main thread. On success it subscribes to later basket changes, fills the summary
 * fields and only then requests the wallet. The consumer classes alongside route those results
 * back here: a loaded wallet goes to onWalletLoaded and sets errorEvent to Success, and failures
 * become error states or banners, while onPaymentPageOpened turns wallet, terms and basket state
 * into one PaymentState navigation event.
 */
package app.checkout.basket.removal

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PlaceOrderEvent
import app.banner.model.BannerType
import app.basket.model.Basket
import app.basket.model.BasketSummaryFormatter
import app.basket.presenter.BasketPresenter2
import app.basket.presenter.BasketRefreshConsumerOne
import app.checkout.summary.details.CheckoutDetails
import app.checkout.summary.details.DeliveryDetails
import app.checkout.summary.details.LoyaltyDetails
import app.checkout.summary.details.VoucherDetails
import app.checkout.wallet.Wallet
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.config.reader.AppSettings
import app.di.presenter.WalletProvider
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import app.net.retrofit.errors.UnauthorizedError
import app.perf.PerformanceTracer
import app.preference.store.SessionStore
import app.summary.SummaryWidgetContent
import app.ui.RelativeDateFormatter
import p.a.a.a.a0.i.checkout.PaymentMethods
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import java.util.UUID

class OrderSummaryViewModel(
        internal val basketManager: BasketPresenter2,
        private val basketFormatter: BasketSummaryFormatter,
        internal val analyticsManager: EventReporter,
        internal val schedulers: SchedulerProvider,
        internal val preferences: SessionStore,
        private val config: AppSettings,
        internal val resources: Resources,
        internal val features: FeatureChecker,
        internal val getWallet: WalletProvider,
        internal val firebasePerformanceMeter: PerformanceTracer
) : DisposableViewModel() {

    /**
     * Finds the first saved method flagged as default, or null when there is no wallet data or no
     * such method; onPaymentPageOpened uses it lazily, so it is only computed if the branches
     * reach it.
     */
    private class SavedPaymentMethodLookup(private val paymentMethods: PaymentMethods?) : () -> PaymentMethod.Saved? {
        override fun invoke(): PaymentMethod.Saved? = paymentMethods?.savedPaymentMethods?.firstOrNull(PaymentMethod.Saved::isDefault)
    }

    /**
     * Set to Loading by loadBasket, to Success only by WalletLoadConsumer after the wallet
     * arrives, and to Error when either the basket or the wallet fails, so a loaded basket alone
     * still leaves it Loading.
     */
    val errorEvent = MutableLiveData<State<String, Unit>>()

    /**
     * Stays null until a non-external wallet is loaded; an external wallet never writes here.
     */
    val walletData = MutableLiveData<PaymentMethods?>(null)
    val walletLoading = MutableLiveData<Boolean>()

    /**
     * Recomputed through PaymentMethodObserver each time walletData changes, including through
     * selectPaymentMethod.
     */
    val paymentEnabled = MediatorLiveData<Boolean>().apply { addSource(walletData, PaymentMethodObserver(this@OrderSummaryViewModel)) }
    val termsAndConditions = MutableLiveData<String>()
    val termsAccepted = MutableLiveData<Boolean>()
    val basketMessage = MutableLiveData<String>()
    val summary = MutableLiveData<CheckoutDetails>()
    val orderLines = MutableLiveData<List<OrderSummaryLine>>()
    val itemSummaries = MutableLiveData<List<VoucherDetails>>()
    val loyaltyLabel = MutableLiveData<LoyaltyDetails?>()

    val deliveryInfo = MutableLiveData<DeliveryDetails>()
    val ageRestriction = MutableLiveData<String>()
    val paymentError = MutableLiveData<Pair<String, BannerType>>()
    val taxDetails = MutableLiveData<TaxDetails>()
    val orderSummary = MutableLiveData<SummaryWidgetContent>()
    val navigationEvent = MutableLiveData<Event<PaymentState>>()
    /**
     * A LinkedHashSet keeps insertion order and stores each component once, so adding the same
     * component again leaves the set unchanged.
     */
    val seenTokens: MutableSet<PageComponentEvent.PageComponent> = LinkedHashSet()

    internal var termsRequired = false

    /**
     * Three outcomes: if the terms flag is on, a URL exists and the switch flag is on, terms start
     * accepted and are not required. If the flag is on with a URL but the switch is off, they are
     * required and termsAccepted is left unset. If the flag is off or the URL is null, they are
     * marked not accepted and required.
     */
    init {
        val terms = config.termsAndConditionsUrl
        if (features.areFeaturesEnabled(FeatureFlag.TERMS_AND_CONDITIONS) && terms != null) {
            termsAndConditions.value = terms
            when {
                features.areFeaturesEnabled(FeatureFlag.TERMS_AND_CONDITIONS_SWITCH) -> {
                    termsAccepted.value = true
                    termsRequired = false
                }
                else -> {
                    termsRequired = true
                }
            }
        } else {
            termsAccepted.value = false
            termsRequired = true
        }
        // Runs last, so the terms fields are already set when basket and wallet results start
        // arriving.
        loadBasket()
    }

    fun loadBasket() {
        // The screen sees Loading before the request starts; it is replaced by Success only once
        // the wallet loads, or by Error on failure.
        errorEvent.value = State.Loading
        basketManager.loadingSubject.onNext(true)
        // The presenter's conversion and refresh hooks run on the io thread; only the subscribe
        // callbacks run on the main thread, where these LiveData fields are set with value.
        basketManager.basketRestClient
                .getBasket()
                .map(basketManager.converter::map)
                .doOnSuccess(BasketRefreshConsumerOne(basketManager))
                .doOnError(basketManager::onReloadBasketError)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    // skip(1) drops the first emission, so only later basket changes reach
                    // BasketConsumer; its stream errors go to PaymentErrorConsumer as an error
                    // banner, not to errorEvent.
                    basketManager.basketSubject
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.mainThread)
                            .skip(1) // only react to later basket changes
                            .subscribe(BasketConsumer(this), PaymentErrorConsumer(this))
                            .autoClear()
                    onBasketLoaded(it)
                    val savedPaymentMethodId = it.specifiedPaymentMethod
                    // The wallet is requested only after a basket arrives, because the basket's
                    // specified payment method id is passed on for matching in onWalletLoaded.
                    getWallet.getWallet()
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.mainThread)
                            .subscribe(WalletLoadConsumer(this, savedPaymentMethodId), BasketErrorConsumer(this))
                            .autoClear()
                }, {
                    // A failed basket load maps to one of three messages: server, internet or
                    // general.
                    errorEvent.value = State.Error(getErrorMessage(it))
                })
                .also { it.autoClear() }
    }

    @Suppress("ComplexMethod")
    fun onBasketLoaded(basket: Basket) {
        // An empty or null message leaves basketMessage at its earlier value instead of clearing
        // it.
        basket.additionalReservationMessage?.also {
            if (it.isNotEmpty()) {
                basketMessage.value = it
            }
        }
        setSummary(basket)
        orderLines.value = basket.summary

        // Becomes null when nothing is redeemed, which clears any earlier loyalty label.
        loyaltyLabel.value = basket.loyalty?.redeemed?.let { LoyaltyDetails(basketFormatter.loyaltyFormatter.formatAmount(it)) }

        updateItems(basket)

        val delivery = basket.checkout.delivery
        val fulfillment = basket.checkout.fulfillment
        // Delivery info is updated only when both delivery and fulfillment exist; otherwise the
        // earlier value stays.
        if (delivery != null && fulfillment != null) {
            deliveryInfo.value = DeliveryDetails(
                    addressName = delivery.address.name,
                    addressInfo = delivery.address.additionalInfo.orEmpty(),
                    fullAddress = delivery.address.details,
                    dateTime = basketFormatter.dateAndTimeFormatter.formatRange(fulfillment.startTime, fulfillment.endTime, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE, RelativeDateFormatter.TimezoneUsage.DELIVERY))
        }

        // A result of 0 or less means no age-restricted item, so no label is set.
        if (basketFormatter.firstAgeRestriction(basket) > 0) {
            ageRestriction.value = resources.getString(R.string.checkout_order_summary_age_restriction_label, basketFormatter.firstAgeRestriction(basket))
        }

        // When the basket has no taxes, taxDetails keeps its earlier value, while orderSummary
        // below gets null tax details.
        if (basket.taxes.isNotEmpty()) {
            taxDetails.value = TaxDetails(basket.totals.itemPriceAfterPromos, basket.taxes)
        }
        orderSummary.value = SummaryWidgetContent(
                totalPrice = basketFormatter.buildSummary(basket, shouldShowLoyalty()).totalEstimated,
                summaryLines = basket.summary,
                taxDetails = basket.taxes.takeIf { it.isNotEmpty() }?.let { TaxDetails(basket.totals.itemPriceAfterPromos, it) }
        )
    }

    fun setSummary(basket: Basket) {
        summary.value = basketFormatter.buildSummary(basket, shouldShowLoyalty())
    }

    fun updateItems(basket: Basket) {
        itemSummaries.value = basket.vouchers.map {
            // Savings are negated so they show as a deduction: a saving of 2.50 is formatted from
            // -2.50. A missing saving or voucher id becomes an empty string.
            VoucherDetails(it.voucherId.orEmpty(), it.savings?.negated()?.let(basketFormatter.moneyFormatter::format).orEmpty())
        }
    }

    /**
     * Used for basket load failures and, through PaymentErrorConsumer, for failed basket updates;
     * unlike paymentErrorMessage it has no case for UnauthorizedError.
     */
    fun getErrorMessage(error: Throwable): String {
        return when (error) {
            is ServiceUnavailableError -> resources.getString(R.string.error_message_unable_to_connect_to_server)
            is ConnectionError -> resources.getString(R.string.error_message_unable_to_connect_to_internet)
            else -> resources.getString(R.string.error_general)
        }
    }

    /**
     * Example: methods A (expired, id x) and B (default, id y) with fundingInstrumentId x: A is
     * filtered out, so B is picked as default. With no match and no default the choice is null.
     * With an empty list it is Unsaved if the non-saved flag is on, else null. An external wallet
     * skips this and only sets walletLoading to true.
     */
    fun onWalletLoaded(wallet: Wallet, fundingInstrumentId: String?) {
        if (!wallet.isExternal) {
            val paymentMethods = wallet.paymentMethods
            val nonSavedPaymentEnabled = features.areFeaturesEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS)
            val defaultOption = if (nonSavedPaymentEnabled) PaymentMethod.Unsaved else null

            val paymentMethod = if (paymentMethods.isNotEmpty()) {
                val availablePaymentMethods = paymentMethods.filter { !it.expired }
                availablePaymentMethods.find { fundingInstrumentId == it.fundingInstrumentId } ?: availablePaymentMethods.find { it.isDefault }
            } else {
                defaultOption
            }
            walletData.value = PaymentMethods(paymentMethods, defaultOption, paymentMethod)
        }
        walletLoading.value = wallet.isExternal
    }

    fun shouldShowLoyalty(): Boolean {
        // Both the loyalty registration and the loyalty earnings flag must hold; this also decides
        // whether summaries include loyalty.
        return preferences.isRegisteredForLoyalty() && features.areFeaturesEnabled(FeatureFlag.LOYALTY_EARNINGS)
    }

    /**
     * Opens the loyalty redemption for the current basket's order; nothing happens before a basket
     * is loaded.
     */
    fun redeemLoyalty() {
        basketManager.getBasket()?.orderId?.let {
            navigationEvent.value = Event(PaymentState.RedeemLoyalty(it))
        }
    }

    /**
     * Removes the applied loyalty from the basket; the spinner shows until the answer arrives.
     */
    fun removeLoyalty() {
        navigationEvent.value = Event(PaymentState.LoyaltySpinner(true))
        basketManager.removeLoyalty()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(LoyaltyRemoveSuccessFunction(this), LoyaltyRemoveErrorFunction(this))
                .autoClear()
    }

    fun isNewSummaryEnabled(): Boolean = features.areFeaturesEnabled(FeatureFlag.NEW_SUMMARY_COMPONENT)

    private fun showPaymentPage(action: PaymentState) {
        navigationEvent.value = Event(action)
    }

    fun onPaymentPageOpened(pageViewId: UUID) {
        val paymentMethods = walletData.value

        val selectedPaymentMethod = paymentMethods?.selectedPaymentMethod

        // Lazy with no synchronisation, since it is read only on the main thread within this call
        // and only by the last branches.
        val defaultPaymentMethod by lazy(LazyThreadSafetyMode.NONE, SavedPaymentMethodLookup(paymentMethods))

        (selectedPaymentMethod as? PaymentMethod.Saved)?.paymentId?.value.also {
            analyticsManager.trackLogin(PlaceOrderEvent(pageViewId, it))
        }

        // Branches are checked in order. An external wallet places an External order when terms
        // are required, else Reset. Null wallet data or no saved methods falls to
        // resolvePaymentAction if non-saved cards are allowed, else NoPaymentMethods. A selection
        // goes to resolvePaymentAction. Saved methods with no default give Cancel. An expired
        // default gives Loading, and a valid default gives Retry.
        showPaymentPage(when {
            walletLoading.value == true -> when {
                termsRequired -> PaymentState.PlacingOrder(PaymentMethod.External)
                else -> PaymentState.Reset
            }
            paymentMethods?.savedPaymentMethods.isNullOrEmpty() -> {
                when {
                    features.areFeaturesEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS) -> resolvePaymentAction()
                    else -> PaymentState.PaymentMethodsState.NoPaymentMethods
                }
            }
            selectedPaymentMethod != null -> resolvePaymentAction()
            paymentMethods?.savedPaymentMethods?.any { it.isDefault } == false ->
                PaymentState.PaymentMethodsState.FetchFailed.Cancel
            defaultPaymentMethod?.expired ?: true -> PaymentState.PaymentMethodsState.Loading
            defaultPaymentMethod?.expired == false -> PaymentState.PaymentMethodsState.FetchFailed.Retry
            else -> error("Default payment $defaultPaymentMethod method is neither expired nor !expired")
        })
    }

    /**
     * Reset when terms are not required. Otherwise an order is placed with the current selection
     * only if the loaded basket reports canCheckout true. A missing basket or false gives Idle.
     */
    fun resolvePaymentAction(): PaymentState {
        if (!termsRequired) {
            return PaymentState.Reset
        }
        return if (basketManager.getBasket()?.checkout?.canCheckout == true) {
            PaymentState.PlacingOrder(walletData.value?.selectedPaymentMethod)
        } else {
            PaymentState.Idle
        }
    }

    /**
     * Does nothing when no wallet is loaded or the selection is unchanged, so observers of
     * walletData and paymentEnabled are not triggered for an equal value.
     */
    fun selectPaymentMethod(newSelectedPaymentMethod: PaymentMethod?) {
        walletData.value?.also {
            if (it.selectedPaymentMethod != newSelectedPaymentMethod) {
                walletData.value = it.copy(selectedPaymentMethod = newSelectedPaymentMethod)
            }
        }
    }

    companion object {

        /**
         * Used by BasketErrorConsumer when the wallet fails to load. Each case logs through
         * Timber, with the unauthorised case at warning level and the general case including the
         * throwable, then returns the matching message.
         */
        fun paymentErrorMessage(viewModel: OrderSummaryViewModel, it: Throwable): String {
            return when (it) {
                is ServiceUnavailableError -> {
                    timber.log.Timber.e("Failed to get payment details due to no connection to Rocket.")
                    viewModel.resources.getString(R.string.checkout_payment_widget_failed_rocket_not_responding)
                }
                is ConnectionError -> {
                    timber.log.Timber.e("Failed to get payment details due to being offline.")
                    viewModel.resources.getString(R.string.checkout_order_summary_retrieve_payment_methods_failed_offline)
                }
                is UnauthorizedError -> {
                    timber.log.Timber.w("Failed to get payment details due to being unauthorised.")
                    viewModel.resources.getString(R.string.checkout_order_summary_retrieve_payment_methods_failed_auth)
                }
                else -> {
                    timber.log.Timber.e(it, "Failed to get payment details.")
                    viewModel.resources.getString(R.string.checkout_order_summary_retrieve_payment_methods_failed)
                }
            }
        }
    }
}
