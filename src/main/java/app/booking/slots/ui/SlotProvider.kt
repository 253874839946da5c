/*
 * Lets slot row models expose the Slot they render.
 */
package app.booking.slots.ui

import app.slots.model.Slot

internal interface SlotProvider {
    val slot: Slot
}
