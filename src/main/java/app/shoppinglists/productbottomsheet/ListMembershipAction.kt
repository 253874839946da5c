/*
 * Success callback for adding a product to a list or removing it. When a page view id is present,
 * it sends one page event through the view model's analytics manager. The event names the change,
 * the list and the product's two ids. With a null id nothing is reported.
 */
package app.shoppinglists.productbottomsheet

import app.analytics.events2.PageEvent
import com.renmero.mobile.android.common.reference.ListReference
import java.util.UUID

internal class ListMembershipAction(
    private val isRemoval: Boolean,
    private val viewModel: ProductInterestViewModel,
    private val listReference: ListReference,
    private val pageViewId: UUID?
) : () -> Unit {
    override fun invoke() {
        pageViewId?.let { pageViewId ->
            val isAdded = !isRemoval
            viewModel.analyticsManager.trackSessionSettings(
                PageEvent(
                    pageViewId = pageViewId,
                    type = if (isAdded) {
                        PageEvent.PageEventType.PRODUCT_ADDED_TO_LIST
                    } else {
                        PageEvent.PageEventType.PRODUCT_REMOVED_FROM_LIST
                    },
                    attributes = listOf(
                        PageEvent.Attribute(
                            type = PageEvent.Attribute.AttributeType.LIST_ID,
                            value = listReference.value
                        ),
                        PageEvent.Attribute(
                            type = PageEvent.Attribute.AttributeType.PRODUCT_ID,
                            value = viewModel.productReferences.productId
                        ),
                        PageEvent.Attribute(
                            type = PageEvent.Attribute.AttributeType.RETAILER_PRODUCT_ID,
                            value = viewModel.productReferences.retailerProductId.value
                        )
                    )
                )
            )
        }
    }
}
