/*
 * Declares the analytics events for shopping lists, each tagged with the caller's
 * analyticsSourceId. List events (opened, deleted) take a ListReference, product changes within a
 * list take both the list and the DisplayedProductInfo, and product display and selection events
 * carry no list.
 */
package com.renmero.mobile.android.lib.shoppinglists.analytics

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.DisplayedProductInfo
import com.renmero.mobile.android.core.common.reference.ListReference
import java.util.UUID

interface ShoppingListAnalytics {
    fun trackListOpened(analyticsSourceId: UUID, listReference: ListReference)
    fun trackListDeleted(analyticsSourceId: UUID, listReference: ListReference)
    fun trackProductAdded(analyticsSourceId: UUID, listReference: ListReference, displayedProductInfo: DisplayedProductInfo)
    fun trackProductRemoved(analyticsSourceId: UUID, listReference: ListReference, displayedProductInfo: DisplayedProductInfo)
    fun trackProductDisplayed(analyticsSourceId: UUID, displayedProductInfo: DisplayedProductInfo)
    fun trackProductSelected(analyticsSourceId: UUID, displayedProductInfo: DisplayedProductInfo)
}
