/*
 * Holds the three candidate strings the confirmation screen needs and rebuilds them from a Bundle.
 * fromBundle treats each one as required and non-null, checking candidateId, then candidateName,
 * then candidateAdditionalInfo. It throws IllegalArgumentException on the first one that is
 * missing or null.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class UniversalAddressConfirmationActivityArgs(
    val candidateId: String,
    val candidateName: String,
    val candidateAdditionalInfo: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UniversalAddressConfirmationActivityArgs {
            // The class loader is set before any read so that the bundle's values unparcel with
            // this class's loader.
            bundle.setClassLoader(UniversalAddressConfirmationActivityArgs::class.java.classLoader)
            // A key that is present but holds null is rejected separately from an absent key, so
            // the exception message tells the two cases apart.
            val candidateId: String?
            if (bundle.containsKey("candidateId")) {
                candidateId = bundle.getString("candidateId")
                if (candidateId == null) {
                    throw IllegalArgumentException("Argument \"candidateId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"candidateId\" is missing and does not have an android:defaultValue")
            }
            val candidateName: String?
            if (bundle.containsKey("candidateName")) {
                candidateName = bundle.getString("candidateName")
                if (candidateName == null) {
                    throw IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue")
            }
            val candidateAdditionalInfo: String?
            if (bundle.containsKey("candidateAdditionalInfo")) {
                candidateAdditionalInfo = bundle.getString("candidateAdditionalInfo")
                if (candidateAdditionalInfo == null) {
                    throw IllegalArgumentException("Argument \"candidateAdditionalInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only candidateId and candidateName passes the
                // first two checks and fails here.
                throw IllegalArgumentException("Required argument \"candidateAdditionalInfo\" is missing and does not have an android:defaultValue")
            }
            return UniversalAddressConfirmationActivityArgs(candidateId, candidateName, candidateAdditionalInfo)
        }
    }
}
