package app

import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.domain.model.ProductItem

/**
 * Marks the product named by the event as in or out of a shopping list; other products are kept
 * as they are.
 */
fun updateListStatus(products: List<ProductItem>, event: ListUpdateEvent): List<ProductItem> =
    products.map { if (event.productId == it.retailerProductId) it.copy(isInList = event.isAdded) else it }
