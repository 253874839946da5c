/*
 * Holds the activity's five navigation arguments and converts them to and from a Bundle keyed by
 * property name. toBundle chooses putParcelable or putSerializable for each field by checking the
 * declared class at runtime, and fromBundle reads the same keys back. fromBundle requires every
 * key to be present, rejects null for bookSlotResponse and selectedAddress, and accepts null only
 * for shippingGroup. A bundle built by toBundle therefore passes fromBundle's checks.
 */
package com.renmero.mobile.android.feature.booking.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * shippingGroup is the only nullable property; data class equality and copy cover all five
 * properties.
 */
@StabilityInferred(parameters = 0)
data class SlotHostActivityArgs(
    val isCheckingOut: Boolean,
    val bookSlotResponse: BookSlotResponse,
    val isEditingOrder: Boolean,
    val selectedAddress: DeliveryAddress,
    val shippingGroup: ShippingGroupData?
) : NavArgs {

    /**
     * Writes each property under a key equal to its name, which are the same keys fromBundle
     * reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCheckingOut", this.isCheckingOut)
        // The test is on the declared class, not on the instance: if BookSlotResponse is not
        // Parcelable, the value must be Serializable or the cast throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(BookSlotResponse::class.java)) {
            result.putParcelable("bookSlotResponse", this.bookSlotResponse as Parcelable)
        } else {
            result.putSerializable("bookSlotResponse", this.bookSlotResponse as Serializable)
        }
        result.putBoolean("isEditingOrder", this.isEditingOrder)
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
            result.putParcelable("selectedAddress", this.selectedAddress as Parcelable)
        } else {
            result.putSerializable("selectedAddress", this.selectedAddress as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ShippingGroupData::class.java)) {
            // A null shippingGroup is still stored under its key, which matters because fromBundle
            // rejects a missing key even for this nullable field.
            result.putParcelable("shippingGroup", this.shippingGroup as Parcelable?)
        } else {
            result.putSerializable("shippingGroup", this.shippingGroup as Serializable?)
        }
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun fromBundle(bundle: Bundle): SlotHostActivityArgs {
            // Setting the class loader lets the bundle unmarshal Parcelable classes defined by the
            // app when they are read.
            bundle.setClassLoader(SlotHostActivityArgs::class.java.classLoader)
            val isCheckingOut: Boolean
            // containsKey is needed because getBoolean returns false for a missing key, which
            // would hide an absent argument.
            if (bundle.containsKey("isCheckingOut")) {
                isCheckingOut = bundle.getBoolean("isCheckingOut")
            } else {
                throw IllegalArgumentException("Required argument \"isCheckingOut\" is missing and does not have an android:defaultValue")
            }
            val bookSlotResponse: BookSlotResponse?
            if (bundle.containsKey("bookSlotResponse")) {
                // A type that is neither Parcelable nor Serializable ends in
                // UnsupportedOperationException instead of a cast failure.
                if (Parcelable::class.java.isAssignableFrom(BookSlotResponse::class.java) || Serializable::class.java.isAssignableFrom(BookSlotResponse::class.java)) {
                    // A key that is present but holds a null value is rejected, because the
                    // property is non-null.
                    bookSlotResponse = bundle.get("bookSlotResponse") as BookSlotResponse?
                    if (bookSlotResponse == null) {
                        throw IllegalArgumentException("Argument \"bookSlotResponse\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BookSlotResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookSlotResponse\" is missing and does not have an android:defaultValue")
            }
            val isEditingOrder: Boolean
            if (bundle.containsKey("isEditingOrder")) {
                isEditingOrder = bundle.getBoolean("isEditingOrder")
            } else {
                throw IllegalArgumentException("Required argument \"isEditingOrder\" is missing and does not have an android:defaultValue")
            }
            // Gets the same checks as bookSlotResponse: the key is required, the value must be
            // non-null, and the type must be Parcelable or Serializable.
            val selectedAddress: DeliveryAddress?
            if (bundle.containsKey("selectedAddress")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) || Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                    selectedAddress = bundle.get("selectedAddress") as DeliveryAddress?
                    if (selectedAddress == null) {
                        throw IllegalArgumentException("Argument \"selectedAddress\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
            }
            val shippingGroup: ShippingGroupData?
            if (bundle.containsKey("shippingGroup")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingGroupData::class.java) || Serializable::class.java.isAssignableFrom(ShippingGroupData::class.java)) {
                    // Unlike the other two objects, a null value is accepted here and kept as
                    // null.
                    shippingGroup = bundle.get("shippingGroup") as ShippingGroupData?
                } else {
                    throw UnsupportedOperationException(ShippingGroupData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shippingGroup\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in constructor order, which matches the order they were read.
            return SlotHostActivityArgs(isCheckingOut, bookSlotResponse, isEditingOrder, selectedAddress, shippingGroup)
        }
    }
}
