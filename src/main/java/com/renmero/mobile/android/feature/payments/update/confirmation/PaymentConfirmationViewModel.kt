/*
 * Drives the payment confirmation screen for one order. On creation it seeds the state, subscribes
 * three analytics report helpers to the analytics manager and loads the failed payments. If the
 * order is still among them, the screen shows a dismiss button leading to Orders; otherwise it
 * navigates to Orders straight away. onEvent turns Dismiss into a navigation event built from the
 * loaded button, and turns Refresh into a new load. Page view ids for this screen, taken from the
 * page view stream, reach every helper through setPageViewId.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.payments.R
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class PaymentConfirmationViewModel @AssistedInject constructor(
  private val resources: Resources,
  private val schedulers: AppSchedulers,
  private val getFailedPayments: GetFailedPaymentsUseCase,
  private val analytics: AnalyticsManager,
  @Assisted private val orderId: OrderReference,
  private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {

    init {
        // Forward page view ids of this screen to the analytics helpers
        viewModelScope.launch {
            // Only events whose pageId is FAILED_PAYMENTS_CONFIRMATION pass. The collection runs
            // in viewModelScope, so it stops when that scope is cancelled.
            pageViewEventReporterHelper.getPageViewIdStream()
                .filter { event -> event.pageId == PageId.FAILED_PAYMENTS_CONFIRMATION }
                .collect { event -> setPageViewId(event.uuid) }
        }
    }

    /**
     * Every write below builds from state.value with copy, so any field a write does not name
     * keeps its last value.
     */
    val state = MutableLiveData<PaymentConfirmationState>()

    /**
     * There is one helper per kind of report: product data (view and button events), errors and
     * success. Each is subscribed in init and receives the page view id.
     */
    private val dataReportHelper: AnalyticsReportHelper<PaymentConfirmationProductData> = AnalyticsReportHelper(schedulers)
    private val errorReportHelper: AnalyticsReportHelper<PaymentConfirmationProductError> = AnalyticsReportHelper(schedulers)
    private val successReportHelper: AnalyticsReportHelper<Unit> = AnalyticsReportHelper(schedulers)

    init {
        // This must come before loadFailedPayments. Each update there uses state.value?.copy,
        // which leaves the state null if it starts out null.
        state.value = PaymentConfirmationState(Resource.Idle)

        // Each subscription forwards the items posted to its helper to the matching analytics
        // call, tagged with this screen's page id. It is registered with addDisposable.
        addDisposable(
            dataReportHelper
                .subscribe(
                    onActionChanged = { productData ->
                        analytics.reportProductFailedPaymentsConfirmationData(PageId.FAILED_PAYMENTS_CONFIRMATION, productData)
                    }
                )
        )

        addDisposable(
            errorReportHelper
                .subscribe(
                    onActionChanged = { error ->
                        analytics.reportProductFailedPaymentsConfirmationError(PageId.FAILED_PAYMENTS_CONFIRMATION, error)
                    }
                )
        )

        addDisposable(
            successReportHelper
                .subscribe(
                    onActionChanged = { analytics.reportProductFailedPaymentsConfirmationSuccess(PageId.FAILED_PAYMENTS_CONFIRMATION) }
                )
        )
        // The load runs last, so all three helpers are already subscribed when the first result
        // posts to them.
        loadFailedPayments()
    }

    /**
     * Both init and Refresh call this. It marks the button Loading, fetches on the io scheduler
     * and handles the result on the main thread, where writing LiveData value is allowed.
     */
    private fun loadFailedPayments() {
        state.value = state.value?.copy(dismissButton = Resource.Loading)
        addDisposable(
            getFailedPayments.invoke()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { failedPayments ->
                        if (failedPayments.contains(orderId.value)) {
                            // The order is still among the failed payments. Report a view and
                            // offer a dismiss button that leads to Orders, keeping both the string
                            // resource id and its resolved text.
                            dataReportHelper.post(
                                PaymentConfirmationProductData.View,
                                eventData = PaymentConfirmationProductData(
                                    paymentMethod = GeneralPaymentMethods()
                                )
                            )

                            state.value = state.value?.copy(
                                dismissButton = Resource.Success(
                                    PaymentConfirmationState.DismissButton(
                                        textResource = R.string.payment_confirmation_back_button_orders,
                                        text = resources.getString(R.string.payment_confirmation_back_button_orders),
                                        navTarget = PaymentConfirmationState.NavTarget.Orders
                                    )
                                )
                            )
                        } else {
                            // The order is no longer failing. Report the all-orders button and a
                            // success, then navigate to Orders directly, leaving dismissButton at
                            // Loading.
                            dataReportHelper.post(PaymentConfirmationProductData.ButtonSuccess(PaymentConfirmationProductData.Button.ALL_ORDERS_BUTTON))
                            successReportHelper.post(Unit)
                            state.value = state.value?.copy(navEvent = Event(PaymentConfirmationState.NavTarget.Orders))
                        }
                    },
                    {
                        // Any failure is reported with a generic error code and the button returns
                        // to Idle, so Dismiss does nothing until a Refresh succeeds.
                        errorReportHelper.post(PaymentConfirmationProductError(HttpStatusCode.ERROR.toString()))
                        state.value = state.value?.copy(dismissButton = Resource.Idle)
                    }
                )
        )
    }

    fun onEvent(event: PaymentConfirmationEvent) {
        when (event) {
            PaymentConfirmationEvent.Dismiss -> {
                // The navigation target comes from the loaded DismissButton. Nothing happens when
                // the state is null or the button has not loaded.
                (state.value?.dismissButton as? Resource.Success)?.data?.let { dismissButton ->
                    state.value = state.value?.copy(navEvent = Event(dismissButton.navTarget))
                }
            }
            // This reloads from the start: the button goes back to Loading even if it had already
            // loaded.
            PaymentConfirmationEvent.Refresh -> loadFailedPayments()
        }
    }

    /**
     * This stores the id through the base class and then passes it to all three report helpers.
     */
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        dataReportHelper.emitPageViewId(pageViewId)
        errorReportHelper.emitPageViewId(pageViewId)
        successReportHelper.emitPageViewId(pageViewId)
    }

    /**
     * Only orderId is supplied by the caller; Dagger provides the other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(orderId: OrderReference): PaymentConfirmationViewModel
    }
}
