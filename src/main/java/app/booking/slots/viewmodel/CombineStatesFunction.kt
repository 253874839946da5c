package app.booking.slots.viewmodel

import app.booking.checkout.model.BookSlotResponse
import app.browse.passes.PassState
import app.common.viewmodel.Event
import app.common.viewmodel.Resource
import app.slots.model.SlotDayGrid
import io.reactivex.functions.Function3

/**
 * True while slots, subscription or booking is LOADING. ERROR, SUCCESS and Idle all count as not
 * loading.
 */
class CombineStatesFunction():Function3<Resource<String,SlotDayGrid>,Resource<String, PassState?>,Resource<String,Event<Pair<BookSlotResponse,Boolean>>>,Boolean> {
    override fun apply(t1: Resource<String, SlotDayGrid>, t2: Resource<String, PassState?>, t3: Resource<String, Event<Pair<BookSlotResponse, Boolean>>>): Boolean =
        t1 is Resource.LOADING || t2 is Resource.LOADING || t3 is Resource.LOADING
}
