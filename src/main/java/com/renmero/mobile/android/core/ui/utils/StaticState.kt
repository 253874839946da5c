/*
 * Implements State with a value that is always null cast to T, so any two instances are equal,
 * hash to 0 and print as StaticState(value=null).
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.runtime.State

internal class StaticState<T> : State<T> {
    override val value: T
        @Suppress("UNCHECKED_CAST")
        get() = null as T

    override fun toString() =
        "StaticState(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticState<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
