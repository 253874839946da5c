/*
 * Pairs an icon string with a label and parcels both as strings, icon first; the creator reads
 * them back in that order.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IconAttribute(
    val icon: String,
    val label: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.icon)
        parcel.writeString(this.label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<IconAttribute> {
        override fun newArray(size: Int): Array<IconAttribute?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel) = IconAttribute(
            icon = `in`.readString()!!,
            label = `in`.readString()!!
        )
    }
}
