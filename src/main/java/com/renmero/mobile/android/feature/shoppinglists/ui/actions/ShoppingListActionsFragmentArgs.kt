/*
 * Holds the list actions screen's navigation arguments and converts them to and from a Bundle
 * under the keys listId, listName and pageViewId. fromBundle throws if any key is missing, or if
 * listId or listName holds null, while pageViewId may hold null. toBundle always writes all three
 * keys, including a null pageViewId. Because of that, a bundle made by toBundle passes
 * fromBundle's presence checks and round-trips to an equal object.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.ListReference
import java.io.Serializable
import java.util.UUID

/**
 * Args for [ShoppingListActionsFragment].
 */
data class ShoppingListActionsFragmentArgs(
    val listId: ListReference,
    val listName: String,
    val pageViewId: UUID?,
) : NavArgs {

    @Suppress("unused")
    companion object {

        @Suppress("ComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListActionsFragmentArgs {
            // The class loader must be set before reading so the Parcelable or Serializable
            // ListReference resolves to the app's class.
            bundle.classLoader = ShoppingListActionsFragmentArgs::class.java.classLoader
            val listId: ListReference
            if (bundle.containsKey("listId")) {
                if (Parcelable::class.java.isAssignableFrom(ListReference::class.java) ||
                    Serializable::class.java.isAssignableFrom(ListReference::class.java)
                ) {
                    // A present key holding null fails here, because the cast result is nullable
                    // and the elvis throws.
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
                // There is no default value, so a missing listId aborts the whole parse.
                throw IllegalArgumentException(
                    "Required argument \"listId\" is missing and does " +
                        "not have an android:defaultValue",
                )
            }

            val listName: String
            if (bundle.containsKey("listName")) {
                // getString yields null both for a stored null and for a non-String value, and
                // both cases throw.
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

            // The key is required, but its value is nullable. A stored null becomes a null
            // pageViewId instead of an error.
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

            // The constructor is called only after all three checks have passed.
            return ShoppingListActionsFragmentArgs(listId, listName, pageViewId)
        }
    }

    @Suppress("DuplicatedCode")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both would be written
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ListReference::class.java)) {
            bundle.putParcelable("listId", this.listId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ListReference::class.java)) {
            bundle.putSerializable("listId", this.listId as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ListReference::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum.",
            )
        }
        // listName is non-null here, so fromBundle's null check on this key cannot fail for
        // bundles built by this method.
        bundle.putString("listName", this.listName)
        // java.util.UUID implements Serializable but not Parcelable, so the putSerializable branch
        // is the one taken.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            bundle.putParcelable("pageViewId", this.pageViewId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            // A null pageViewId is still written under its key. For example, with pageViewId null,
            // fromBundle finds the key, reads null and accepts it, instead of throwing that the
            // key is missing.
            bundle.putSerializable("pageViewId", this.pageViewId as Serializable?)
        } else {
            throw UnsupportedOperationException(
                "${UUID::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum.",
            )
        }
        // The returned bundle is a new instance each call, so callers may modify it without
        // affecting these arguments.
        return bundle
    }
}
