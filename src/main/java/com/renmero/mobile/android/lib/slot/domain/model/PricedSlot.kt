/*
 * Represents a delivery slot with an optional charge, split into standard time-window slots and
 * on-demand slots. Standard slots check at construction that a slot whose reference is not a round
 * trip carries a charge.
 */
package com.renmero.mobile.android.lib.slot.domain.model

import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.lib.slot.domain.StandardSlotSubType
import org.joda.money.Money

sealed class PricedSlot(
    open val slotReference: SlotReference,
    open val charge: Money?,
    open val carrierId: String,
    open val attributes: List<SlotAttribute>,
) {
    /**
     * Computed on each access through the open slotReference, so inside a subclass init it reads
     * the subclass's own value.
     */
    val isNotReferenceMissing: Boolean
        get() = !ReferenceFactory.isRoundTrip(slotReference)

    data class Standard(
        override val slotReference: SlotReference,
        override val charge: Money? = null,
        val timeWindow: TimeWindow,
        val subType: StandardSlotSubType = StandardSlotSubType.Regular,
        override val carrierId: String,
        override val attributes: List<SlotAttribute>,
    ) : PricedSlot(slotReference, charge, carrierId, attributes) {
        val isSaverSlot: Boolean get() = subType == StandardSlotSubType.SaverSlot

        init {
            // Throws IllegalArgumentException when the reference is not a round trip and charge is
            // null; a round-trip reference may have no charge.
            require(!isNotReferenceMissing || charge != null) {
                "Available slot should have a price."
            }
        }
    }

    /**
     * Unlike Standard, has no charge check.
     */
    data class OnDemand(
        override val slotReference: SlotReference,
        override val charge: Money?,
        override val carrierId: String,
        val onDemandProperties: OnDemandProperties,
        override val attributes: List<SlotAttribute>,
    ) : PricedSlot(
        slotReference = slotReference,
        charge = charge,
        carrierId = carrierId,
        attributes = attributes,
    )
}
