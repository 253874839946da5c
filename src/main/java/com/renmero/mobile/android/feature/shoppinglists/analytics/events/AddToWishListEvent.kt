/*
 * Builds the analytics event reported when a product is added to a wishlist. The event carries the
 * list type, the product, and where the product sat in its list. buildEvent turns these into an
 * add_to_wishlist event. Only the type sits at the top level of the payload, and the product
 * fields go in a single bundle inside the items list.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class AddToWishListEvent(
    val listType: WishlistType,
    val item: WishlistItem,
    val analyticsProductListData: AnalyticsProductListData,
) : Event(), FirebaseReportable {

    private companion object {
        private object Keys {
            const val TYPE = "type"
            const val ITEM_ID = "item_id"
            const val ITEM_NAME = "item_name"
            const val ITEM_LIST_NAME = "item_list_name"
            const val INDEX = "index"
            const val QUANTITY = "quantity"
            const val ITEMS = "items"
        }
    }

    /**
     * services is not used here. The quantity is always 1. The list name is null when
     * analyticsProductList is null, and bundleOf stores that null under its key.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            eventName = "add_to_wishlist",
            payload = bundleOf(
                Keys.TYPE to listType.analyticsName,
                Keys.ITEMS to arrayListOf(
                    bundleOf(
                        Keys.ITEM_ID to item.retailerProductId,
                        Keys.ITEM_NAME to item.productName,
                        Keys.ITEM_LIST_NAME to analyticsProductListData.analyticsProductList?.listName,
                        Keys.INDEX to analyticsProductListData.productIndex,
                        Keys.QUANTITY to 1,
                    ),
                ),
            ),
        )
    }
}
