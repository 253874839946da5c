/*
 * Holds the state for the failed-payments dialog. Construction publishes an empty state and
 * reports one analytics event. After that, each handled Back event replaces the LiveData value
 * with a state that carries a Dismiss navigation event.
 */
package app.payments

import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.FailedPaymentsWarningModalEvent
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import com.renmero.mobile.android.common.reference.OrderReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID

class FailedPaymentsViewModel @AssistedInject constructor(
    @Assisted private val pageViewId: UUID?,
    @Assisted val failedPaymentRefs: List<OrderReference>,
    private val analytics: EventReporter
) : DisposableViewModel() {

    /**
     * Set in init before any other code can hold a reference, so the first observer always sees a
     * ViewState with no navEvent.
     */
    val viewState = MutableLiveData<ViewState>()

    data class ViewState(
        val navEvent: Event<NavEvent>? = null
    ) {
        sealed class NavEvent {
            data class UpdateFailedPayment(val orderRef: OrderReference) : NavEvent()
            object Dismiss : NavEvent()
        }
    }

    sealed class ViewEvent {
        object Back : ViewEvent()
    }

    init {
        viewState.value = ViewState()
        // Runs once per instance, so each constructed ViewModel reports exactly one modal event.
        // pageViewId is passed through even when it is null.
        analytics.trackTracking(
            FailedPaymentsWarningModalEvent(pageViewId = pageViewId)
        )
    }

    /** Back (the dialog's positive action) dismisses the dialog for the orders. */
    fun handleEvent(event: ViewEvent) {
        when (event) {
            // The new state is built from defaults rather than copied, so it carries only the
            // Dismiss event.
            ViewEvent.Back -> viewState.value = ViewState(Event(ViewState.NavEvent.Dismiss))
        }
    }

    @AssistedInject.Factory
    interface Factory
}
