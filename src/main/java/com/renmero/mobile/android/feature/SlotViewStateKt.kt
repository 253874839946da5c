/*
 * Pure copy helpers on SlotViewState, each paired with a MutableStateFlow wrapper that replaces
 * the flow's value with the helper's result.
 */
package com.renmero.mobile.android.feature

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes the new standard slots but keeps the current prev/next enablement and clears the per-day
 * collecting flag; for example, if prevEnabled was false it stays false whatever standardSlotsUi
 * holds.
 */
internal fun SlotViewState.withStandardSlots(
    checkoutGroupsChanged: Boolean?,
    standardSlotsUi: StandardSlotsUI
) = copy(
    standardSlots = standardSlotsUi.copy(
        prevEnabled = this.standardSlots.prevEnabled,
        nextEnabled = this.standardSlots.nextEnabled
    ),
    isCollectingStandardSlotsPerDays = false,
    checkoutGroupsChanged = checkoutGroupsChanged
)

internal fun MutableStateFlow<SlotViewState>.updateStandardSlots(
    checkoutGroupsChanged: Boolean?,
    standardSlotsUi: StandardSlotsUI
) {
    value = value.withStandardSlots(checkoutGroupsChanged, standardSlotsUi)
}

/**
 * Changes only the switcher flag; when gridContentSwitcherUI is null it stays null, so the state
 * is unchanged.
 */
internal fun SlotViewState.withGridContentSwitcher(isSaverSlotDisplayed: Boolean): SlotViewState =
    copy(
        standardSlots = standardSlots.let { slots ->
            slots.copy(
                gridContentSwitcherUI = slots.gridContentSwitcherUI?.copy(
                    isSaverSlotDisplayed = isSaverSlotDisplayed
                )
            )
        }
    )

internal fun MutableStateFlow<SlotViewState>.updateGridContentSwitcher(isSaverSlotDisplayed: Boolean) {
    value = value.withGridContentSwitcher(isSaverSlotDisplayed)
}
