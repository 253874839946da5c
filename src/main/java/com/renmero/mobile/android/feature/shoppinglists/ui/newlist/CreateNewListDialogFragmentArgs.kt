/*
 * Carries the create-new-list dialog's arguments through a Bundle for navigation. toBundle writes
 * the optional product under "product" and the page view id under "pageViewId", choosing
 * Parcelable or Serializable storage by each declared type. fromBundle reads them back. It
 * defaults the product to null when its key is absent but throws when the "pageViewId" key is
 * missing. A stored null value for that key is still accepted.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo

import java.io.Serializable
import java.util.UUID

data class CreateNewListDialogFragmentArgs(
    val pageViewId: UUID?,
    val product: DisplayedProductInfo? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the value, so a null product is still written
        // under its key and later read back as null.
        if (Parcelable::class.java.isAssignableFrom(DisplayedProductInfo::class.java)) {
            result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DisplayedProductInfo::class.java)) {
            result.putSerializable("product", this.product as Serializable?)
        }
        // UUID implements Serializable but not Parcelable, so the second branch runs and the id is
        // stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("pageViewId", this.pageViewId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("pageViewId", this.pageViewId as Serializable?)
        } else {
            // Unreachable for UUID, since it is Serializable; it only guards a type that is
            // neither.
            throw UnsupportedOperationException(
                    UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        fun fromBundle(bundle: Bundle): CreateNewListDialogFragmentArgs {
            // Setting this module's class loader lets the bundle rebuild stored values of this
            // module's classes, such as the product, when it unparcels them.
            bundle.setClassLoader(CreateNewListDialogFragmentArgs::class.java.classLoader)
            val __product : DisplayedProductInfo?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(DisplayedProductInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(DisplayedProductInfo::class.java)) {
                    __product = bundle.get("product") as DisplayedProductInfo?
                } else {
                    throw UnsupportedOperationException(DisplayedProductInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product = null
            }
            // Only the key's presence is required, so a bundle holding "pageViewId" mapped to null
            // passes and yields a null pageViewId.
            if (!bundle.containsKey("pageViewId")) {
                throw IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue")
            }
            val __pageViewId : UUID?
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                __pageViewId = bundle.get("pageViewId") as UUID?
            } else {
                throw UnsupportedOperationException(UUID::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A bundle holding only "pageViewId" gives product = null, the same as the constructor
            // default.
            return CreateNewListDialogFragmentArgs(pageViewId = __pageViewId, product = __product
            )
        }
    }
}
