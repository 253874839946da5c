/*
 * The base for typed string identifiers. Each subclass names itself as T and supplies a
 * ReferenceFactory through getCreator. Equality, hashing, toString and parcelling are final here,
 * so every subtype behaves the same and only differs by class.
 */
package com.renmero.mobile.android.core.common.reference

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

abstract class Reference<T : Reference<T>>(val value: String) :
    Serializable,
    Parcelable {
    abstract fun getCreator(): ReferenceFactory<*>

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a CartReference("7") never equals an
        // OrderReference("7").
        if (javaClass != other?.javaClass) return false
        other as Reference<*>
        return value == other.value
    }

    final override fun hashCode(): Int = value.hashCode()

    final override fun toString(): String = value

    final override fun describeContents() = 0

    /**
     * Only value is written, and the subtype's CREATOR reads it back through fromString.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
