/*
 * Slot analytics action kinds, each sent by its lower-case value string.
 */
package com.renmero.mobile.android.lib.slot.analytics

enum class SlotActionType(val value: String) {
    Book("book"),
    Edit("edit")
}
