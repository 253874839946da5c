/*
 * Builds the navigation action from the map adjustment screen to the confirmation screen. It packs
 * the chosen address into the argument Bundle under the same "address" key that the args class
 * reads back.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import java.io.Serializable

/**
 * Cannot be instantiated; callers use the companion factory, which returns the action typed as a
 * plain NavDirections.
 */
class AddAddressMapAdjustmentFragmentDirections private constructor() {

    data class ActionAddressMapAdjustmentFragmentToAddressMapConfirmationFragment(
        @SuppressLint("ParcelClassLoader")
        val address: GeocodedAddress,
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable; each read of arguments builds a new Bundle.
                if (Parcelable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                    result.putParcelable("address", address as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                    result.putSerializable("address", address as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GeocodedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }

        /**
         * Must match the action defined in the navigation graph, because NavController resolves
         * the destination from this id.
         */
        override val actionId: Int = R.id.action_addressMapAdjustmentFragment_to_addressMapConfirmationFragment
    }

    companion object {

        fun actionAddressMapAdjustmentFragmentToAddressMapConfirmationFragment(address: GeocodedAddress): NavDirections =
            ActionAddressMapAdjustmentFragmentToAddressMapConfirmationFragment(address)
    }
}
