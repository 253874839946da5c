/*
 * Holds the slot list for the redesigned booking screen. On creation it builds four fixed
 * SlotItemUI entries with badges and publishes them. After that, selectSlot keeps at most one
 * entry in the SELECTED state. The slots field is the working list that selectSlot edits in place,
 * and each change reaches the view state through updateState, so the field and slotsItemsData must
 * stay in step.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.carriers.ui.mapper.RedesignSlotPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.BadgeData
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.BadgeType
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class RedesignSlotViewModel @Inject constructor(
    private val redesignSlotPresentationMapper: RedesignSlotPresentationMapper
) : BaseViewModel<BookSlotUIVariantViewState, RedesignBookSlotEvent>(
    initialState = BookSlotUIVariantViewState(Resource.Loading, mutableStateListOf())
) {
    /**
     * Replaced in init by the four built slots; selectSlot reads and writes only this list.
     */
    private var slots = mutableStateListOf<SlotItemUI>()

    init {
        viewModelScope.launch {
            SlotState.NORMAL
            val firstBadge: List<BadgeData> = listOf(
                BadgeData(text = "Cheapest", BadgeType.CHEAPEST),
                BadgeData(text = "Saver", BadgeType.SAVER),
                BadgeData(text = "Eco", BadgeType.ECO)
            )

            val secondBadge = listOf(
                BadgeData(
                    text = "Cheapest",
                    type = BadgeType.CHEAPEST
                )
            )

            val thBadge = listOf(
                BadgeData(
                    text = "Extended",
                    type = BadgeType.EXTENDED
                )
            )

            val firstSlot = SlotItemUI(
                day = "Thursday 2 May",
                slotHours = "08:00 - 13:00",
                slotDuration = "5h",
                slotBadges = firstBadge
            )

            val secondSlot = SlotItemUI(
                day = "Friday 3 May",
                slotHours = "08:00 - 13:00",
                slotDuration = "5h",
                slotBadges = secondBadge
            )

            val thirdSlot = SlotItemUI(
                day = "Friday 3 May",
                slotHours = "13:00 - 15:00",
                slotDuration = "2h",
                slotBadges = thBadge
            )

            val fourthSlot = SlotItemUI(
                day = "Saturday 4 May",
                slotHours = "13:00 - 15:00",
                slotDuration = "2h"
            )

            // List order is display order; the second and third entries share a day but differ in
            // hours, so equality in selectSlot still tells them apart.
            val testList = listOf(firstSlot, secondSlot, thirdSlot, fourthSlot)

            // The field gets its own state-list copy while the view state receives testList
            // itself, so later edits go to slots and reach the screen only through the update in
            // selectSlot.
            slots = testList.toMutableStateList()
            updateState { copy(slotsItemsData = testList) }
        }
    }

    @Suppress("LoopWithTooManyJumpStatements")
    fun selectSlot(slot: SlotItemUI) {
        // Lookup and indexOf use equality, so slot must equal an element of slots; otherwise
        // indexOf gives -1 and the assignment below throws. Tapping the slot that is already
        // selected returns early without touching state.
        val selectedSlot = slots.find { it.slotState == SlotState.SELECTED }
        if (selectedSlot == slot) return

        if (selectedSlot != null) {
            val selectedSlotIndex = slots.indexOf(selectedSlot)
            slots[selectedSlotIndex] =
                selectedSlot.copy(slotState = SlotState.NORMAL)
        }

        // Deselecting first keeps a single selection: for [A selected, B, C, D], selectSlot(B)
        // resets A at index 0 to NORMAL, then marks B at index 1 SELECTED.
        val newSelectedSlotIndex = slots.indexOf(slot)
        slots[newSelectedSlotIndex] = slot.copy(slotState = SlotState.SELECTED)
        // Passes the edited slots list itself as slotsItemsData.
        updateState { copy(slotsItemsData = slots) }
    }


}
