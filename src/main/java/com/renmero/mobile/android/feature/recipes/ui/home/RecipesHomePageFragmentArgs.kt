/*
 * Reads the home page's navigation argument, an optional source event id, from a Bundle.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class RecipesHomePageFragmentArgs(
    val sourceEventId: UUID?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipesHomePageFragmentArgs {
            // The class loader is set before reading, so the bundle can unmarshal the stored UUID.
            bundle.setClassLoader(RecipesHomePageFragmentArgs::class.java.classLoader)
            return RecipesHomePageFragmentArgs(
                if (bundle.containsKey("sourceEventId")) {
                    // UUID implements Serializable, so this branch is taken whenever the key is
                    // present. An absent key yields null.
                    if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)
                    ) {
                        // A stored null passes through the nullable cast. A value of another type
                        // under this key makes the cast throw ClassCastException.
                        bundle.get("sourceEventId") as UUID?
                    } else {
                        throw UnsupportedOperationException(
                            UUID::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
