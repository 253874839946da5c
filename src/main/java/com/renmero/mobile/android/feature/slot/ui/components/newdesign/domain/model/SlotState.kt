/*
 * Lists the four display states a slot can be in within the new design.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model

enum class SlotState {
    NORMAL,
    SELECTED,
    DISABLED,
    UNAVAILABLE
}
