/*
 * Holds a width range as an integer maximum and minimum read from the JSON keys max and min, kept
 * exactly as parsed with no check on their order.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class WidthRangeDto(
    @SerializedName("max")
    private val max: Int,
    @SerializedName("min")
    private val min: Int
) {
    override fun toString(): String {
        return "WidthRangeDto(max=$max, " +
                "min=$min)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is WidthRangeDto &&
                this.max == other.max &&
                this.min == other.min
    }

    /**
     * Int.hashCode() is the value itself, so max=10 and min=2 give 31*0+10 = 10, then 31*10+2 =
     * 312.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }
}
