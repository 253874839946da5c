/*
 * Ties a promotion reference to its description and PromotionType and parcels the three in order:
 * the reference as a nested Parcelable, then two strings.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import p.a.a.a.a0.i.checkout.PromotionType
import com.renmero.mobile.android.common.reference.PromotionReference

data class ItemPromotion(
    val promotionId: PromotionReference,
    val description: String,
    val promotionType: PromotionType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.promotionId, flags)
        parcel.writeString(this.description)
        // The type is stored by its constant name, which createFromParcel passes to
        // PromotionType.valueOf.
        parcel.writeString(this.promotionType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemPromotion> = Creator()
    }

    class Creator : Parcelable.Creator<ItemPromotion> {
        override fun newArray(size: Int): Array<ItemPromotion?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel) = ItemPromotion(
            promotionId = `in`.readParcelable<PromotionReference>(ItemPromotion::class.java.classLoader)!!,
            description = `in`.readString()!!,
            promotionType = with(`in`.readString()!!) { PromotionType.valueOf(this) }
        )
    }
}
