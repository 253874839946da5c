/*
 * Rebuilds the edit-name dialog's navigation arguments from a Bundle by reading the keys listId,
 * listName and pageViewId in that order. The first failing check throws, so a partly valid bundle
 * never yields an object. All three keys must be present. listId and listName must also hold
 * non-null values, while pageViewId may hold null.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.ListReference
import java.io.Serializable
import java.util.UUID

/**
 * Args for [EditShoppingListDialogFragment].
 */
data class EditShoppingListDialogFragmentArgs(
    val listId: ListReference,
    val listName: String,
    val pageViewId: UUID?,
) : NavArgs {

    @Suppress("unused")
    companion object {

        @Suppress("ComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditShoppingListDialogFragmentArgs {
            // The bundle's class loader is set before any read so that app classes such as
            // ListReference can be unparcelled. Without it, loading a custom Parcelable type from
            // the bundle may fail.
            bundle.classLoader = EditShoppingListDialogFragmentArgs::class.java.classLoader
            val listId: ListReference
            if (bundle.containsKey("listId")) {
                // This checks the declared class, not the stored value, so the answer is the same
                // on every call. If the type were neither Parcelable nor Serializable, reading
                // would be refused outright.
                if (Parcelable::class.java.isAssignableFrom(ListReference::class.java) ||
                    Serializable::class.java.isAssignableFrom(ListReference::class.java)
                ) {
                    // bundle.get returns Any?, so the value is cast to a nullable type first. A
                    // key that is present but holds null is then rejected with
                    // IllegalArgumentException.
                    @Suppress("UNCHECKED_CAST")
                    listId = bundle.get("listId") as ListReference?
                        ?: throw IllegalArgumentException(
                            "Argument \"listId\" is marked as non-null " +
                                "but was passed a null value.",
                        )
                } else {
                    throw UnsupportedOperationException(
                        "${ListReference::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // The argument has no default value, so a missing key fails the whole parse
                // instead of falling back.
                throw IllegalArgumentException(
                    "Required argument \"listId\" is missing and does " +
                        "not have an android:defaultValue",
                )
            }

            val listName: String
            if (bundle.containsKey("listName")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // value of the wrong type ends in the same exception.
                listName = bundle.getString("listName")
                    ?: throw IllegalArgumentException(
                        "Argument \"listName\" is marked as non-null but was passed a null value.",
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"listName\" is missing and does not have " +
                        "an android:defaultValue",
                )
            }

            // Unlike the other two arguments, pageViewId accepts a stored null, but the key itself
            // must still be present.
            val pageViewId: UUID?
            if (bundle.containsKey("pageViewId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    pageViewId = bundle.get("pageViewId") as UUID?
                } else {
                    throw UnsupportedOperationException(
                        "${UUID::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"pageViewId\" is missing and does not " +
                        "have an android:defaultValue",
                )
            }

            // The arguments are passed in declaration order, matching the data class's component
            // order.
            return EditShoppingListDialogFragmentArgs(listId, listName, pageViewId)
        }
    }
}
