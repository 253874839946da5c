/*
 * Reduces the slots, pass and booking states to one loading flag: true when any of the three is
 * Loading, false when all are Idle, Success or Error.
 */
package app.booking.slots.viewmodel

import app.booking.checkout.model.BookSlotResponse
import app.browse.passes.PassState
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.slots.model.SlotDayGrid
import io.reactivex.functions.Function3

class CombineStatesFunction():Function3<State<String,SlotDayGrid>,State<String, PassState>,State<String,Event<Pair<BookSlotResponse,Boolean>>>,Boolean> {
    override fun apply(t1: State<String, SlotDayGrid>, t2: State<String, PassState>, t3: State<String, Event<Pair<BookSlotResponse, Boolean>>>): Boolean =
        t1 is State.Loading || t2 is State.Loading || t3 is State.Loading
}
