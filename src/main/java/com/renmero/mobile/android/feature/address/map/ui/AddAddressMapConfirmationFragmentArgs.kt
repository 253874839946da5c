/*
 * Builds the confirmation fragment's navigation argument from a Bundle and compares argument
 * objects by their address alone.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import java.io.Serializable
import kotlin.jvm.JvmStatic

class AddAddressMapConfirmationFragmentArgs(
    val address: GeocodedAddress,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressMapConfirmationFragmentArgs {
            // Lets the bundle find the GeocodedAddress class when it unpacks the stored value.
            bundle.setClassLoader(AddAddressMapConfirmationFragmentArgs::class.java.classLoader)
            val __address: GeocodedAddress
            if (bundle.containsKey("address")) {
                // A type that is neither Parcelable nor Serializable ends in
                // UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(GeocodedAddress::class.java) || Serializable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                    // A key stored with a null value throws IllegalArgumentException, just as a
                    // missing key does below.
                    __address = bundle.get("address") as GeocodedAddress? ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(GeocodedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return AddAddressMapConfirmationFragmentArgs(__address)
        }
    }

    /**
     * Equality and the hash use only address, so two args with equal addresses are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AddAddressMapConfirmationFragmentArgs
        return address == other.address
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        return result
    }

    override fun toString(): String =
        "AddAddressMapConfirmationFragmentArgs(" +
            "address=$address)"
}
