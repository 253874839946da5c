/*
 * Where a slot action started, each sent by its lower-case value.
 */
package com.renmero.mobile.android.lib.slot.analytics

enum class SlotSource(val value: String) {
    Home("home"),
    Checkout("checkout")
}
