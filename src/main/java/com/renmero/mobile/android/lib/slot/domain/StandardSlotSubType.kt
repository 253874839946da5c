/*
 * The sub kinds a standard slot can have.
 */
package com.renmero.mobile.android.lib.slot.domain

enum class StandardSlotSubType {
    Regular,
    SaverSlot,
    MultiDaySlot
}
