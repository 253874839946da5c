/*
 * Expresses a guaranteed life as a count of day, week, month or year periods, parcelled as an int
 * followed by the period's constant name.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GuaranteedProductLife(
    val quantity: Int,
    val period: Period
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(quantity)
        writeString(period.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuaranteedProductLife> = Creator()
    }

    class Creator : Parcelable.Creator<GuaranteedProductLife> {
        override fun newArray(size: Int) = arrayOfNulls<GuaranteedProductLife?>(size)

        override fun createFromParcel(`in`: Parcel) = GuaranteedProductLife(
            `in`.readInt(),
            with(`in`.readString()!!) { Period.valueOf(this) }
        )
    }

    enum class Period {
        DAY,
        WEEK,
        MONTH,
        YEAR
    }
}
