package com.renmero.mobile.android.core.common.reference

import android.os.Parcel
import android.os.Parcelable

abstract class ReferenceFactory<T : Reference<*>> : Parcelable.Creator<T> {

    val blank = ""

    abstract fun fromString(string: String): Reference<*>

    @Suppress("UNCHECKED_CAST")
    final override fun createFromParcel(source: Parcel) = fromString(source.readString()!!) as T

    companion object {
        // True when the reference is null or equals the reference its factory builds from the blank value.
        fun isRoundTrip(reference: Reference<*>?): Boolean =
            reference == null || reference.getCreator().run { fromString(blank) } == reference
    }
}
