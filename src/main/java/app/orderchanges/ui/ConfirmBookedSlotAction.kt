/*
 * Runs when slot confirmation completes. It reports a SlotBookedEvent tagged with the request id,
 * passes the booked slot's region to the region change handler, and then sets the Confirmed state.
 * All three steps read the view model's current bookSlotResponse.
 */
package app.orderchanges.ui

import app.analytics.events2.SlotBookedEvent
import io.reactivex.functions.Action
import java.util.UUID
import app.common.viewmodel.State
import app.orderchanges.domain.OrderChangesState

class ConfirmBookedSlotAction(
    private val viewModel: OrderChangesViewModel,
    private val requestId: UUID
) : Action {
    override fun run() {
        viewModel.analyticsManager.trackSearch(SlotBookedEvent(viewModel.bookSlotResponse, requestId))
        viewModel.regionChangeHandler.onRegionChanged(viewModel.bookSlotResponse.bookedSlot.region, true)
        viewModel.state.value = State.Success(OrderChangesState.Confirmed(viewModel.bookSlotResponse.bookedSlot))
    }
}
