/*
 * Drives the wallet screen by loading saved payment methods into Compose state, deleting them, and
 * posting success or error banners through a notification controller. Loading starts when the
 * ViewModel is built. Every delete, whether it succeeds or fails, reloads the list and then posts
 * a banner. Requests to open the add flow or the delete dialog reach the UI as events on a
 * LiveData.
 */
package com.renmero.mobile.android.feature.wallet.ui

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.usecase.RemovePaymentMethodUseCase
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.lib.payment.usecase.GetWalletUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val getWallet: GetWalletUseCase,
    private val removePaymentMethodUseCase: RemovePaymentMethodUseCase,
    private val analyticsManager: AnalyticsManager,
    private val resources: Resources
) : AutoClearViewModel() {
    /**
     * Starts as Loading, so the screen shows the loading state before the first fetch completes.
     */
    val viewState: MutableState<WalletViewState> = mutableStateOf(
        WalletViewState.Loading
    )
    /**
     * Uses setValue, so addPaymentMethod and removePaymentMethodRequest must be called on the main
     * thread.
     */
    val paymentMethodsLiveData = MutableLiveData<Event<WalletEvent>>()
    val notificationController = NotificationController()

    // Identifies this page view in analytics events
    var pageViewId: UUID = UUID.randomUUID()
        private set

    var reportedPageViewId: UUID? = null

    /**
     * Replaces the id that trackRemovePaymentMethodClick attaches to later events.
     */
    fun onPageViewReported(pageViewId: UUID) {
        this.pageViewId = pageViewId
    }

    /**
     * Runs after the property initializers above, so viewState exists when loadPaymentMethods
     * writes to it; placed above them, it would hit a null field.
     */
    init {
        loadPaymentMethods()
    }

    /**
     * Sets Loading synchronously, then fetches; zero methods maps to Empty, and two methods map to
     * ShowPaymentMethods with both.
     */
    fun loadPaymentMethods() {
        viewState.value = WalletViewState.Loading
        viewModelScope.launch {
            when (val result = getWallet.getWallet()) {
                is Result.Success -> {
                    viewState.value = if (result.data.paymentMethods.isEmpty()) {
                        WalletViewState.Empty
                    } else {
                        WalletViewState.ShowPaymentMethods(result.data.paymentMethods)
                    }
                }
                is Result.Failure -> viewState.value = WalletViewState.ShowError(result.error)
            }
        }
    }

    fun removePaymentMethod(paymentMethodId: String) {
        viewModelScope.launch {
            // Only the result type is checked; any payload is ignored.
            when (removePaymentMethodUseCase.walletRepository.deleteWalletItem(paymentMethodId)) {
                is Result.Success -> {
                    // Both branches reload, so the list matches the stored wallet even after a
                    // failed delete.
                    loadPaymentMethods()
                    onRemovePaymentMethodSuccess()
                }
                is Result.Failure -> {
                    loadPaymentMethods()
                    onRemovePaymentMethodError()
                }
            }
        }
    }

    /**
     * Launched in viewModelScope, so the banner is dropped if the ViewModel is cleared first.
     */
    private fun onRemovePaymentMethodSuccess() {
        viewModelScope.launch {
            notificationController.showNotification(
                NotificationData.Status.SUCCESS,
                resources.getString(R.string.core_payment_deleted_payment_method_notification)
            )
        }
    }

    /**
     * Shows a generic error text rather than the failure's cause.
     */
    private fun onRemovePaymentMethodError() {
        viewModelScope.launch {
            notificationController.showNotification(
                NotificationData.Status.ERROR,
                resources.getString(R.string.core_common_error_generic)
            )
        }
    }

    fun addPaymentMethod() {
        paymentMethodsLiveData.value = Event(WalletEvent.ShowAddPaymentMethod)
    }

    /**
     * Only asks for confirmation; nothing is deleted here.
     */
    fun removePaymentMethodRequest(paymentMethod: PaymentMethod.Saved) {
        paymentMethodsLiveData.value = Event(WalletEvent.ShowDeletePaymentMethodConfirmationDialog(paymentMethod))
    }

    /**
     * Posts a banner without reloading the list.
     */
    fun handleNewPaymentMethod() {
        viewModelScope.launch {
            notificationController.showNotification(
                NotificationData.Status.SUCCESS,
                resources.getString(R.string.core_payment_added_payment_method_notification)
            )
        }
    }

    /**
     * Sends one page event; the id goes under "walletId" and the flag as "true" or "false".
     */
    fun trackRemovePaymentMethodClick(paymentMethodId: String, userCompletedRemoval: Boolean) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId,
                PageEvent.Type(
                    "REMOVE_PAYMENT_METHOD_CLICKED",
                    "User clicked remove payment method"
                ),
                listOf(
                    PageEvent.PageAttribute("walletId", paymentMethodId),
                    PageEvent.PageAttribute(
                        "userCompletedRemoval",
                        userCompletedRemoval.toString()
                    )
                )
            )
        )
    }
}
