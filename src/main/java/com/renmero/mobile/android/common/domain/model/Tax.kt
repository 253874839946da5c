/*
 * Pairs a Money amount with a float rate and a display name, and carries them through a Parcel:
 * the amount as a Serializable, then the rate, then the name.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class Tax(
    val amount: Money,
    val rate: Float,
    val displayName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = object : Parcelable.Creator<Tax> {
            override fun createFromParcel(parcel: Parcel): Tax {
                // Reads follow the write order exactly; a null name in the parcel throws at the
                // non-null assertion.
                return Tax(parcel.readSerializable() as Money, parcel.readFloat(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Tax?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeFloat(rate)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
