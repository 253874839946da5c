/*
 * Carries an optional redeemed amount and an optional earnings amount across Parcels. Each is
 * written as an int presence flag (1 present, 0 absent), followed by that LoyaltyAmount's own
 * fields, and CREATOR reads them back in the same order.
 */
package com.renmero.mobile.android.feature.loyalty.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Loyalty(
    val redeemed: LoyaltyAmount?,
    val earnings: LoyaltyAmount?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, with redeemed null and earnings set, this writes 0, then 1, then earnings'
        // fields. Reordering these writes would misalign createFromParcel.
        if (redeemed != null) {
            parcel.writeInt(1)
            redeemed.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (earnings != null) {
            parcel.writeInt(1)
            earnings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty {
            return Loyalty(

                if (parcel.readInt() != 0) {
                    LoyaltyAmount.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    LoyaltyAmount.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Loyalty?> {
            return arrayOfNulls(size)
        }
    }
}
