/*
 * Rebuilds the candidate list screen's navigation arguments from a Bundle, which must hold a
 * non-null "candidates" array.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

/**
 * The array property takes part in the data class equals by reference, so two instances with equal
 * contents in separate arrays are not equal.
 */
data class AddAddressMapCandidateListFragmentArgs(val candidates: Array<GeocodedAddress>) : NavArgs {

    @Suppress("NestedBlockDepth")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressMapCandidateListFragmentArgs {
            with(bundle) {
                // Uses this class's loader, so the parcelables in the array can be unmarshalled.
                classLoader = AddAddressMapCandidateListFragmentArgs::class.java.classLoader
                // A missing key and a null value fail with different messages. An element that is
                // not a GeocodedAddress fails its cast with ClassCastException.
                return if (containsKey("candidates")) {
                    AddAddressMapCandidateListFragmentArgs(
                        candidates = getParcelableArray("candidates")?.map { it as GeocodedAddress }?.toTypedArray()
                            ?: throw IllegalArgumentException(
                                "Argument \"candidates\" is marked as non-null but was passed a null value.",
                            ),
                    )
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"candidates\" is missing and does not have an android:defaultValue",
                    )
                }
            }
        }
    }
}
