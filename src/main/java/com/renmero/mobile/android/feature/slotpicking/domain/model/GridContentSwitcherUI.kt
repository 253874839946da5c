/*
 * Carries a single flag, isSaverSlotDisplayed, for switching the slot grid's content.
 */
package com.renmero.mobile.android.feature.slotpicking.domain.model

internal data class GridContentSwitcherUI(val isSaverSlotDisplayed: Boolean)
