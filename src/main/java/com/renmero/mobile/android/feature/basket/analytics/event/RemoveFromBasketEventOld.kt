/*
 * Builds the Firebase "remove_from_cart" event for one product taken out of the basket. The
 * product's fields go into a single item bundle, which is wrapped in a one-element array under
 * "items" in the payload bundle. The payload also carries the screen name, the removal type and,
 * only when present, the backend id. The class is also marked as Salesforce reportable.
 */
package com.renmero.mobile.android.feature.basket.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import org.joda.money.Money

data class RemoveFromBasketEventOld(
    val pageId: PageId,
    val backendGeneratedId: String?,
    val retailerProductId: RetailerProductReference,
    val name: String?,
    val quantity: Long,
    val price: Money?,
    val variant: String?,
    val brand: String?,
    val productIndex: Int,
    val removeFromCartType: AddRemoveProductActionType,
) : Event(), SalesforceReportable, FirebaseReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val productItems =
            Bundle().apply {
                putString("item_id", retailerProductId.value)
                // A missing name is sent as an empty string rather than being left out; a long one is cut
                // to the configured length.
                putString("item_name", name?.take(services.configProxy.getConfigValue()) ?: "")
                putString("item_brand", brand ?: "")
                putLong("quantity", quantity)
                putString("item_variant", variant ?: "")

                val price = price
                if (price != null) {
                    putString("currency", price.currencyUnit.code)
                    putDouble("price", price.amount.toDouble())
                    // The value is unit price times quantity as a Double, for example 2.50 times 3
                    // gives 7.5.
                    putDouble("value", price.amount.toDouble() * quantity)
                }

                // A negative index is treated as "no position", so for example -1 leaves the index
                // key out instead of sending it.
                if (productIndex >= 0) {
                    putInt("index", productIndex)
                }
            }

        val productDataArray = arrayOf(productItems)

        val data =
            Bundle().apply {
                putParcelableArray("items", productDataArray)
                // The extra action key is added only when the whole basket is being cleared; other
                // removal types send just the type below.
                if (removeFromCartType == AddRemoveProductActionType.REMOVE_EVERYTHING_FROM_BASKET) {
                    putString("action", "RemoveEverythingFromBasket")
                }

                putString("screen_name", pageId.value)
                // The checkout walk screen key is left out when backendGeneratedId is null.
                backendGeneratedId?.let { putString("checkout_walk_screen", it) }
                putString("removeFromCartType", removeFromCartType.value)
            }
        return FirebaseAnalyticsEvent(
            payload = data,
            eventName = "remove_from_cart",
        )
    }
}
