/*
 * Builds a Firebase "add_to_cart" event for a single product using an older layout. Item fields
 * sit in one inner Bundle, while screen, list and action fields sit on the outer event bundle.
 * Unlike AddToBasketEvent, a missing name, brand or variant is sent as an empty string. The class
 * also declares FacebookReportable directly, alongside the interfaces it inherits from
 * BaseAddToBasket.
 */
package com.renmero.mobile.android.service.analytics.events.addtobasket

import android.os.Bundle

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.reporters.facebook.FacebookReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

import org.joda.money.Money

@Deprecated("will be replaced with new implementation")
data class AddToBasketEventOld(
    val pageId: PageId,
    val backendGeneratedId: String?,
    val retailerProductId: RetailerProductReference,
    val name: String?,
    val quantity: Long,
    val price: Money?,
    val variant: String?,
    val brand: String?,
    val productListName: String?,
    val customerId: String?,
    val productIndex: Int,
    val ordersCountForLast90Days: Int?,
    val hasActiveSubscription: Boolean,
    val addToCartType: AddRemoveProductActionType
) : BaseAddToBasket(
    pageId,
    retailerProductId
), FirebaseReportable, FacebookReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val params = Bundle()
        params.putString("item_id", retailerProductId.value)
        // A missing name is sent as an empty string; a present one is cut to the remote config's
        // length.
        params.putString("item_name", name?.take(services.configProxy.getConfigValue()) ?: "")
        params.putString("item_brand", brand ?: "")
        // Quantity is always sent, even when there is no price.
        params.putLong("quantity", quantity)
        params.putString("item_variant", variant ?: "")
        // Currency, price and value are all left out together when price is null. Example: an amount
        // of 2.5 at quantity 3 gives value 7.5.
        if (price != null) {
            params.putString("currency", price.currencyUnit.code)
            params.putDouble("price", price.amount.toDouble())
            params.putDouble("value", price.amount.toDouble() * quantity.toDouble())
        }
        // A negative productIndex leaves index out. Zero and above are sent as they are.
        if (productIndex >= 0) {
            params.putInt("index", productIndex)
        }
        val eventBundle = Bundle()
        // The items array always holds exactly this one product bundle.
        eventBundle.putParcelableArray("items", arrayOf(params))
        // The action key is added only for ADD_EVERYTHING_FROM_ORDER_DETAILS. Every other type is
        // identified only through the addToCartType key below.
        if (addToCartType == AddRemoveProductActionType.ADD_EVERYTHING_FROM_ORDER_DETAILS) {
            eventBundle.putString("action", "AddEverythingFromOrderDetail")
        }
        eventBundle.putString("screen_name", pageId.value)
        if (productListName != null) {
            eventBundle.putString("item_list_name", productListName)
        }
        // When backendGeneratedId is present, it is sent under the checkout_walk_screen key.
        if (backendGeneratedId != null) {
            eventBundle.putString("checkout_walk_screen", backendGeneratedId)
        }
        // addToCartType is written for every event, including the order-details case that also
        // gets the action key.
        eventBundle.putString("addToCartType", addToCartType.value)
        return FirebaseAnalyticsEvent(eventBundle, "add_to_cart")
    }
}
