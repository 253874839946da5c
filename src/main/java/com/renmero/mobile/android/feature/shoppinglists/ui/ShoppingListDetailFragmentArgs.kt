/*
 * Rebuilds the detail screen's navigation argument from a Bundle. fromBundle requires a non-null
 * ListReference stored under "listId" and wraps it in this data class.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.ListReference
import java.io.Serializable

data class ShoppingListDetailFragmentArgs(val listId: ListReference) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListDetailFragmentArgs {
            // The class loader is set before reading so that a Parcelable ListReference can be
            // unmarshalled with this module's classes.
            bundle.classLoader = ShoppingListDetailFragmentArgs::class.java.classLoader
            return if (!bundle.containsKey("listId")) {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            } else {
                // An absent key fails first; a stored null passes the cast and then hits the
                // elvis, throwing IllegalArgumentException.
                val listReference = when {
                    // The check tests the declared class, not the value, so if ListReference
                    // implemented neither interface, every call would throw.
                    Parcelable::class.java.isAssignableFrom(ListReference::class.java) || Serializable::class.java.isAssignableFrom(
                        ListReference::class.java
                    ) -> bundle.get("listId") as ListReference?
                    else -> throw UnsupportedOperationException(
                        ListReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } ?: throw IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.")

                ShoppingListDetailFragmentArgs(listReference)
            }
        }
    }
}
