package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class DayAvailabilityDto(@SerializedName("date") private val date: String, @SerializedName("available") private val available: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DayAvailabilityDto) {
            return date == other.date && available == other.available
        }
        return false
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // The flag adds 1 or 0. For example, date "a" (hash 97) gives 3008 when available and 3007
        // when not.
        result = 31 * result + (if (available) 1 else 0)
        return result
    }

    override fun toString(): String = "DayAvailabilityDto(date=$date, available=$available)"
}
