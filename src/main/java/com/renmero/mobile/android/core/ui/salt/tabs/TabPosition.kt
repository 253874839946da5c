/*
 * Holds a tab's left edge and width in Dp and compares positions by both values; toString also
 * reports the right edge as left plus width.
 */
package com.renmero.mobile.android.core.ui.salt.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
internal class TabPosition(val left: Dp, val width: Dp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        return true
    }

    /**
     * Mixes both fields with the multiplier 31, so positions that are equal under equals hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String = "TabPosition(left=$left, right=${left + this.width}, width=$width)"
}
