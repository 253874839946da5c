/*
 * Loads the payment provider list once, when the view model is created, and publishes its progress
 * as Resource states in paymentProviders. The fetch runs on the IO dispatcher inside
 * viewModelScope, so it is cancelled when the view model is cleared and is never retried. The
 * three report methods send analytics events, each tagged with the current page view id from
 * pageViewEventReporterHelper.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.lib.checkout.analytics.events.AddNewPaymentMethodEvent
import com.renmero.mobile.android.lib.payment.usecase.GetPaymentProvidersUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PaymentProviderListViewModel @Inject constructor(private val resources: Resources,
                                                       private val getPaymentProviders: GetPaymentProvidersUseCase,
                                                       dispatchers: AppCoroutinesDispatchers,
                                                       private val pageViewEventReporterHelper: PageViewEventReporterHelper,
                                                       private val analyticsManager: AnalyticsManager) : ViewModel() {

    /**
     * Typed Resource<*, *> so one LiveData can carry Loading, Success with the list, or Error with
     * a message; it is written only through postValue because the writer runs on a background
     * thread.
     */
    val paymentProviders: MutableLiveData<Resource<*, *>> = MutableLiveData()

    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Observers may never see Loading if the fetch finishes first, because postValue keeps
            // only the latest pending value.
            paymentProviders.postValue(Resource.Loading)
            try {
                val paymentProvidersList = getPaymentProviders.getPaymentProviders()
                paymentProviders.postValue(Resource.Success(paymentProvidersList))
            } catch (t: Throwable) {
                Timber.e(t)
                // Every failure, whatever its cause, maps to the same localized generic message;
                // the Throwable itself is only logged.
                paymentProviders.postValue(Resource.Error(resources.getString(R.string.common_error_message)))
            }
        }
    }

    /**
     * The sheet was closed without a provider being chosen.
     */
    fun reportOnCancelation() {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewEventReporterHelper.getPageViewId(),
                PageEvent.Type("PAYMENT_PROVIDERS_CANCEL", "The payment providers sheet was closed without a choice")
            )
        )
    }

    /**
     * The sheet closes on an error.
     */
    fun reportOnError() {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewEventReporterHelper.getPageViewId(),
                PageEvent.Type("PAYMENT_PROVIDERS_ERROR", "The payment providers sheet closed on an error")
            )
        )
    }

    /**
     * Unlike the two methods above, the event type comes from the caller's action.
     */
    fun reportAddNewPaymentMethod(action: AddNewPaymentMethodEvent.Action) {
        analyticsManager.sendEvent(AddNewPaymentMethodEvent(pageViewEventReporterHelper.getPageViewId(), action))
    }
}
