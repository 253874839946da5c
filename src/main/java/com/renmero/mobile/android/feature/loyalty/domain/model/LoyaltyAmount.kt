/*
 * Holds a money value, a unit count and a display type. It flattens them into a Parcel as a
 * serialized Money, an int and the enum constant's name, and CREATOR reads them back in that
 * order.
 */
package com.renmero.mobile.android.feature.loyalty.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.loyalty.domain.model.LoyaltyAmountType
import org.joda.money.Money

data class LoyaltyAmount(
    val money: Money,
    val units: Int,
    val displayType: LoyaltyAmountType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(money)
        parcel.writeInt(units)
        parcel.writeString(displayType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoyaltyAmount> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAmount {
            return LoyaltyAmount(
                parcel.readSerializable() as Money,
                parcel.readInt(),
                LoyaltyAmountType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LoyaltyAmount?> {
            return arrayOfNulls(size)
        }
    }
}
