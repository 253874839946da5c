/*
 * Turns shopping-list UI actions into analytics events and passes them all to one
 * AnalyticsManager. Each track method builds a PageEvent from the caller's source UUID, a fixed
 * type code and a list of attributes made by the private helpers listId and product, so the
 * attribute names match across events. Adding or removing a product sends a second event after the
 * page event, a wishlist event tagged SHOPPING_LIST, built by wishlistItem. No state is kept
 * between calls.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.AddToWishListEvent
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.RemoveFromWishlistEvent
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.WishlistItem
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.WishlistType
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

/**
 * Reports the shopping list actions as page events of the page the action came from; a product put into or taken
 * out of a list is also reported as a wishlist event.
 */
class ShoppingListAnalyticsImpl(private val analyticsManager: AnalyticsManager) : ShoppingListAnalytics {

    override fun trackListOpened(analyticsSourceId: UUID, listReference: ListReference) {
        analyticsManager.sendEvent(PageEvent(analyticsSourceId, PageEvent.Type("LIST_OPENED", "A shopping list was opened"), listOf(listId(listReference))))
    }

    override fun trackListDeleted(analyticsSourceId: UUID, listReference: ListReference) {
        analyticsManager.sendEvent(PageEvent(analyticsSourceId, PageEvent.Type("LIST_DELETED", "A shopping list was deleted"), listOf(listId(listReference))))
    }

    /**
     * Sends two events in this order: a page event with three attributes (listId, productId,
     * retailerProductId), then an AddToWishListEvent with the product's name, retailer ID and
     * display info.
     */
    override fun trackProductAdded(analyticsSourceId: UUID, listReference: ListReference, displayedProductInfo: DisplayedProductInfo) {
        analyticsManager.sendEvent(
            PageEvent(
                analyticsSourceId,
                PageEvent.Type("PRODUCT_ADDED_TO_LIST", "A product was added to a shopping list"),
                listOf(listId(listReference)) + product(displayedProductInfo),
            ),
        )
        analyticsManager.sendEvent(AddToWishListEvent(WishlistType.SHOPPING_LIST, wishlistItem(displayedProductInfo), displayedProductInfo.displayInfo))
    }

    /**
     * Mirrors trackProductAdded: the same three page attributes, then a RemoveFromWishlistEvent
     * built from the same product fields.
     */
    override fun trackProductRemoved(analyticsSourceId: UUID, listReference: ListReference, displayedProductInfo: DisplayedProductInfo) {
        analyticsManager.sendEvent(
            PageEvent(
                analyticsSourceId,
                PageEvent.Type("PRODUCT_REMOVED_FROM_LIST", "A product was removed from a shopping list"),
                listOf(listId(listReference)) + product(displayedProductInfo),
            ),
        )
        analyticsManager.sendEvent(RemoveFromWishlistEvent(WishlistType.SHOPPING_LIST, wishlistItem(displayedProductInfo), displayedProductInfo.displayInfo))
    }

    /**
     * Carries only the two product attributes and no list ID.
     */
    override fun trackProductDisplayed(analyticsSourceId: UUID, displayedProductInfo: DisplayedProductInfo) {
        analyticsManager.sendEvent(
            PageEvent(analyticsSourceId, PageEvent.Type("ADD_TO_LIST_MODAL_DISPLAYED", "The shopping lists of a product were displayed"), product(displayedProductInfo)),
        )
    }

    /**
     * Same attributes as trackProductDisplayed; only the type code differs.
     */
    override fun trackProductSelected(analyticsSourceId: UUID, displayedProductInfo: DisplayedProductInfo) {
        analyticsManager.sendEvent(
            PageEvent(analyticsSourceId, PageEvent.Type("ADD_TO_LIST_CLICKED", "The add to list button of a product was clicked"), product(displayedProductInfo)),
        )
    }

    /**
     * The attribute holds the raw value of the list reference.
     */
    private fun listId(listReference: ListReference) = PageEvent.PageAttribute(type = "listId", value = listReference.value)

    /**
     * Always two attributes in a fixed order, productId then retailerProductId. In the add and
     * remove events they come after the list ID, which gives three entries.
     */
    private fun product(info: DisplayedProductInfo) = listOf(
        PageEvent.PageAttribute(type = "productId", value = info.productId),
        PageEvent.PageAttribute(type = "retailerProductId", value = info.retailerProductId.value),
    )

    /**
     * The product's description is reported as its name, and the retailer product reference is
     * reported as its raw value.
     */
    private fun wishlistItem(info: DisplayedProductInfo) = WishlistItem(productName = info.description, retailerProductId = info.retailerProductId.value)
}
