/*
 * Holds a time window, checkoutFrom and checkoutTo, as joda-time LocalTime values that outside
 * code can read but only the class or Gson can set. Nothing here checks how the two times are
 * ordered.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

class CheckoutTimeRestrictionDto {
    @SerializedName("checkoutFrom")
    var checkoutFrom: LocalTime? = null
        private set

    @SerializedName("checkoutTo")
    var checkoutTo: LocalTime? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutTimeRestrictionDto) return false

        // If both ends are null on both sides, the objects compare equal; a null end against a set
        // one does not.
        return checkoutFrom == other.checkoutFrom &&
               checkoutTo == other.checkoutTo
    }

    override fun hashCode(): Int {
        var result = checkoutFrom?.hashCode() ?: 0
        result = 31 * result + (checkoutTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckoutTimeRestrictionDto(" +
               "checkoutFrom=" + checkoutFrom + ", " +
               "checkoutTo=" + checkoutTo + ")"
    }
}
