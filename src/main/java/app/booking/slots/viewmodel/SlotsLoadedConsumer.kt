/*
 * Casts the emitted value to SlotDayGrid and publishes it as State.Success on
 * availableSlotSubject; other types fail the cast.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State
import app.slots.model.SlotDayGrid

class SlotsLoadedConsumer<T : Any>(
    private val presenter: SlotBookingViewModel
) : io.reactivex.functions.Consumer<T> {
    override fun accept(grid: T) {
        presenter.availableSlotSubject.onNext(State.Success(grid as SlotDayGrid))
    }
}
