/*
 * Describes two navigation actions out of the candidate list screen. Each action carries one
 * GeocodedAddress under the key "address", and the companion creates them.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import java.io.Serializable

class AddAddressMapCandidateListFragmentDirections {
    /**
     * Leads to the map adjustment screen. Equality and hash depend only on the address.
     */
    class ActionAddressCandidateListFragmentToAddressMapAdjustmentFragment(val address: GeocodedAddress) :
        NavDirections {
        /**
         * Builds a new Bundle on every read. The branch depends only on the class, so every call
         * takes the same path.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            // Parcelable is tried first. Serializable is used only when the class is not
            // Parcelable, and a class that is neither makes every read throw.
            if (Parcelable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                bundle.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                bundle.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException(GeocodedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        /**
         * The action id that NavController resolves when this direction is navigated.
         */
        override val actionId = R.id.actionAddressCandidateListFragmentToAddressMapAdjustmentFragment

        @Suppress("EqualsWithHashCodeExist")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAddressCandidateListFragmentToAddressMapAdjustmentFragment

            return address == other.address
        }

        /**
         * Hashes the address alone, in line with equals.
         */
        override fun hashCode(): Int {
            return address.hashCode()
        }

        override fun toString(): String {
            return "ActionAddressCandidateListFragmentToAddressMapAdjustmentFragment(address=$address)"
        }
    }

    /**
     * Same as the adjustment action, but it leads to the confirmation screen.
     */
    class ActionAddressCandidateListFragmentToAddressMapConfirmationFragment(val address: GeocodedAddress) :
        NavDirections {
        /**
         * Same rule as the adjustment action: Parcelable, then Serializable, otherwise it throws
         * on every read.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                bundle.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GeocodedAddress::class.java)) {
                bundle.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException(GeocodedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        /**
         * Together with the class name, this id is the only difference from the adjustment action.
         */
        override val actionId = R.id.actionAddressCandidateListFragmentToAddressMapConfirmationFragment

        @Suppress("EqualsWithHashCodeExist")
        override fun equals(other: Any?): Boolean {
            // Identity short-circuits, then the class and the address are compared.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionAddressCandidateListFragmentToAddressMapConfirmationFragment

            return address == other.address
        }

        /**
         * Two actions of different classes with the same address share this hash but are not
         * equal.
         */
        override fun hashCode(): Int {
            return address.hashCode()
        }

        override fun toString(): String {
            return "ActionAddressCandidateListFragmentToAddressMapConfirmationFragment(address=$address)"
        }
    }

    /**
     * Plain wrappers over the constructors that validate nothing, so bundle errors appear only
     * when arguments is read.
     */
    companion object {
        fun actionAddressCandidateListFragmentToAddressMapAdjustmentFragment(address: GeocodedAddress) =
            ActionAddressCandidateListFragmentToAddressMapAdjustmentFragment(address)

        fun actionAddressCandidateListFragmentToAddressMapConfirmationFragment(address: GeocodedAddress) =
            ActionAddressCandidateListFragmentToAddressMapConfirmationFragment(address)
    }
}
