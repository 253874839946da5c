/*
 * Payment provider whose name is given at runtime rather than fixed; only that name is parcelled.
 */
package com.renmero.mobile.android.feature.checkout.model.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PspWebManagedProvider(override val name: String) : PaymentProvider(name) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PspWebManagedProviderCreator : Parcelable.Creator<PspWebManagedProvider?> {
        override fun createFromParcel(parcel: Parcel): PspWebManagedProvider {
            // Builds a new instance from the name; as a data class it compares equal to the
            // original by name.
            return PspWebManagedProvider(parcel.readString())
        }

        override fun newArray(size: Int): Array<PspWebManagedProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PspWebManagedProviderCreator()
    }
}
