/*
 * Holds the navigation arguments for the order details screen and converts them to and from a
 * Bundle. toBundle checks at runtime whether each object type is Parcelable or Serializable and
 * writes it with the matching put call, and fromBundle reads values back under the same string
 * keys. orderRef and isExternal are required, while sourcePageViewId and source fall back to null.
 * The keys used in the two methods must stay identical for a bundle to round-trip.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.JvmStatic

data class OrderDetailsFragmentArgs(
    val orderRef: OrderReference,
    val isExternal: Boolean,
    val sourcePageViewId: UUID? = null,
    val source: PageViewEvent.Source? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderReference::class.java)) {
            result.putParcelable("orderRef", this.orderRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderReference::class.java)) {
            result.putSerializable("orderRef", this.orderRef as Serializable)
        } else {
            throw UnsupportedOperationException(
                OrderReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isExternal", this.isExternal)
        // java.util.UUID is Serializable and not Parcelable, so this always takes the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("sourcePageViewId", this.sourcePageViewId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            // A null id is still written under its key, so fromBundle finds the key and reads back
            // null.
            result.putSerializable("sourcePageViewId", this.sourcePageViewId as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // The class loader is set before any read, because the bundle needs it to unmarshal
            // custom Parcelable or Serializable values.
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("orderRef")) {
                throw IllegalArgumentException(
                    "Required argument \"orderRef\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(OrderReference::class.java) &&
                !Serializable::class.java.isAssignableFrom(OrderReference::class.java)
            ) {
                throw UnsupportedOperationException(
                    OrderReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null fails here, because orderRef is non-null.
            val orderRef = bundle.get("orderRef") as OrderReference?
                ?: throw IllegalArgumentException(
                    "Argument \"orderRef\" is marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("isExternal")) {
                throw IllegalArgumentException(
                    "Required argument \"isExternal\" is missing and does not have an android:defaultValue"
                )
            }
            // getBoolean runs only after the key check, because it would quietly return false for
            // a missing key.
            val isExternal = bundle.getBoolean("isExternal")
            val sourcePageViewId: UUID?
            if (bundle.containsKey("sourcePageViewId")) {
                if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    throw UnsupportedOperationException(
                        UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value gives null, the same result as a missing
                // key.
                sourcePageViewId = bundle.get("sourcePageViewId") as UUID?
            } else {
                sourcePageViewId = null
            }
            var source: PageViewEvent.Source? = null
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PageViewEvent.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // As with the id, source stays null when the key is absent or holds null.
                source = bundle.get("source") as PageViewEvent.Source?
            }
            return OrderDetailsFragmentArgs(orderRef, isExternal, sourcePageViewId, source)
        }
    }
}
