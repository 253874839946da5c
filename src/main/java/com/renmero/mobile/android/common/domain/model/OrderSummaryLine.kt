/*
 * Holds one titled money amount from an order summary, marked as a saving or a charge, and carries
 * it through an Android Parcel. writeToParcel writes title, amount and type name in that order,
 * and ParcelCreator reads them back in that same order, so the two must change together.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class OrderSummaryLine(
    val title: String,
    val amount: Money,
    val type: LineType,
) : Parcelable {

    enum class LineType {
        Saving,
        Charge
    }

    class ParcelCreator : Parcelable.Creator<OrderSummaryLine> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryLine {
            // valueOf throws IllegalArgumentException when the stored name matches no LineType
            // constant, and each !! throws if its string reads back as null.
            return OrderSummaryLine(
                title = parcel.readString()!!,
                amount = parcel.readSerializable() as Money,
                type = LineType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<OrderSummaryLine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummaryLine> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(amount)
        parcel.writeString(type.name)
    }
}
