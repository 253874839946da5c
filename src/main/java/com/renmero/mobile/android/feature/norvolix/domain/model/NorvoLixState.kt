/*
 * Parcels a list of items as a count followed by each item in list order. createFromParcel reads
 * the count, pre-sizes an ArrayList with it, and rebuilds that many items through the item
 * CREATOR, so both sides must keep the same layout.
 */
package com.renmero.mobile.android.feature.norvolix.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class NorvoLixState(
    val items: List<NorvoLixItem>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        // Items are written inline, with no class name or null marker, which is why the reading
        // side calls NorvoLixItem.CREATOR directly rather than readParcelable; 0 is passed instead
        // of the received flags.
        items.forEach { it.writeToParcel(dest, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorvoLixState> = object : Parcelable.Creator<NorvoLixState> {
            override fun createFromParcel(parcel: Parcel): NorvoLixState {
                // An empty list writes a count of 0, so repeat runs no times and an empty state
                // comes back.
                val size = parcel.readInt()
                val list = ArrayList<NorvoLixItem>(size)
                repeat(size) {
                    // Each item is read through NorvoLixItem.CREATOR, the counterpart of the
                    // per-item writeToParcel call in writeToParcel.
                    list.add(NorvoLixItem.CREATOR.createFromParcel(parcel))
                }
                return NorvoLixState(list)
            }

            override fun newArray(size: Int): Array<NorvoLixState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
