/*
 * Holds the multi-day slots as an untyped list, empty by default.
 */
package com.renmero.mobile.android.feature

data class MultiDaySlotsUI(
    val slots: List<Any> = emptyList()
)
