/*
 * Groups three texts (title, message, range) and lets them cross an Android Parcel; the creator
 * reads them back in the same order that writeToParcel writes them.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CatchweightProductDetailsInfo(
    val title: String,
    val message: String,
    val range: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(message)
        writeString(range)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatchweightProductDetailsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CatchweightProductDetailsInfo> {
        override fun newArray(size: Int) = arrayOfNulls<CatchweightProductDetailsInfo?>(size)

        /**
         * Arguments are positional, so the first string read becomes title; a null string read
         * from the parcel throws at the non-null assertion.
         */
        override fun createFromParcel(`in`: Parcel) = CatchweightProductDetailsInfo(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!
        )
    }
}
