/*
 * A titled group of standard slots, where hideTitle can suppress the title resource.
 */
package com.renmero.mobile.android.lib.slot.ui.model

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

data class SlotDaySection(
    val titleRes: Int,
    val slots: List<PricedSlot.Standard>,
    val hideTitle: Boolean,
)
