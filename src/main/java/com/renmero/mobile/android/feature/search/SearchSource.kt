/*
 * Describes where a search came from, either one of a fixed set of types or a free-form string,
 * and lets either form travel through a Parcel. Each subclass writes a single string, the enum
 * name or the raw value, and its Parcel constructor reads that same string back. The base
 * companion chooses a subclass by a leading tag equal to the subclass's simple name.
 */
package com.renmero.mobile.android.feature.search

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

sealed class SearchSource : Parcelable {

    data class Standard(val type: Type) : SearchSource() {
        enum class Type {
            TEXT_SEARCH,
            VOICE_SEARCH,
            DEEP_LINK,
            SUGGESTION_SEARCH,
            HISTORIC_SEARCH,
            AUTOCOMPLETE_SEARCH_SUGGESTION,
            PRIMARY_SEARCH_SUGGESTION,
            REFINED_SEARCH_SUGGESTION,
            FOLLOW_ON_SEARCH_SUGGESTION
        }

        /**
         * Stored by name, so reordering the enum constants keeps old parcels readable, but
         * renaming one makes valueOf throw IllegalArgumentException; a null string throws at the
         * !!.
         */
        constructor(parcel: Parcel) : this(Type.valueOf(parcel.readString()!!))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(type.name)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Creator<Standard> {
            override fun createFromParcel(parcel: Parcel): Standard = Standard(parcel)

            override fun newArray(size: Int): Array<Standard?> = arrayOfNulls(size)
        }
    }

    data class Custom(val value: String) : SearchSource() {

        /**
         * Reads back the single string written below; a null value throws at the !!.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(value)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom = Custom(parcel)

            override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            when (this@SearchSource) {
                is Standard -> {
                    writeString(Standard::class.simpleName)
                    writeParcelable(this@SearchSource, flags)
                }
                is Custom -> {
                    writeString(Custom::class.simpleName)
                    writeParcelable(this@SearchSource, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Creator<SearchSource> {
        /**
         * The tag must match a simple class name exactly, e.g. "Custom" leads to Custom(parcel); a
         * null or unknown tag throws IllegalArgumentException, and renaming a subclass changes its
         * tag.
         */
        override fun createFromParcel(parcel: Parcel): SearchSource {
            return when(parcel.readString()) {
                Standard::class.simpleName -> Standard(parcel)
                Custom::class.simpleName -> Custom(parcel)
                else -> throw IllegalArgumentException()
            }
        }

        override fun newArray(size: Int): Array<SearchSource?> = arrayOfNulls(size)
    }
}
