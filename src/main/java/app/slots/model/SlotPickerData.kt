/*
 * Gathers the address, State wrappers for the slot grid and pass state, previous and next enabled
 * flags, and booked slot text that may be null.
 */
package app.slots.model

import com.renmero.mobile.android.common.domain.model.DeliveryAddress

import app.browse.passes.PassState

import app.common.viewmodel.State

data class SlotPickerData(
    var deliveryAddress: DeliveryAddress,
    var slotsResource: State<String, SlotDayGrid>,
    var subscriptionResource: State<String, PassState>,
    var prevEnabled: Boolean,
    var nextEnabled: Boolean,
    var bookedSlotInfoText: String?
)
