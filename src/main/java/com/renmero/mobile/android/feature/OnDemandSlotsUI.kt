/*
 * Holds the on-demand slots as an untyped list, empty by default.
 */
package com.renmero.mobile.android.feature

data class OnDemandSlotsUI(
    val slots: List<Any> = emptyList()
)
