/*
 * Handles taps on the failed-payments warning. It posts a navigation event chosen from the
 * failed-payment count, then posts a page analytics event.
 */
package app.basket.models

import android.view.View
import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import app.common.viewmodel.Event
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class CheckoutClickListener(
    private val fragment: BasketFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel

        // Exactly one failed payment passes its first id, or null if the list is missing or empty;
        // any other count, zero included, gives ShowEmptyBasketEvent.
        val navEvent: Event<BasketEvent> = if (viewModel.getFailedPaymentsCount() == 1) {
            val reference = viewModel.failedPayments.value?.failedPaymentIds.orEmpty().firstOrNull()
            Event(BasketEvent.UpdateFailedPaymentEvent(reference))
        } else {
            Event(BasketEvent.ShowEmptyBasketEvent)
        }

        viewModel.navigationEvents.value = navEvent

        val failedPaymentWarningAlertClickedEvent = FailedPaymentsWarningAlertClickedEvent(fragment.pageViewId)
        viewModel.postPageEvent(failedPaymentWarningAlertClickedEvent)
    }
}
