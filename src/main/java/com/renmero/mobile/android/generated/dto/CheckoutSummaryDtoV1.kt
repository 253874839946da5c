/*
 * Holds two lists of summary lines, lines and split, both private and filled from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CheckoutSummaryDtoV1 {
    @SerializedName("lines")
    private var lines: List<CheckoutSummaryLineDtoV1>? = null

    @SerializedName("split")
    private var split: List<CheckoutSummaryLineDtoV1>? = null

    override fun toString(): String {
        return "CheckoutSummaryDtoV1(" +
               "lines=" + lines + ", " +
               "split=" + split + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSummaryDtoV1) return false

        // Lists compare element by element and in order, so the same lines in another order do not
        // match. A null list and an empty one also differ, hashing to 0 and 1.
        return lines == other.lines &&
               split == other.split
    }

    override fun hashCode(): Int {
        var result = lines?.hashCode() ?: 0
        result = 31 * result + (split?.hashCode() ?: 0)
        return result
    }
}
