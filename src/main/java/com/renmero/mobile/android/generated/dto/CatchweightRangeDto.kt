/*
 * Holds a min and a max bound, both as strings. Only max can be read from outside the class.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CatchweightRangeDto {
    @SerializedName("min")
    private var min: String? = null

    @SerializedName("max")
    var max: String? = null
        private set

    override fun toString(): String {
        return "CatchweightRangeDto(" +
               "min=" + min + ", " +
               "max=" + max + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatchweightRangeDto) return false

        // The bounds compare as text, not as numbers, so "1.0" and "1" count as different values.
        return min == other.min &&
               max == other.max
    }

    override fun hashCode(): Int {
        var result = min?.hashCode() ?: 0
        result = 31 * result + (max?.hashCode() ?: 0)
        return result
    }
}
