/*
 * Builds the analytics event reported when a product is removed from a wishlist. Unlike the add
 * event, every field sits flat in one bundle, under the keys id, name and list.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class RemoveFromWishlistEvent(
    val listType: WishlistType,
    val item: WishlistItem,
    val analyticsProductListData: AnalyticsProductListData,
) : Event(), FirebaseReportable {

    private companion object {
        private object Keys {
            const val INDEX = "index"
            const val QUANTITY = "quantity"
            const val ID = "id"
            const val NAME = "name"
            const val LIST = "list"
            const val TYPE = "type"
        }
    }

    /**
     * services is not used here, and the quantity is always 1. The list entry is null when
     * analyticsProductList is null.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            eventName = "remove_from_wishlist",
            payload = bundleOf(
                Keys.TYPE to listType.analyticsName,
                Keys.ID to item.retailerProductId,
                Keys.NAME to item.productName,
                Keys.LIST to analyticsProductListData.analyticsProductList?.listName,
                Keys.INDEX to analyticsProductListData.productIndex,
                Keys.QUANTITY to 1,
            ),
        )
    }
}
