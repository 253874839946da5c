/*
 * Describes a catalogue category with its reference, optional name, product and category counts
 * and image reference, written to a Parcel field by field; createFromParcel must mirror that write
 * order exactly.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class Category(
    val id: CatalogueTagReference,
    val name: String?,
    val productCount: Int,
    val categoryCount: Int,
    val imageId: RetailerProductReference
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested references go through writeParcelable, which records their class so that
        // readParcelable can rebuild them with the class loader given on reading.
        parcel.writeParcelable(this.id, flags)
        parcel.writeString(this.name)
        parcel.writeInt(this.productCount)
        parcel.writeInt(this.categoryCount)
        parcel.writeParcelable(this.imageId, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }

        /**
         * Both references are asserted non-null on read, so a parcel with a missing reference
         * throws instead of building a Category.
         */
        override fun createFromParcel(`in`: Parcel) = Category(
            id = `in`.readParcelable<CatalogueTagReference>(Category::class.java.classLoader)!!,
            name = `in`.readString(),
            productCount = `in`.readInt(),
            categoryCount = `in`.readInt(),
            imageId = `in`.readParcelable<RetailerProductReference>(Category::class.java.classLoader)!!
        )
    }
}
