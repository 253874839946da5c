/*
 * Holds the five arguments for the slot confirmation screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes each field, picking putParcelable or
 * putSerializable by checking whether the declared type implements Parcelable, and fromBundle
 * reads the same keys back to rebuild the object, so both methods must agree on key names.
 * fromBundle throws IllegalArgumentException when any key is absent, and also when
 * bookSlotResponse or selectedAddress holds null. shippingGroup must be present as a key but may
 * hold null.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import java.io.Serializable

data class SlotConfirmationFragmentArgs(
    val isCheckingOut: Boolean,
    val bookSlotResponse: BookSlotResponse,
    val isEditingOrder: Boolean,
    val selectedAddress: DeliveryAddress,
    val shippingGroup: ShippingGroupData?
) : NavArgs {
    /**
     * Each field is stored under a key equal to its property name, which is what fromBundle looks
     * up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCheckingOut", this.isCheckingOut)
        // The branch depends on the declared class, not on the instance, so every BookSlotResponse
        // goes down the same branch.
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
            // A null shippingGroup is still written, as a null value under the key, so the key is
            // present even then; fromBundle relies on this because it rejects a missing key.
            result.putParcelable("shippingGroup", this.shippingGroup as Parcelable?)
        } else {
            result.putSerializable("shippingGroup", this.shippingGroup as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SlotConfirmationFragmentArgs {
            // A Bundle's default class loader may not find the app's own Parcelable classes, so it
            // is set before any value is read.
            bundle.setClassLoader(SlotConfirmationFragmentArgs::class.java.classLoader)
            val __isCheckingOut : Boolean
            if (bundle.containsKey("isCheckingOut")) {
                // getBoolean would return false for an absent key, so the containsKey check is
                // what separates a missing argument from a real false.
                __isCheckingOut = bundle.getBoolean("isCheckingOut")
            } else {
                throw IllegalArgumentException("Required argument \"isCheckingOut\" is missing and does not have an android:defaultValue")
            }
            val __bookSlotResponse : BookSlotResponse?
            if (bundle.containsKey("bookSlotResponse")) {
                if (Parcelable::class.java.isAssignableFrom(BookSlotResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookSlotResponse::class.java)) {
                    // get returns the stored object whichever put method wrote it, so one cast
                    // covers both the Parcelable and the Serializable case.
                    __bookSlotResponse = bundle.get("bookSlotResponse") as BookSlotResponse?
                } else {
                    throw UnsupportedOperationException(BookSlotResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, and the constructor takes a non-null
                // BookSlotResponse, so null is rejected here.
                if (__bookSlotResponse == null) {
                    throw IllegalArgumentException("Argument \"bookSlotResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookSlotResponse\" is missing and does not have an android:defaultValue")
            }
            val __isEditingOrder : Boolean
            if (bundle.containsKey("isEditingOrder")) {
                __isEditingOrder = bundle.getBoolean("isEditingOrder")
            } else {
                throw IllegalArgumentException("Required argument \"isEditingOrder\" is missing and does not have an android:defaultValue")
            }
            val __selectedAddress : DeliveryAddress?
            if (bundle.containsKey("selectedAddress")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                    __selectedAddress = bundle.get("selectedAddress") as DeliveryAddress?
                } else {
                    throw UnsupportedOperationException(DeliveryAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedAddress == null) {
                    throw IllegalArgumentException("Argument \"selectedAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAddress\" is missing and does not have an android:defaultValue")
            }
            // Unlike the two objects above, no null check follows, so a stored null becomes a null
            // shippingGroup.
            val __shippingGroupData : ShippingGroupData?
            if (bundle.containsKey("shippingGroup")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingGroupData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShippingGroupData::class.java)) {
                    __shippingGroupData = bundle.get("shippingGroup") as ShippingGroupData?
                } else {
                    throw UnsupportedOperationException(ShippingGroupData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shippingGroup\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed in constructor order: isCheckingOut, bookSlotResponse,
            // isEditingOrder, selectedAddress, shippingGroup.
            return SlotConfirmationFragmentArgs(__isCheckingOut, __bookSlotResponse,
                    __isEditingOrder, __selectedAddress, __shippingGroupData)
        }
    }
}
