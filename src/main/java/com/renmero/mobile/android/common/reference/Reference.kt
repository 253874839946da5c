/*
 * Base for typed string references: equality, hashing and the text form all come from the single
 * value string, and parceling writes only that string.
 */
package com.renmero.mobile.android.common.reference

import android.os.Parcel
import android.os.Parcelable
import p.a.a.a.a0.reference.ReferenceCreator
import java.io.Serializable

abstract class Reference<T : Reference<T>> constructor(val value: String) : Serializable, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an AddressReference and a SlotReference with
        // equal values stay unequal.
        if (javaClass != other?.javaClass) return false
        other as Reference<*>
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    abstract fun creator(): ReferenceCreator<T>
}
