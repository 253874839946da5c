/*
 * Holds a width and height as plain floats, but prints, compares and hashes them through Dp, so
 * equals and hashCode stay consistent with each other.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.ui.unit.Dp

class SizeDp(val width: Float, val height: Float) {

    override fun toString(): String {
        return "SizeDp(width=${Dp(width)}, height=${Dp(height)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeDp) return false

        if (Dp(width) != Dp(other.width)) return false
        if (Dp(height) != Dp(other.height)) return false

        return true
    }

    /**
     * Combines the two Dp hashes with the usual multiplier of 31, so width and height swapped give
     * different hashes.
     */
    override fun hashCode(): Int {
        var result = Dp(width).hashCode()
        result = 31 * result + Dp(height).hashCode()
        return result
    }
}
