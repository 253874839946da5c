/*
 * Models a user adding or removing a product from favorites as an analytics event that can be
 * reported to both Firebase and Salesforce. For Firebase it becomes a generic event bundle.
 * Equality and hashing depend only on the favorite flag and the product reference, so two events
 * for the same product and direction compare equal.
 */
package com.renmero.mobile.android.lib.favorites.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

class ProductFavoriteEvent(
    val retailerProductId: RetailerProductReference,
    val isFavorite: Boolean,
) : Event(),
    FirebaseReportable,
    SalesforceReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // For example, isFavorite true gives eventAction ManualAddToFavorites, and false gives
        // ManualRemoveFromFavorites.
        val action = if (isFavorite) "ManualAddToFavorites" else "ManualRemoveFromFavorites"
        val bundle = bundleOf(
            "eventCategory" to "Favorites",
            "eventAction" to action,
            "eventLabel" to retailerProductId.value,
        )

        return FirebaseAnalyticsEvent(bundle, "universal_analytics_event")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFavoriteEvent) return false
        if (isFavorite != other.isFavorite) return false
        return retailerProductId == other.retailerProductId
    }

    /**
     * Combines the flag hash and the product value hash with the usual 31 multiplier.
     */
    override fun hashCode(): Int = isFavorite.hashCode() * 31 + retailerProductId.value.hashCode()

    override fun toString(): String =
        "ProductFavoriteEvent(isFavorite=$isFavorite, retailerProductId=$retailerProductId)"
}
