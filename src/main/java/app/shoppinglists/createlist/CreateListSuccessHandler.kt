/*
 * Handles a successful list creation. It reads the new list id and tracks one list-created
 * analytics event. It then tracks one product-added event for each product the view model holds,
 * and finally publishes the result as a success state. Because the events are tracked first,
 * observers that react to success can count on tracking having already happened.
 */
package app.shoppinglists.createlist

import app.analytics.events2.PageEvent
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.shoppinglists.domain.model.CreateShoppingListResult
import io.reactivex.functions.Consumer

class CreateListSuccessHandler constructor(
    private val viewModel: CreateNewListViewModel
) : Consumer<Any?> {

    override public fun accept(createShoppingListResult: Any?) {
        createShoppingListResult as CreateShoppingListResult
        createShoppingListResult.listId.value.also { listId ->

            with(viewModel) {
                PageEvent(
                    pageViewId = pageViewId,
                    eventName = PageEvent.PageEventType.LIST_CREATED,
                    attributes = setOf(PageEvent.Attribute(PageEvent.Attribute.Type.LIST_ID, listId))
                )
                    .also { analyticsManager.track(it) }

                // Each product gets its own event tagged with the list, product and retailer
                // product ids, so three products lead to four tracked events in total.
                products.forEach { product ->
                    PageEvent(
                        pageViewId = pageViewId,
                        eventName = PageEvent.PageEventType.PRODUCT_ADDED_TO_LIST,
                        attributes = setOf(
                            PageEvent.Attribute(PageEvent.Attribute.Type.LIST_ID, listId),
                            PageEvent.Attribute(PageEvent.Attribute.Type.PRODUCT_ID, product.productId),
                            PageEvent.Attribute(PageEvent.Attribute.Type.RETAILER_PRODUCT_ID, product.retailerProductId.value)
                        )
                    )
                        .also { analyticsManager.track(it) }
                }
                result.value = State.Success(createShoppingListResult)
            }
        }
    }
}
