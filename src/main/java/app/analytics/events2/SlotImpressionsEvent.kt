/*
 * Pairs a required page-view UUID with a Slot collection, which may be empty.
 */
package app.analytics.events2

import app.slots.model.Slot
import java.util.UUID

data class SlotImpressionsEvent(
    val pageViewId: UUID,
    val slots: Collection<Slot>

)
