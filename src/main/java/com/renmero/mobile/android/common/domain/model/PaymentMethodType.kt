/*
 * Models a payment method as one of three kinds, each holding a single string, and makes each kind
 * Parcelable on its own. Every subclass writes only its string and has its own CREATOR, so the
 * kind itself never goes into the parcel. A reader must already know which subclass to ask for, as
 * the platform does when writeParcelable records the class name.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentMethodType : Parcelable {
    /**
     * Every subclass overrides this with its constructor property, which is the only value it
     * parcels.
     */
    abstract val string: String

    data class Card(override val string: String) : PaymentMethodType() {

        class CardCreator : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                return Card(string = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Card> = CardCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
        }
    }

    /**
     * Paypal uses the same one-string layout as Card, with its own creator.
     */
    data class Paypal(override val string: String) : PaymentMethodType() {

        class PaypalCreator : Parcelable.Creator<Paypal> {
            override fun createFromParcel(parcel: Parcel): Paypal {
                return Paypal(string = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Paypal?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Paypal> = PaypalCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
        }
    }

    /**
     * NotSaved parcels exactly like the other two kinds, so only its class tells it apart.
     */
    data class NotSaved(override val string: String) : PaymentMethodType() {

        class NotSavedCreator : Parcelable.Creator<NotSaved> {
            override fun createFromParcel(parcel: Parcel): NotSaved {
                return NotSaved(string = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotSaved?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotSaved> = NotSavedCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
        }
    }
}
