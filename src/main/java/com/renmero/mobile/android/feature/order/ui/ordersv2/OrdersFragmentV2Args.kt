/*
 * Rebuilds this screen's navigation arguments from a Bundle using the static fromBundle. The three
 * keys are read in turn, and a missing key leaves its field null. For a key that is present, the
 * code checks that the target type implements Parcelable or Serializable, then casts the stored
 * value to it. If the check fails, it throws UnsupportedOperationException instead.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.UUID

/**
 * All three fields are nullable, so leaving an argument out of the bundle never fails
 * construction.
 */
data class OrdersFragmentV2Args(val orderRef: OrderReference?, val source: PageViewEvent.Source?, val sourceEventId: UUID?) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersFragmentV2Args {
            // Points the bundle at this class's loader so that Parcelable values stored in it can
            // be unmarshalled when read.
            bundle.classLoader = OrdersFragmentV2Args::class.java.classLoader
            val orderRef = if (bundle.containsKey("orderRef")) {
                // The check tests the class, not the stored value, so it gives the same answer on
                // every call. A key that holds null still yields null through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(OrderReference::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderReference::class.java)
                ) {
                    bundle.get("orderRef") as OrderReference?
                } else {
                    throw UnsupportedOperationException(OrderReference::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val source = if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java) ||
                    Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)
                ) {
                    bundle.get("source") as PageViewEvent.Source?
                } else {
                    throw UnsupportedOperationException(PageViewEvent.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            var sourceEventId: UUID? = null
            if (bundle.containsKey("sourceEventId")) {
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                    Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    sourceEventId = bundle.get("sourceEventId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // For example, a bundle holding only sourceEventId gives args with orderRef and source
            // set to null and that UUID.
            return OrdersFragmentV2Args(orderRef, source, sourceEventId)
        }
    }
}
