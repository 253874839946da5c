/*
 * Navigation arguments for the NorvoLix bottom sheet, holding an optional pageViewId. fromBundle
 * rebuilds them from a Bundle: a missing key gives null, and a present key is cast to UUID.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class NorvoLixBottomSheetFragmentArgs(
    val pageViewId: UUID? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NorvoLixBottomSheetFragmentArgs {
            // Sets the loader used to unmarshal bundle values so that classes from this module can
            // be resolved.
            bundle.setClassLoader(NorvoLixBottomSheetFragmentArgs::class.java.classLoader)
            return NorvoLixBottomSheetFragmentArgs(
                pageViewId = when {
                    // java.util.UUID implements Serializable, so this check passes and the throw
                    // branch is not reached.
                    bundle.containsKey("pageViewId") -> if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)
                    ) {
                        // A key stored with a null value yields null, while a value of any other
                        // type throws ClassCastException.
                        bundle.get("pageViewId") as UUID?
                    } else {
                        throw UnsupportedOperationException(
                            "${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    else -> null
                },
            )
        }
    }
}
