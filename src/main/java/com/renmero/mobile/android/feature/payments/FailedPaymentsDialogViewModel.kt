/*
 * View model for the failed payments dialog. Dagger supplies the page view id and failed order
 * references at creation and injects the analytics manager. Construction sets an initial state
 * with no pending navigation and sends one warning modal analytics event tagged with the page view
 * id.
 */
package com.renmero.mobile.android.feature.payments

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.payments.analytics.event.FailedPaymentsWarningModalEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID

class FailedPaymentsDialogViewModel @AssistedInject constructor(
    @Assisted private val pageViewId: UUID?,
    @Assisted private val failedPaymentRefs: List<OrderReference>,
    private val analytics: AnalyticsManager
) : AutoClearViewModel() {

    sealed class ViewEvent {
        object UpdatePaymentDetails : ViewEvent()
    }

    /**
     * A null navEvent means the state asks for no navigation. NavTarget lists the two places the
     * dialog can lead to, one of them for a single order reference.
     */
    data class ViewState(val navEvent: Event<ViewState.NavTarget>?) {

        sealed class NavTarget {
            data class UpdateFailedPayment(val orderRef: OrderReference) : NavTarget()
            object Orders : NavTarget()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(failedPaymentRefs: List<OrderReference>, pageViewId: UUID?): FailedPaymentsDialogViewModel
    }

    val viewState = MutableLiveData<ViewState>()

    /**
     * Runs once per instance, so each view model creation publishes an empty state and sends
     * exactly one analytics event.
     */
    init {
        viewState.value = ViewState(
            navEvent = null
        )
        analytics.sendEvent(
            FailedPaymentsWarningModalEvent(
                pageViewId = pageViewId
            )
        )
    }
}
