/*
 * Builds the PageEvent records sent for user interactions on a page. Every method is a pure
 * factory: it takes the pageViewId that ties the event to one page view, sets a fixed type name
 * and description, and adds whatever identifiers the interaction needs as named attributes. The
 * object holds no state, so the factories can be called in any order and from any caller.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import java.util.UUID

@StabilityInferred(parameters = 1)
object PageEventMapper {
    /**
     * The list is identified by the raw value inside its ListReference, reported under the key
     * "listId".
     */
    fun addAllToTrolleyButtonClickedEvent(pageViewId: UUID, listId: ListReference) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "ADD_ALL_TO_TROLLEY_BUTTON_CLICKED",
            description = "User clicked add all to trolley button",
        ),
        attributes = listOf(PageEvent.PageAttribute("listId", listId.value)),
    )

    /**
     * The status string goes into the "status" attribute unchanged, so callers decide its wording;
     * the type name and description stay the same whatever status is passed.
     */
    fun toastNotificationDisplayedEvent(pageViewId: UUID, status: String) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "TOAST_NOTIFICATION_DISPLAYED",
            description = "User informed about available payment check",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "status",
                value = status,
            ),
        ),
    )

    /**
     * The edit, checkout and change-delivery events share one shape: only the type name and
     * description differ, and each reports the order as OrderReference.value under "orderId".
     */
    fun editOrderButtonClickedEvent(pageViewId: UUID, orderReference: OrderReference) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "EDIT_ORDER_BUTTON_CLICKED",
            description = "User clicked edit order button",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "orderId",
                value = orderReference.value,
            ),
        ),
    )

    fun checkoutOrderButtonClickedEvent(pageViewId: UUID, orderReference: OrderReference) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "CHECKOUT_ORDER_BUTTON_CLICKED",
            description = "User clicked checkout order button",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "orderId",
                value = orderReference.value,
            ),
        ),
    )

    fun changeDeliveryButtonClickedEvent(pageViewId: UUID, orderReference: OrderReference) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "CHANGE_DELIVERY_BUTTON_CLICKED",
            description = "User clicked change delivery button",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "orderId",
                value = orderReference.value,
            ),
        ),
    )

    /**
     * Emits the type name INSTANT_SHOP_MODAL_DISPLAYED and records the caller's userAction string
     * under "userAction", so reports must look for that name to find these events.
     */
    fun norvoLixModalDisplayedEvent(
        pageViewId: UUID,
        userAction: String,
    ) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "INSTANT_SHOP_MODAL_DISPLAYED",
            description = "The instant shop modal is displayed to the user",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "userAction",
                value = userAction,
            ),
        ),
    )

    /**
     * Reports the product by two identifiers as two separate attributes: productId as given, then
     * retailerProductId unwrapped through .value. Here product comes before pageViewId in the
     * parameters, unlike the other factories.
     */
    fun ellipsisClickedEvent(product: ProductItem, pageViewId: UUID) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "ELLIPSIS_CLICKED",
            description = "User clicked the ellipsis on a product front of pack",
        ),
        attributes = listOf(
            PageEvent.PageAttribute(
                type = "productId",
                value = product.productId,
            ),
            PageEvent.PageAttribute(
                type = "retailerProductId",
                value = product.retailerProductId.value,
            ),
        ),
    )

    /**
     * Collapse and expand are a pair that differ only in type; neither passes attributes, so the
     * event carries whatever default PageEvent declares for them.
     */
    fun summaryComponentCollapsedEvent(pageViewId: UUID) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "SUMMARY_COMPONENT_COLLAPSED",
            description = "User collapsed the summary component",
        ),
    )

    fun summaryComponentExpandedEvent(pageViewId: UUID) = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type(
            name = "SUMMARY_COMPONENT_EXPANDED",
            description = "User expanded the summary component",
        ),
    )
}
