/*
 * Parcels the Braintree payment-provider singleton as a single int 1; the creator returns that
 * same object when it reads a nonzero int and null otherwise, so no copy is ever made.
 */
package com.renmero.mobile.android.feature.checkout.model.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

object Braintree : PaymentProvider(name = "BRAINTREE") {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Braintree?> {
        override fun createFromParcel(parcel: Parcel): Braintree? {
            return if (parcel.readInt() != 0) Braintree else null
        }

        override fun newArray(size: Int): Array<Braintree?> {
            return arrayOfNulls(size)
        }
    }
}
