/*
 * Attributes a slot can carry: available, or green.
 */
package com.renmero.mobile.android.lib.slot.domain.model

enum class SlotAttribute {
    Available,
    Green
}
