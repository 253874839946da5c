/*
 * Turns regulars user actions into analytics events and hands each one to the single
 * AnalyticsManager passed in at construction. Page-scoped events (PageEvent or
 * PageAttributesEvent) need a page view UUID, so each method skips them when the UUID is null. The
 * add, remove, remove-all and parameter-change methods also send a RegularActionEvent afterwards,
 * outside that null check, so it is recorded even without a page view. The class keeps no state
 * beyond the manager, so the methods are independent and may be called in any order.
 */
package com.renmero.mobile.android.feature.regulars.analytics

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.regulars.analytics.events.RegularActionEvent
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

class RegularsAnalyticsImpl(private val analyticsManager: AnalyticsManager) : RegularsAnalytics {

    /**
     * The product is identified twice, by productId and by the string inside retailerProductId.
     * With a null uuid the method sends nothing at all.
     */
    override fun trackAddToFeatureModalDisplayed(productItem: ProductItem, uuid: UUID?) {
        if (uuid != null) {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type("ADD_TO_FEATURE_MODAL_DISPLAYED", "A more options was displayed"),
                    attributes = listOf(
                        PageEvent.PageAttribute(
                            type = "productId",
                            value = productItem.productId
                        ),
                        PageEvent.PageAttribute(
                            type = "retailerProductId",
                            value = productItem.retailerProductId.value
                        )
                    )
                )
            )
        }
    }

    /**
     * The page event reuses the PRODUCT_REMOVED_FROM_REGULARS type of a single removal and tells
     * the two apart only by removeAll being "true" here and "false" there. It carries no product
     * attributes, and quantity never reaches it.
     */
    override fun trackAllRegularsRemoved(uuid: UUID?, quantity: Int) {
        analyticsManager.apply {
            if (uuid != null) {
                sendEvent(
                    PageEvent(
                        pageViewId = uuid,
                        type = PageEvent.Type("PRODUCT_REMOVED_FROM_REGULARS", "User removed a product from regulars"),
                        attributes = listOf(
                            PageEvent.PageAttribute(
                                type = "removeAll",
                                value = true.toString()
                            )
                        )
                    )
                )
            }
            // Sent whatever uuid is, so a null uuid with quantity 5 yields just this one event:
            // REMOVE_ALL with regularsCount 5.
            sendEvent(
                RegularActionEvent(
                    action = RegularActionEvent.Action.REMOVE_ALL,
                    regularsCount = quantity
                )
            )
        }
    }

    /**
     * Frequency is sent as the enum constant's name and quantity as its decimal text. For example,
     * quantity 3 becomes the attribute "3".
     */
    override fun trackProductAddedToRegulars(product: ProductItem, quantity: Int, frequency: Regular.Frequency, uuid: UUID?, data: AnalyticsProductListData?) {
        analyticsManager.apply {
            if (uuid != null) {
                sendEvent(
                    PageEvent(
                        pageViewId = uuid,
                        type = PageEvent.Type("PRODUCT_ADDED_TO_REGULARS", "User added a product to regulars"),
                        attributes = listOf(
                            PageEvent.PageAttribute(
                                type = "productId",
                                value = product.productId
                            ),
                            PageEvent.PageAttribute(
                                type = "retailerProductId",
                                value = product.retailerProductId.value
                            ),
                            PageEvent.PageAttribute(
                                type = "addToBasketFrequency",
                                value = frequency.name
                            ),
                            PageEvent.PageAttribute(
                                type = "quantity",
                                value = quantity.toString()
                            )
                        )
                    )
                )
            }
            // Sent even when uuid is null. It passes product.description as the product name and
            // hands data through unchanged, null included.
            sendEvent(
                RegularActionEvent(
                    action = RegularActionEvent.Action.ADD,
                    retailerProductId = product.retailerProductId.value,
                    productName = product.description,
                    quantity = quantity,
                    frequency = frequency.name,
                    productListData = data
                )
            )
        }
    }

    /**
     * Unlike the add path, there are no quantity or frequency parameters, so the action event
     * below reads them from product.regular.
     */
    override fun trackProductRemovedFromRegulars(product: ProductItem, data: AnalyticsProductListData?, uuid: UUID?) {
        analyticsManager.apply {
            if (uuid != null) {
                sendEvent(
                    PageEvent(
                        pageViewId = uuid,
                        type = PageEvent.Type("PRODUCT_REMOVED_FROM_REGULARS", "User removed a product from regulars"),
                        attributes = listOf(
                            PageEvent.PageAttribute(
                                type = "productId",
                                value = product.productId
                            ),
                            PageEvent.PageAttribute(
                                type = "retailerProductId",
                                value = product.retailerProductId.value
                            ),
                            PageEvent.PageAttribute(
                                type = "removeAll",
                                value = false.toString()
                            )
                        )
                    )
                )
            }
            // When the product has no regular, quantity falls back to 0 and frequency to an empty
            // name instead of failing. A regular with quantity 2 reports 2.
            sendEvent(
                RegularActionEvent(
                    action = RegularActionEvent.Action.REMOVE,
                    retailerProductId = product.retailerProductId.value,
                    productName = product.description,
                    quantity = product.regular?.quantity ?: 0,
                    frequency = product.regular?.frequency?.name.orEmpty(),
                    productListData = data
                )
            )
        }
    }

    /**
     * The toast status is sent as its value string, and only when a page view id exists.
     */
    override fun trackToastNotificationDisplayed(uuid: UUID?, status: RegularsAnalytics.ToastNotificationDisplayedStatus) {
        if (uuid != null) {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type("TOAST_NOTIFICATION_DISPLAYED", "A toast notification was displayed"),
                    attributes = listOf(
                        PageEvent.PageAttribute(
                            type = "status",
                            value = status.value
                        )
                    )
                )
            )
        }
    }

    /**
     * regularChange carries the old and new value of the one parameter that changed. The quantity
     * and frequency arguments feed only the action event below, so both are required even when
     * just one of them changed.
     */
    override fun trackRegularParametersChanged(regularChange: RegularsAnalytics.RegularChange, product: ProductItem, quantity: Int, frequency: Regular.Frequency, uuid: UUID?, data: AnalyticsProductListData?) {
        analyticsManager.apply {
            if (uuid != null) {
                // The when is used as an expression with no else, so it compiles only while it
                // covers every subtype. A new RegularChange subtype would need its own branch
                // here. A quantity change from 2 to 4 gives previousValue "2" and currentValue
                // "4". A frequency change gives the enum names.
                val attributes = when (regularChange) {
                    is RegularsAnalytics.RegularChange.FrequencyChange -> listOf(
                        PageEvent.PageAttribute(type = "previousValue", value = regularChange.previousValue.name),
                        PageEvent.PageAttribute(type = "currentValue", value = regularChange.currentValue.name)
                    )

                    is RegularsAnalytics.RegularChange.QuantityChange -> listOf(
                        PageEvent.PageAttribute(type = "previousValue", value = regularChange.previousValue.toString()),
                        PageEvent.PageAttribute(type = "currentValue", value = regularChange.currentValue.toString())
                    )
                }

                // The change-specific attributes come first, followed by productId,
                // retailerProductId and the name of the changed parameter.
                sendEvent(
                    PageEvent(
                        pageViewId = uuid,
                        type = PageEvent.Type("REGULARS_PARAMETERS_CHANGED", "User changed a parameter of regular product"),
                        attributes = attributes + listOf(
                            PageEvent.PageAttribute(
                                type = "productId",
                                value = product.productId
                            ),
                            PageEvent.PageAttribute(
                                type = "retailerProductId",
                                value = product.retailerProductId.value
                            ),
                            PageEvent.PageAttribute(
                                type = "parameter",
                                value = regularChange.parameter.name
                            )
                        )
                    )
                )
            }
            // Sent whatever uuid is, as UPDATE, built from the quantity and frequency arguments
            // rather than from regularChange.
            sendEvent(
                RegularActionEvent(
                    action = RegularActionEvent.Action.UPDATE,
                    retailerProductId = product.retailerProductId.value,
                    productName = product.description,
                    quantity = quantity,
                    frequency = frequency.name,
                    productListData = data
                )
            )
        }
    }

    /**
     * The attributes event needs the page view it belongs to, so nothing is sent while uuid is null, as in
     * trackRegularsInTrolleyTotalCount.
     */
    override fun trackRegularsTotalCount(uuid: UUID?, quantity: Int) {
        if (uuid == null) return
        // The attribute value is a list that holds one string, so a quantity of 12 becomes ["12"].
        // The UUID goes into parentId here, not into pageViewId as in PageEvent.
        analyticsManager.sendEvent(
            PageAttributesEvent(
                attributes = listOf(
                    PageAttributesEvent.Attribute(
                        type = PageAttributesEvent.Attribute.Type.REGULARS_TOTAL_COUNT,
                        value = listOf(quantity.toString())
                    )
                ),
                parentId = uuid
            )
        )
    }

    /**
     * Sends the same productId and retailerProductId pair as trackAddToFeatureModalDisplayed but
     * under a different event type.
     */
    override fun trackAddToRegularsModalDisplayed(product: ProductItem, uuid: UUID?) {
        if (uuid != null) {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = uuid,
                    type = PageEvent.Type("ADD_TO_REGULARS_MODAL_DISPLAYED", "A regulars modal was displayed"),
                    attributes = listOf(
                        PageEvent.PageAttribute(
                            type = "productId",
                            value = product.productId
                        ),
                        PageEvent.PageAttribute(
                            type = "retailerProductId",
                            value = product.retailerProductId.value
                        )
                    )
                )
            )
        }
    }

    /**
     * Sends the same event shape as trackRegularsTotalCount but with the
     * REGULARS_IN_TROLLEY_TOTAL_COUNT type. Its if-block behaves the same as that method's early
     * return.
     */
    override fun trackRegularsInTrolleyTotalCount(uuid: UUID?, quantity: Int) {
        if (uuid != null) {
            analyticsManager.sendEvent(
                PageAttributesEvent(
                    attributes = listOf(
                        PageAttributesEvent.Attribute(
                            type = PageAttributesEvent.Attribute.Type.REGULARS_IN_TROLLEY_TOTAL_COUNT,
                            value = listOf(quantity.toString())
                        )
                    ),
                    parentId = uuid
                )
            )
        }
    }
}
