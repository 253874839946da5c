/*
 * Builds the navigation action that opens the address candidate list. It carries the geocoded
 * candidates as a Parcelable array under the key "candidates". The companion factory is the only
 * way to create it, because the outer class's constructor is private.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

class AddAddressMapManualFormFragmentDirections private constructor() {
    data class ActionManualFormFragmentToAddressCandidateListFragment(val candidates: Array<GeocodedAddress>) :
        NavDirections {
        override val actionId = R.id.action_manualFormFragment_to_addressCandidateListFragment

        /**
         * A getter, so each read builds a fresh Bundle from the current array.
         */
        override val arguments get() = Bundle().apply {
            // The array cast succeeds at runtime only if GeocodedAddress is a Parcelable type.
            putParcelableArray("candidates", candidates as Array<Parcelable>)
        }

        override fun toString(): String {
            // Uses contentToString so the output lists the candidates instead of the array's
            // identity hash.
            return "ActionManualFormFragmentToAddressCandidateListFragment(candidates=${candidates.contentToString()})"
        }
    }

    companion object {
        fun actionManualFormFragmentToAddressCandidateListFragment(candidates: Array<GeocodedAddress>) =
            ActionManualFormFragmentToAddressCandidateListFragment(candidates)
    }
}
