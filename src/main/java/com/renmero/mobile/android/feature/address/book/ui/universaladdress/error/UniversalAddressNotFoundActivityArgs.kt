/*
 * Holds the navigation arguments for the not-found screen, which carry a single deliverability
 * flag. fromBundle rebuilds them from the activity's extras.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class UniversalAddressNotFoundActivityArgs(
    val isAddressDeliverable: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UniversalAddressNotFoundActivityArgs {
            // Sets the class loader before reading, so any values stored in the bundle can be
            // unmarshalled.
            bundle.setClassLoader(UniversalAddressNotFoundActivityArgs::class.java.classLoader)
            return UniversalAddressNotFoundActivityArgs(
                isAddressDeliverable = if (bundle.containsKey("isAddressDeliverable")) {
                    bundle.getBoolean("isAddressDeliverable")
                } else {
                    // A missing key counts as deliverable, so the screen shows the
                    // address-not-found variant.
                    true
                }
            )
        }
    }
}
