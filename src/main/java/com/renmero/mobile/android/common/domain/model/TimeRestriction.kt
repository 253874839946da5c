/*
 * Describes a delivery window by two Joda LocalTime bounds and parcels both as Serializable
 * values, the from bound first and the to bound second.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalTime

data class TimeRestriction(
    val deliverableFrom: LocalTime,
    val deliverableTo: LocalTime
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRestriction> = object : Parcelable.Creator<TimeRestriction> {
            override fun createFromParcel(parcel: Parcel): TimeRestriction {
                // The first serializable read becomes deliverableFrom and the second
                // deliverableTo, matching writeToParcel; because both have the same type, swapping
                // either order would silently invert the window.
                return TimeRestriction(
                    parcel.readSerializable() as LocalTime,
                    parcel.readSerializable() as LocalTime
                )
            }

            override fun newArray(size: Int): Array<TimeRestriction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(deliverableFrom)
        parcel.writeSerializable(deliverableTo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
