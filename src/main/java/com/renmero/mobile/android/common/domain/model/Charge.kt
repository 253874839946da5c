/*
 * Pairs a charge kind with a Joda Money amount and parcels them, the kind as its enum constant
 * name and the amount as a Serializable.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class Charge(
    val type: ChargeType,
    val amount: Money
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type.name)
        writeSerializable(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charge> = Creator()
    }

    class Creator : Parcelable.Creator<Charge> {
        override fun newArray(size: Int) = arrayOfNulls<Charge?>(size)

        override fun createFromParcel(`in`: Parcel) = Charge(
            with(`in`.readString()!!) { ChargeType.valueOf(this) },
            `in`.readSerializable() as Money
        )
    }

    enum class ChargeType {
        CarrierBag,
        PreparationCost,
        Delivery,
        Unknown;

        companion object {
            /**
             * Maps lowercase wire text to a kind with exact, case-sensitive matching: "delivery"
             * gives Delivery, while "Delivery", null or any other text gives Unknown.
             */
            fun fromString(str: String?): ChargeType {
                return when (str) {
                    "carrierBag" -> CarrierBag
                    "preparationCost" -> PreparationCost
                    "delivery" -> Delivery
                    else -> Unknown
                }
            }
        }
    }
}
