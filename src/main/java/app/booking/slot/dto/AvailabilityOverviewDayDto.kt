/*
 * Gson-mapped day entry of an availability overview: a date and whether that day is available,
 * with equality over both fields. The setters are private, so values come only from
 * deserialization.
 */
package app.booking.slot.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

class AvailabilityOverviewDayDto {
    @SerializedName("date")
    var date: LocalDate? = null
        private set

    @SerializedName("available")
    var isAvailable = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailabilityOverviewDayDto) return false

        if (date != other.date) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        // A null date hashes to 0; for example, a date hash of 5 with available set gives 31*5+1 =
        // 156.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (if (isAvailable) 1 else 0)
        return result
    }

    override fun toString(): String = "AvailabilityOverviewDayDto(date=$date, available=$isAvailable)"
}
