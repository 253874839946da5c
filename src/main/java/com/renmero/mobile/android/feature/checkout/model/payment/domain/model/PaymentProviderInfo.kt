/*
 * Pairs a payment provider with a display title and subtitle and makes all three parcelable.
 * writeToParcel and the creator must keep the same field order. The provider is written as a
 * nested Parcelable, so its own CREATOR restores the right subtype.
 */
package com.renmero.mobile.android.feature.checkout.model.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

class PaymentProviderInfo(
    val paymentProvider: PaymentProvider,
    val title: String,
    val subtitle: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentProvider, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentProviderInfoCreator : Parcelable.Creator<PaymentProviderInfo?> {
        override fun createFromParcel(parcel: Parcel): PaymentProviderInfo {
            // readParcelable uses this class's class loader to find the provider subtype's
            // CREATOR.
            return PaymentProviderInfo(
                paymentProvider = parcel.readParcelable(PaymentProviderInfo::class.java.classLoader),
                title = parcel.readString(),
                subtitle = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentProviderInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProviderInfo?> = PaymentProviderInfoCreator()
    }
}
