/*
 * Holds the one required argument of the map adjustment screen and rebuilds it from the fragment's
 * argument Bundle. It fails fast when the address is missing, null, or of a type a Bundle cannot
 * carry.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import java.io.Serializable

data class AddAddressMapAdjustmentFragmentArgs(
    val address: GeocodedAddress,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressMapAdjustmentFragmentArgs {
            // Set before reading so that a parcelled GeocodedAddress can be rebuilt with this
            // module's classes.
            bundle.setClassLoader(AddAddressMapAdjustmentFragmentArgs::class.java.classLoader)
            // A missing key is rejected here; a key that is present but holds null is rejected
            // after the cast below.
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(GeocodedAddress::class.java) &&
                !Serializable::class.java.isAssignableFrom(GeocodedAddress::class.java)
            ) {
                throw UnsupportedOperationException(
                    GeocodedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }

            // The elvis turns a stored null into an exception, so the args never hold a null
            // address.
            @Suppress("UNCHECKED_CAST")
            val parcelableAddress = bundle.get("address") as GeocodedAddress?
                ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")

            return AddAddressMapAdjustmentFragmentArgs(parcelableAddress)
        }
    }
}
