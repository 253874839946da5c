/*
 * Parcelable voucher holding an id, a basket flag and an optional Joda Money amount.
 */
package com.renmero.mobile.android.feature.checkout.model.voucher

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class Voucher(
    val id: String,
    val inBasket: Boolean,
    val amount: Money?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag goes out as 1 or 0 and reads back as true for any nonzero int. The creator must
        // read the id, the flag and then the amount, in the order written here.
        parcel.writeInt(if (inBasket) 1 else 0)
        parcel.writeSerializable(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class VoucherCreator : Parcelable.Creator<Voucher?> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel.readString(), parcel.readInt() != 0, parcel.readSerializable() as Money?)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher?> = VoucherCreator()
    }
}
