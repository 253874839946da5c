/*
 * Carries the orders screen's three optional navigation arguments (an order reference, a page-view
 * source and a source event id) and converts them to and from a Bundle. toBundle writes each value
 * under a fixed key, and fromBundle reads the same keys back. The two methods must therefore use
 * identical key strings.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.UUID

data class OrdersFragmentArgs(
    val orderRef: OrderReference? = null,
    val source: PageViewEvent.Source? = null,
    val sourceEventId: UUID? = null
) : NavArgs {
    /** The arguments under the keys fromBundle reads; a null one is put as null. */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("orderRef", orderRef)
        putSerializable("source", source)
        putSerializable("sourceEventId", sourceEventId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
            // The Bundle is given this class's class loader so that the OrderReference parcelable
            // and the serializable values can be resolved when it is unparcelled.
            bundle.setClassLoader(OrdersFragmentArgs::class.java.classLoader)
            val __orderRef : OrderReference?
            if (bundle.containsKey("orderRef")) {
                // This check depends only on the declared type, so it gives the same answer on
                // every call. The cast below returns null for a stored null and throws
                // ClassCastException if the key holds a value of another type.
                if (Parcelable::class.java.isAssignableFrom(OrderReference::class.java) || Serializable::class.java.isAssignableFrom(OrderReference::class.java)) {
                    __orderRef = bundle.get("orderRef") as OrderReference?
                } else {
                    throw UnsupportedOperationException(OrderReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __orderRef = null
            }
            val __source : PageViewEvent.Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java) || Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
                    __source = bundle.get("source") as PageViewEvent.Source?
                } else {
                    throw UnsupportedOperationException(PageViewEvent.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = null
            }
            val __sourceEventId : UUID?
            if (bundle.containsKey("sourceEventId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) || Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __sourceEventId = bundle.get("sourceEventId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sourceEventId = null
            }
            // A key that is present but holds null yields the same result as a missing key, so the
            // round trip through toBundle keeps nulls as nulls.
            return OrdersFragmentArgs(__orderRef, __source, __sourceEventId)
        }
    }
}
