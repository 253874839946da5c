/*
 * Drives the add-payment-method screen for one web-managed payment provider and reports every
 * outcome through a single LiveData of AddPaymentMethodState. On creation it fetches the card form
 * location on the IO dispatcher and posts either WidgetUrlRetrieved or GetWidgetUrlError. When the
 * UI passes back a token id, onWalletItemTokenRetrieved saves it to the wallet and posts either
 * PaymentMethodAdded or AddPaymentMethodError. Both flows turn failures into localized messages by
 * exception type and rethrow coroutine cancellation. Cookies are cleared when the ViewModel is
 * cleared.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.network.PaymentWidgetRepository
import com.renmero.mobile.android.lib.payment.model.AddPaymentMethodState
import com.renmero.mobile.android.lib.payment.model.CardFormLocation
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.model.PspWebManagedProvider
import com.renmero.mobile.android.lib.payment.model.PspWebPaymentMethod
import com.renmero.mobile.android.lib.payment.usecase.GetCardFormLocationUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber

@StabilityInferred(parameters = 0)
class AddPaymentMethodViewModel @AssistedInject constructor(
    private val dispatchers: AppCoroutinesDispatchers,
    internal val resources: Resources,
    private val paymentWidgetRepository: PaymentWidgetRepository,
    private val cookieManagerCompat: CookieManagerCompat,
    @Assisted private val paymentProvider: PspWebManagedProvider,
    private val getCardFormLocation: GetCardFormLocationUseCase,
    internal val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    /**
     * The provider is supplied when the ViewModel is created, and Dagger injects the remaining
     * constructor dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentProvider: PspWebManagedProvider): AddPaymentMethodViewModel
    }

    /**
     * Every write uses postValue because it runs on the IO dispatcher. Several posts made before
     * the main thread runs can be merged, so observers may see only the latest state.
     */
    internal val paymentMethodState = MutableLiveData<AddPaymentMethodState>()
    val stateLiveData: LiveData<AddPaymentMethodState> = paymentMethodState

    /**
     * The fetch starts as soon as the ViewModel exists, so the first state arrives without any
     * call from the UI. It runs in viewModelScope and is cancelled with it.
     */
    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            retrieveCardFormUrl(paymentProvider)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun onWalletItemTokenRetrieved(tokenId: String) {
        // Each call launches its own coroutine, so calling twice with the same token sends two
        // save requests.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                val paymentMethod = paymentWidgetRepository.addPaymentToWallet(tokenId)
                onPaymentMethodSaved(paymentMethod)
            } catch (e: CancellationException) {
                // Cancellation of the coroutine is not reported as a failure
                throw e
            } catch (e: Throwable) {
                // Offline and Rocket failures get their own messages. HttpResponseException and
                // any other Throwable share the generic message and differ only in the log text.
                val errorMessage = when (e) {
                    is OfflineException -> {
                        Timber.e("Failed to add payment due to being offline.")
                        resources.getString(R.string.add_payment_method_offline_error)
                    }
                    is RocketNotRespondingException -> {
                        Timber.w("Failed to add payment due to no connection to Rocket.")
                        resources.getString(R.string.add_payment_method_rocket_error)
                    }
                    is HttpResponseException -> {
                        Timber.e(e, "Failed to add payment with HttpResponseException")
                        resources.getString(R.string.add_payment_method_error)
                    }
                    else -> {
                        Timber.e(e, "Failed to add payment.")
                        resources.getString(R.string.add_payment_method_error)
                    }
                }
                // The error state pairs the message with the provider given at construction.
                paymentMethodState.postValue(
                    AddPaymentMethodState.AddPaymentMethodError(paymentProvider, errorMessage)
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun retrieveCardFormUrl(paymentProvider: PspWebManagedProvider) {
        try {
            // The form location is looked up by the provider's name. A failure here skips
            // onCardFormLocationRetrieved entirely.
            val cardUrl = getCardFormLocation.getCardFormLocation(paymentProvider.name)
            onCardFormLocationRetrieved(cardUrl, paymentProvider)
        } catch (e: CancellationException) {
            // Cancellation of the coroutine is not reported as a failure
            throw e
        } catch (e: Throwable) {
            // This uses the same exception mapping as saving, but with the widget-URL string
            // resources.
            val errorMessage = when (e) {
                is OfflineException -> {
                    Timber.e("Failed to retrieve payment widget due to being offline.")
                    resources.getString(R.string.get_widget_url_offline_error)
                }
                is RocketNotRespondingException -> {
                    Timber.w("Failed to retrieve payment widget due to no connection to Rocket.")
                    resources.getString(R.string.get_widget_url_rocket_error)
                }
                is HttpResponseException -> {
                    Timber.e(e, "Failed to retrieve payment widget.")
                    resources.getString(R.string.get_widget_url_error)
                }
                else -> {
                    Timber.e(e, "Failed to retrieve payment widget.")
                    resources.getString(R.string.get_widget_url_error)
                }
            }
            // Only a failure posts GetWidgetUrlError. On success the state comes from
            // onCardFormLocationRetrieved instead.
            paymentMethodState.postValue(
                AddPaymentMethodState.GetWidgetUrlError(this.paymentProvider, errorMessage)
            )
        }
    }

    private fun onPaymentMethodSaved(paymentMethod: PaymentMethod.Saved) {
        // The success state, with its localized message and the saved method, is posted before the
        // analytics attribute is set.
        paymentMethodState.postValue(
            AddPaymentMethodState.PaymentMethodAdded(
                resources.getString(R.string.add_payment_method_horizontal_publish_success),
                paymentMethod
            )
        )
        if (paymentMethod is PaymentMethod.Saved) {
            // Records the saved method's type name as the ADD_PAYMENT_TYPE page attribute.
            // setReporter is given a lambda that returns this attribute.
            val attribute = PageAttributesEvent.Attribute(
                PageAttributesEvent.Attribute.Type.ADD_PAYMENT_TYPE,
                listOf(
                    paymentMethod.type.name
                )
            )
            pageViewEventReporterHelper.setReporter { attribute }
        }
    }

    private fun onCardFormLocationRetrieved(cardUrl: CardFormLocation, paymentProvider: PspWebManagedProvider) {
        // Combines the provider with the form URL and redirect URL into the web payment method
        // that the UI state carries.
        val paymentMethod = PspWebPaymentMethod(paymentProvider, cardUrl.url, cardUrl.redirectUrl)
        paymentMethodState.postValue(
            AddPaymentMethodState.WidgetUrlRetrieved(paymentMethod)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cookies are cleared after the base class's own clearing has run.
        cookieManagerCompat.clearCookies()
    }
}
