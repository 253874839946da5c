/*
 * Models the outcome of a checkout attempt as a sealed hierarchy: a completed order, one of three
 * 3-D Secure challenge shapes, or a wrapped exception. Only Complete and its nested Delta are
 * Parcelable. Each writes its fields in a fixed sequence, and its CREATOR reads them back in that
 * same sequence, so adding, removing or reordering a field must change both sides together.
 * Nullable nested objects get an int presence marker before their payload, and lists get a count
 * prefix.
 */
package com.renmero.mobile.android.feature.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.renmero.mobile.android.common.datamodel.lightweight.OrderItem
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.PaymentMethodType
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.checkout.model.voucher.Voucher
import com.renmero.mobile.android.feature.loyalty.domain.model.Loyalty

import org.joda.time.DateTime

import org.joda.money.Money

sealed class CheckoutResult {

    /**
     * Complete is open rather than a data class, so equals, hashCode and toString are written by
     * hand. Because equals tests `other !is Complete`, an instance of a subclass compares equal to
     * a base instance when all thirteen fields match.
     */
    open class Complete(
        val orderReference: OrderReference,
        val deliveryType: String,
        val orderEditCutoff: DateTime,
        val netTotal: Money,
        val summary: List<OrderSummaryLine>,
        val loyalty: Loyalty?,
        val delta: Delta,
        val deliveryPass: String?,
        val taxDetails: TaxDetails?,
        val paymentMethodType: PaymentMethodType?,
        val editingOrder: Boolean,
        val carrierBagCharge: Charge?,
        val vouchers: List<Voucher>
    ) : CheckoutResult(), Parcelable {

        /**
         * Being a data class, Delta gets equals and hashCode over its four properties, and
         * Complete.equals and hashCode depend on them.
         */
        data class Delta(
            val deltaItems: List<OrderItem>,
            val deltaTotal: Money,
            val deltaRedeemedLoyalty: Money?,
            val deltaTax: Money?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // The count comes first so the reader knows how many items follow; an empty list
                // writes only 0.
                writeInt(deltaItems.size)
                deltaItems.forEach { it.writeToParcel(dest, 0) }
                writeSerializable(deltaTotal)
                // Null Money values can be written as serializables and come back as null through
                // the `Money?` casts on read; deltaTotal is non-null, so its plain cast holds.
                writeSerializable(deltaRedeemedLoyalty)
                writeSerializable(deltaTax)
            }

            companion object {

                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<Delta> {

                    // Arguments are read in exactly the order writeToParcel wrote them.
                    override fun createFromParcel(parcel: Parcel) = Delta(
                        parcel.readInt().let { count ->
                            ArrayList<OrderItem>(count).apply {
                                repeat(count) { add(OrderItem.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readSerializable() as Money,
                        parcel.readSerializable() as Money?,
                        parcel.readSerializable() as Money?
                    )

                    override fun newArray(size: Int): Array<Delta?> = arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Complete) return false
            return orderReference == other.orderReference &&
                deliveryType == other.deliveryType &&
                orderEditCutoff == other.orderEditCutoff &&
                netTotal == other.netTotal &&
                summary == other.summary &&
                loyalty == other.loyalty &&
                delta == other.delta &&
                deliveryPass == other.deliveryPass &&
                taxDetails == other.taxDetails &&
                paymentMethodType == other.paymentMethodType &&
                editingOrder == other.editingOrder &&
                carrierBagCharge == other.carrierBagCharge &&
                vouchers == other.vouchers
        }

        override fun hashCode(): Int {
            // Folds the thirteen fields into the hash with multiplier 31 in declaration order, so
            // equal objects hash equally. Nullable fields contribute 0 when null.
            var result = orderReference.hashCode()
            result = 31 * result + deliveryType.hashCode()
            result = 31 * result + orderEditCutoff.hashCode()
            result = 31 * result + netTotal.hashCode()
            result = 31 * result + summary.hashCode()
            result = 31 * result + (loyalty?.hashCode() ?: 0)
            result = 31 * result + delta.hashCode()
            result = 31 * result + (deliveryPass?.hashCode() ?: 0)
            result = 31 * result + (taxDetails?.hashCode() ?: 0)
            result = 31 * result + (paymentMethodType?.hashCode() ?: 0)
            // The flag contributes 1 or 0 rather than Boolean.hashCode()
            result = 31 * result + (if (editingOrder) 1 else 0)
            result = 31 * result + (carrierBagCharge?.hashCode() ?: 0)
            result = 31 * result + vouchers.hashCode()
            return result
        }

        /**
         * Mirrors the format a data class would produce, listing every field.
         */
        override fun toString(): String =
            "Complete(orderReference=$orderReference, deliveryType=$deliveryType, " +
                "orderEditCutoff=$orderEditCutoff, netTotal=$netTotal, summary=$summary, " +
                "loyalty=$loyalty, delta=$delta, deliveryPass=$deliveryPass, taxDetails=$taxDetails, " +
                "paymentMethodType=$paymentMethodType, editingOrder=$editingOrder, " +
                "carrierBagCharge=$carrierBagCharge, vouchers=$vouchers)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // writeParcelable records the object's class name, so the read side must pass a class
            // loader; paymentMethodType is written the same way.
            writeParcelable(orderReference, flags)
            writeString(deliveryType)
            writeSerializable(orderEditCutoff)
            writeSerializable(netTotal)
            writeInt(summary.size)
            summary.forEach { it.writeToParcel(dest, 0) }
            // Writes 1 then the payload, or only 0. The reader's `!= 0` check decides whether to
            // read a nested Loyalty. taxDetails and carrierBagCharge follow the same scheme.
            if (loyalty != null) {
                writeInt(1)
                loyalty.writeToParcel(dest, 0)
            } else writeInt(0)
            // Delta is non-null, so it is written without a marker.
            delta.writeToParcel(dest, 0)
            // writeString accepts null and readString returns it, so the optional deliveryPass
            // round-trips without a marker.
            writeString(deliveryPass)
            if (taxDetails != null) {
                writeInt(1)
                taxDetails.writeToParcel(dest, 0)
            } else writeInt(0)
            writeParcelable(paymentMethodType, flags)
            // The Boolean is stored as 1 or 0 and read back as `readInt() != 0`.
            writeInt(if (editingOrder) 1 else 0)
            if (carrierBagCharge != null) {
                writeInt(1)
                carrierBagCharge.writeToParcel(dest, 0)
            } else writeInt(0)
            writeInt(vouchers.size)
            vouchers.forEach { it.writeToParcel(dest, 0) }
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Complete> {

                // The `!!` on the first two reads throws if the parcel holds null there; the write
                // side only writes them from non-null properties.
                override fun createFromParcel(parcel: Parcel) = Complete(
                    parcel.readParcelable(Complete::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as Money,
                    parcel.readInt().let { count ->
                        ArrayList<OrderSummaryLine>(count).apply {
                            // Summary lines are read straight through the type's CREATOR with no
                            // class name, matching how writeToParcel wrote them.
                            repeat(count) { add(OrderSummaryLine.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() != 0) Loyalty.CREATOR.createFromParcel(parcel) else null,
                    Delta.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() != 0) TaxDetails.CREATOR.createFromParcel(parcel) else null,
                    parcel.readParcelable(Complete::class.java.classLoader),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) Charge.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt().let { count ->
                        ArrayList<Voucher>(count).apply {
                            // Each voucher is read through Voucher.CREATOR, and `!!` turns a null
                            // result into an exception.
                            repeat(count) { add(Voucher.CREATOR.createFromParcel(parcel)!!) }
                        }
                    }
                )

                override fun newArray(size: Int): Array<Complete?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike Complete, the challenge variants are not Parcelable.
     */
    data class Braintree3DSChallenge(
        val psp: String,
        val paymentId: String,
        val token: String,
        val nonce: String,
        val amount: Money
    ) : CheckoutResult()

    /**
     * parameters is an ordered list of pairs rather than a map, so both ordering and repeated keys
     * are kept.
     */
    data class Datacash3DSChallenge(
        val psp: String,
        val paymentId: String,
        val url: String,
        val redirectUrl: String,
        val parameters: List<Pair<String, String>>
    ) : CheckoutResult()

    /**
     * Holds the web challenge URL plus the redirect targets for success, error and cancellation,
     * and the parameter name tied to success.
     */
    data class PspWeb3DSChallenge(
        val psp: String,
        val pspWebUrl: String,
        val successRedirect: String,
        val successParam: String,
        val errorRedirect: String,
        val cancelledRedirect: String
    ) : CheckoutResult()

    /**
     * Equality compares the wrapped exception with its own equals.
     */
    data class ErrorResult(val exception: Exception) : CheckoutResult() {

        /**
         * The label printed is "Error", not the class name ErrorResult.
         */
        override fun toString(): String = "Error(exception=$exception)"
    }
}
