/*
 * UI state for the grid content switcher: whether the saver slot is shown.
 */
package com.renmero.mobile.android.feature

data class GridContentSwitcherUI(
    val isSaverSlotDisplayed: Boolean,
)
