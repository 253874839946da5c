package com.renmero.mobile.android.feature.carriers.ui.layouts.infinitelist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.DayText
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.SlotCard
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI

fun LazyListScope.infiniteListSlotContent(
    slots: List<SlotItemUI>,
    onSlotClick: (SlotItemUI) -> Unit,
) {
    // Holds the previous slot's day, null for the first slot so it gets a header. Slots must arrive
    // grouped by day, or a day shows its header more than once.
    var lastTitle: String? = null
    itemsIndexed(
        items = slots,
    ) { index, it ->
        // A day header goes before the first slot of each new day.
        lastTitle = slots.getOrNull(index - 1)?.day
        if (lastTitle != it.day) {
            DayText(day = it.day)
            lastTitle = it.day
        }
        SlotCard(
            slot = it,
            onClick = onSlotClick,
        )
    }
}
