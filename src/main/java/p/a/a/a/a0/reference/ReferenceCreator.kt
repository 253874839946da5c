/*
 * Base Parcelable.Creator for Reference types, building each reference through the subclass's
 * fromString.
 */
package p.a.a.a.a0.reference

import android.os.Parcel
import android.os.Parcelable

import com.renmero.mobile.android.common.reference.Reference

abstract class ReferenceCreator<T : Reference<*>>(val blank: String) : Parcelable.Creator<T> {

    abstract fun fromString(value: String): T

    /**
     * A null value falls back to parsing blank instead of returning null.
     */
    fun fromNullableString(value: String?): T {
        return value?.let { fromString(it) } ?: fromString(blank)
    }

    override fun createFromParcel(source: Parcel): T {
        val referenceString = source.readString()!!
        return fromString(referenceString)
    }
}
