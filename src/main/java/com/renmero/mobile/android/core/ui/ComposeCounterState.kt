/*
 * States a quantity counter can be in. Three of them carry a quantity through WithQuantity, so
 * callers can read it without matching each case. The rest are fixed states with no data.
 */
package com.renmero.mobile.android.core.ui

sealed interface ComposeCounterState {
    sealed interface WithQuantity : ComposeCounterState {
        val quantity: Int
    }

    data class Counter(override val quantity: Int) : WithQuantity
    data class CounterMaxQuantity(override val quantity: Int) : WithQuantity
    data class CounterRemoveOnly(override val quantity: Int) : WithQuantity
    data object TimeRestricted : ComposeCounterState
    data object NotAvailable : ComposeCounterState
    data object OutOfStock : ComposeCounterState
    data object MaxQuantityReached : ComposeCounterState
    data object Add : ComposeCounterState
    data object AgeRestricted : ComposeCounterState
}
