package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Used as a wrapper for one time call instead of event to ensure that it won't be fired more times
 * than needed
 */
@StabilityInferred(parameters = 0)
class EventState<T>(val value: T) {

    var consumed = false
        private set

    /**
     * Returns null if value  was already consumed.
     */
    fun consume(): T? =
        if (consumed) {
            null
        } else {
            consumed = true
            value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventState<*>) return false
        // The consumed flag takes part in equality, so consumed and unconsumed states holding the
        // same value are unequal.
        return value == other.value && consumed == other.consumed
    }

    /**
     * A null value hashes as 0, e.g. null unconsumed gives 0 * 31 + 1237 = 1237.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + consumed.hashCode()

    override fun toString(): String = "EventState(value=$value, consumed=$consumed)"
}
