/*
 * Fetches what a web payment widget needs for the given provider and publishes each outcome as a
 * PaymentWidgetState through widgetState. Loading starts from init: a PspWebManagedProvider goes
 * through getCardFormLocation, and any other provider goes through the repository's widget URL.
 * The consumer classes receive the results and write widgetState themselves. Later,
 * addPaymentMethod sends the token the web client caught to the wallet, and postWidgetError turns
 * a load failure into a WidgetError with a readable message.
 */
package app.checkout.payment.addpayment

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.payment.addpayment.PaymentWidgetState.WidgetError
import app.checkout.payment.addpayment.PaymentWidgetState.WidgetLoading
import app.checkout.wallet.AddPaymentRepository
import app.checkout.wallet.AddPaymentUrlProvider
import p.a.a.a.a.d.c.wallet.interactor.PaymentWidgetInteractor
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.web.CookieClearer
import app.net.retrofit.errors.ApiError
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class AddPaymentViewModel @AssistedInject constructor(
    private val appSchedulers: SchedulerProvider,
    val resources: Resources,
    private val paymentWidgetRepository: AddPaymentRepository,
    private val cookieManagerCompat: CookieClearer,
    @Assisted val paymentProvider: PaymentProvider,
    private val getCardFormLocation: PaymentWidgetInteractor,
    val urlProvider: AddPaymentUrlProvider
) : DisposableViewModel() {

    @Suppress("Unused")
    @AssistedInject.Factory
    interface AddPaymentViewModelFactory {
        fun getViewModel(paymentProvider: PaymentProvider): AddPaymentViewModel
    }

    /**
     * The consumer classes write to this state directly, while the state property exposes the same
     * object read-only to observers.
     */
    val widgetState = MutableLiveData<PaymentWidgetState>()
    val state: LiveData<PaymentWidgetState> = widgetState

    /**
     * Property initialisers and init blocks run in declaration order, so this block must stay
     * below the widgetState declaration or loadPaymentWidget would meet a null widgetState.
     */
    init {
        loadPaymentWidget()
    }

    override fun onCleared() {
        super.onCleared()
        // Cookies are cleared once the view model is cleared, after the parent's own cleanup has
        // run.
        cookieManagerCompat.clearCookies()
    }

    fun loadPaymentWidget() {
        // The local copy gives the type check a stable value, so the branch below can pass it as a
        // PspWebManagedProvider.
        val paymentProvider = paymentProvider
        if (paymentProvider is PspWebManagedProvider) {
            // The work switches to the main scheduler before the consumers run, because they set
            // widgetState.value, which LiveData only accepts on the main thread.
            getCardFormLocation(paymentProvider.name)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(CardFormLocationConsumer(this, paymentProvider), CardFormErrorConsumer(this)).autoClear()
        } else {
            // Loading is published before the request, so observers see WidgetLoading until
            // WebClientReady or WidgetError replaces it.
            widgetState.value = WidgetLoading
            paymentWidgetRepository
                .getPaymentWidgetUrl(paymentProvider)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(WidgetUrlConsumer(this), WidgetUrlErrorConsumer(this)).autoClear()
        }
    }

    /** Saves the widget's token in the wallet: PaymentAdded with the saved method, or AddPaymentError. */
    fun addPaymentMethod(token: String) {
        paymentWidgetRepository.addPaymentToWallet(token, paymentProvider)
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(PaymentAddedConsumer(this), PaymentAddErrorConsumer(this)).autoClear()
    }

    fun postWidgetError(error: Throwable) {
        // Branches are tried top to bottom and the first matching error type wins. ApiError and
        // any other Throwable share the generic message, while an offline error and an unavailable
        // service get their own text.
        val message = when (error) {
            is ConnectionError -> {
                Timber.d("Failed to retrieve payment widget due to being offline.")
                resources.getString(R.string.checkout_payment_widget_failed_offline)
            }

            is ServiceUnavailableError -> {
                Timber.e("Failed to retrieve payment widget due to no connection to Rocket.")
                resources.getString(R.string.checkout_payment_widget_failed_rocket_not_responding)
            }

            is ApiError -> {
                Timber.e(error, "Failed to retrieve payment widget.")
                resources.getString(R.string.checkout_payment_widget_failed)
            }

            else -> {
                Timber.e(error, "Failed to retrieve payment widget.")
                resources.getString(R.string.checkout_payment_widget_failed)
            }
        }
        widgetState.value = WidgetError(paymentProvider, message)
    }
}
