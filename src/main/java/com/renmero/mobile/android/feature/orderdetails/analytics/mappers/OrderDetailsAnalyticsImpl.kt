/*
 * Turns order-details screen actions into analytics events, and each method hands its events to
 * AnalyticsManager.sendEvent. The one exception is createPageViewId, which returns an id from
 * PageViewEventReporterHelper. Most methods build a single PageEvent or mapper-made event from
 * their arguments. trackOrderDetailsLoaded uses a feature flag to choose between a checkout-style
 * cancel event and an older cancelled-order event. The suspend paths trackOrderDetailsPage and
 * trackOrderReorder combine an add-all-to-trolley button event with per-product add-to-basket
 * events, fetching the 90-day order count and active subscription through suspending use cases.
 * The class keeps no mutable state between calls.
 */
package com.renmero.mobile.android.feature.orderdetails.analytics.mappers

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.feature.orderdetails.domain.mapper.OrderDetailsItemMapper
import com.renmero.mobile.android.feature.orderdetails.ui.model.analytics.CancelledOrderCheckoutEventOld
import com.renmero.mobile.android.feature.orderdetails.ui.model.analytics.CopyOrderReferenceEvent
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent.PageAttribute
import com.renmero.mobile.android.service.analytics.events.PageEvent.Type
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.android.service.analytics.events.addtobasket.AddToBasketEventFactory
import com.renmero.mobile.android.service.analytics.events.addtobasket.AddToBasketEventOld
import com.renmero.mobile.android.service.analytics.events.ordercheckout.OrderCheckoutEvent
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import java.util.UUID

/**
 * Takes the concrete use-case implementations in its constructor but stores them only through
 * their interface types, so every later call goes through those interfaces.
 */
internal class OrderDetailsAnalyticsImpl(
    val analyticsManager: AnalyticsManager,
    val orderDetailsItemMapper: OrderDetailsItemMapper,
    val analyticsProductItemMapper: AnalyticsProductItemMapper,
    val timeProvider: TimeProvider,
    val consentedPreferencesStore: ConsentedPreferencesStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
    getActiveSubscription: GetActiveSubscriptionUseCaseImpl,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
) : OrderDetailsAnalytics {
    /**
     * Only isEnabled, execute and getActiveSubscription are called on these three fields.
     */
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    val getOrdersCountForLast90DaysUseCase: GetOrdersCountForLast90DaysUseCase = getOrdersCountForLast90Days
    val getActiveSubscriptionUseCase: GetActiveSubscriptionUseCase = getActiveSubscription

    /**
     * Wraps the arguments in an anonymous PageViewEventProvider and lets the helper produce the
     * id. The helper decides when providePageViewEvent runs; each time it does, it builds a fresh
     * PageViewEvent from the captured arguments, any of which may be null.
     */
    override fun createPageViewId(
        source: PageViewEvent.Source?,
        pageViewId: UUID?,
        parentPageViewId: UUID?,
    ): UUID = pageViewEventReporterHelper.createPageViewId(
        object : PageViewEventProvider {
            // The page is always PageId.ORDER. The incoming pageViewId becomes sourceEventId, so
            // the returned UUID is the helper's, not the one passed in.
            override fun providePageViewEvent() = PageViewEvent(
                pageId = PageId.ORDER,
                source = source,
                sourceEventId = pageViewId,
                parentPageViewId = parentPageViewId,
            )
        },
    )

    /**
     * Sends exactly one event per call. Which kind depends on the GA4_PURCHASE flag, read anew on
     * every call.
     */
    override fun trackOrderDetailsLoaded(
        orderDetails: OrderDetails,
        orderReference: OrderReference,
    ) {
        // Shared by both branches. It is null when either loyalty or loyaltyRedeemed is missing.
        val loyaltyRedeemedAmount = orderDetails.loyalty?.loyaltyRedeemed?.money
        // With the flag on, the result is an OrderCheckoutEvent with CheckoutType.CANCEL_ORDER;
        // with it off, a CancelledOrderCheckoutEventOld.
        val event: Event = if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.GA4_PURCHASE)) {
            val totalValue = orderDetails.placedOrder.totalValue.money
            // Pairs each item's countItems result (as Long) with its product info, then maps each
            // pair to an analytics product. For example, an item counting 3 becomes quantity 3
            // here and -3 in the checkout event below.
            val products = orderDetails.items.map { OrderDetailsItemMapper.countItems(it).toLong() to it.productInfo }.map {
                analyticsProductItemMapper.toAnalyticsProductItem(
                    productItem = it.second,
                    quantity = it.first,
                )
            }
            // Takes the amount of the first summary line with subtype Delivery, or null if there
            // is none. allCharges below still carries every line's amount, so that delivery amount
            // is also present there.
            val orderSummaryDeliveryCost = orderDetails.orderSummary.firstOrNull { it.subType == OrderSummaryLine.SubType.Delivery }?.amount
            // taxDelta becomes null when the order has no tax details.
            val taxBreakdown = orderDetails.taxDetails
            // customerId, ordersCountForLast90Days and deliveryPass are passed as null here, while
            // the add-to-basket events in this class fill the customer id and counts.
            val checkoutEvent = OrderCheckoutEvent(
                orderId = orderReference.value,
                value = totalValue,
                // A cancelled order reports its products with negative quantities
                items = products.map { it.copy(quantity = -it.quantity) },
                deliveryMethod = orderDetails.placedOrder.deliverySlot?.deliveryMethod,
                voucherReferences = orderDetails.vouchers.map { it.id },
                allCharges = orderDetails.orderSummary.map { it.amount },
                deliveryCharge = orderSummaryDeliveryCost,
                checkoutType = CheckoutType.CANCEL_ORDER,
                redeemLoyaltyDelta = loyaltyRedeemedAmount,
                taxDelta = taxBreakdown?.subTotal,
                deliveryStartTime = orderDetails.placedOrder.deliverySlot?.timeWindow?.startTime,
                deliveryEndTime = orderDetails.placedOrder.deliverySlot?.timeWindow?.endTime,
                currentTimeMillis = timeProvider.now().millis,
                customerId = null,
                ordersCountForLast90Days = null,
                deliveryPass = null,
            )
            checkoutEvent
        } else {
            // The old event carries the carrier bag charge and keeps positive quantities. It sends
            // no delivery, voucher or tax data.
            val totalValue = orderDetails.placedOrder.totalValue.money
            val carrierBagPrice = orderDetails.carrierBagCharge?.amount
            // Same product mapping as the flag-on branch; the list is copied into an ArrayList for
            // the old event's constructor.
            val products = orderDetails.items.map { OrderDetailsItemMapper.countItems(it).toLong() to it.productInfo }.map {
                analyticsProductItemMapper.toAnalyticsProductItem(
                    productItem = it.second,
                    quantity = it.first,
                )
            }
            CancelledOrderCheckoutEventOld(
                orderReference = orderReference,
                value = totalValue,
                carrierBagCharge = carrierBagPrice,
                items = ArrayList(products),
                loyaltyDiscount = loyaltyRedeemedAmount,
            )
        }
        // Single send point for whichever event the branch produced.
        analyticsManager.sendEvent(event)
    }

    /**
     * Sends two events for the same pageViewId: a CopyOrderReferenceEvent, then a
     * COPY_ORDER_REFERENCE_CLICKED PageEvent with no attributes.
     */
    override fun trackPageViewed(pageViewId: UUID) {
        analyticsManager.sendEvent(
            CopyOrderReferenceEvent(
                pageViewId = pageViewId,
            ),
        )
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = pageViewId,
                type = Type(
                    name = "COPY_ORDER_REFERENCE_CLICKED",
                    description = "User clicked a copy order reference button",
                ),
                attributes = emptyList(),
            ),
        )
    }

    /**
     * Sends a QR_CODE_FAILURE PageEvent. No attributes argument is passed, so PageEvent's default
     * applies.
     */
    override fun trackPageExited(uuid: UUID) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = uuid,
                type = Type(
                    name = "QR_CODE_FAILURE",
                    description = "QR code failed to display",
                ),
            ),
        )
    }

    /**
     * The Boolean is sent as the text "true" or "false" under the PDFDownloadCompleted attribute
     * of a DOWNLOAD_RECEIPT_BUTTON_CLICKED event.
     */
    override fun trackPageVisibility(
        uuid: UUID,
        isDownloadCompleted: Boolean,
    ) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = uuid,
                type = Type(
                    name = "DOWNLOAD_RECEIPT_BUTTON_CLICKED",
                    description = "User clicked download receipt button",
                ),
                attributes = listOf(
                    PageAttribute(
                        type = "PDFDownloadCompleted",
                        value = isDownloadCompleted.toString(),
                    ),
                ),
            ),
        )
    }

    /**
     * Returns whatever sendEvent returns for the edit-order-button event built by PageEventMapper.
     */
    override fun createOrderEventId(
        pageViewId: UUID,
        orderReference: OrderReference,
    ) = analyticsManager.sendEvent(PageEventMapper.editOrderButtonClickedEvent(pageViewId, orderReference))

    /** The products added to the trolley, counted as an attribute of the page view they were added on. */
    override fun trackAddedProducts(
        products: List<ProductItem>,
        source: UUID,
    ) {
        // The value is the number of list entries, not summed quantities: three ProductItems give
        // "3", and an empty list still sends "0". parentId ties the attribute to the source view.
        analyticsManager.sendEvent(
            PageAttributesEvent(
                attributes = listOf(
                    PageAttributesEvent.Attribute(
                        PageAttributesEvent.Attribute.Type.TOTAL_BASKET_QUANTITY,
                        listOf(products.size.toString()),
                    ),
                ),
                parentId = source,
            ),
        )
    }

    /**
     * Order matters: per-item add-to-basket events go out first, then the button event. The button
     * event is sent even when no item has a positive count.
     */
    override suspend fun trackOrderDetailsPage(
        pageViewId: UUID,
        items: List<OrderDetailsItem>,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean,
        allItems: List<OrderDetailsItem>,
    ) {
        reportOrderDetailItems(items, allItems)
        reportAddAllToTrolleyButtonClicked(pageViewId, unavailableItemsAlertDisplayed, userCompletedAdd)
    }

    /**
     * Passes the product and the UUID straight to PageEventMapper.ellipsisClickedEvent and returns
     * sendEvent's result.
     */
    override fun createProductItemEventId(
        product: ProductItem,
        it: UUID,
    ) = analyticsManager.sendEvent(PageEventMapper.ellipsisClickedEvent(product, it))

    /**
     * Returns the UUID from sendEvent. The position is sent as a string, and promotionReference is
     * unwrapped to its value while retailerPromotionReference is passed as the object. A product
     * without a lead promotion gets an empty promotion name.
     */
    override fun createProductEventId(
        position: Int,
        productItem: ProductItem,
        promotionReference: PromotionReference,
        retailerPromotionReference: RetailerPromotionReference,
        productListName: String,
        pageViewId: UUID,
    ): UUID = analyticsManager.sendEvent(
        SelectItemPromotionClickEvent(
            pageViewId = pageViewId,
            retailerProductId = productItem.retailerProductId,
            productName = productItem.description,
            productId = productItem.productId,
            index = position.toString(),
            promotionReference = promotionReference.value,
            retailerPromotionReference = retailerPromotionReference,
            promotionName = productItem.leadPromotion?.description.orEmpty(),
            list = productListName,
        ),
    )

    /**
     * Sends the summary-component-collapsed page event for this view.
     */
    override fun endTrace(
        pageViewId: UUID,
    ) {
        analyticsManager.sendEvent(PageEventMapper.summaryComponentCollapsedEvent(pageViewId))
    }

    /**
     * Sends one AddToBasketEventOld per item whose countItems result is above zero; items counting
     * zero or less are skipped. productIndex is the item's indexOf position in allItems, so it is
     * the first equal match or -1 if absent. Both use cases are called again for every event sent.
     * For example, with items [A(2), B(0)] and allItems [X, A, B], one event is sent, for A with
     * quantity 2 and productIndex 1.
     */
    suspend fun reportOrderDetailItems(
        items: List<OrderDetailsItem>,
        allItems: List<OrderDetailsItem>,
    ) {
        items.forEach { item ->
            val quantity = OrderDetailsItemMapper.countItems(item)
            if (quantity > 0) {
                analyticsManager.sendEvent(
                    AddToBasketEventOld(
                        pageId = PageId.ORDER,
                        backendGeneratedId = item.productInfo.productId,
                        retailerProductId = item.productInfo.retailerProductId,
                        name = item.productInfo.description,
                        quantity = quantity.toLong(),
                        price = item.productInfo.price.unitCost,
                        variant = item.productInfo.productSize,
                        brand = item.productInfo.brand,
                        productListName = null,
                        customerId = consentedPreferencesStore.consentValue,
                        productIndex = allItems.indexOf(item),
                        ordersCountForLast90Days = getOrdersCountForLast90DaysUseCase.execute(),
                        hasActiveSubscription = getActiveSubscriptionUseCase.getActiveSubscription(),
                        addToCartType = AddRemoveProductActionType.ADD_EVERYTHING_FROM_ORDER_DETAILS,
                    ),
                )
            }
        }
    }

    /**
     * Both flags travel as "true"/"false" string attributes on one
     * ADD_ALL_TO_TROLLEY_BUTTON_CLICKED event.
     */
    fun reportAddAllToTrolleyButtonClicked(
        pageViewId: UUID,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean,
    ) {
        analyticsManager.sendEvent(
            PageEvent(
                pageViewId = pageViewId,
                type = Type(
                    name = "ADD_ALL_TO_TROLLEY_BUTTON_CLICKED",
                    description = "User clicked add all to trolley button",
                ),
                attributes = listOf(
                    PageAttribute(
                        "unavailableItemsAlertDisplayed",
                        unavailableItemsAlertDisplayed.toString(),
                    ),
                    PageAttribute(
                        "userCompletedAdd",
                        userCompletedAdd.toString(),
                    ),
                ),
            ),
        )
    }

    /**
     * Unlike trackOrderDetailsPage, the button event goes first here, and only when a page view id
     * is supplied.
     */
    override suspend fun trackOrderReorder(
        orderReference: OrderReference,
        items: List<OrderDetailsItem>,
        allItems: List<OrderDetailsItem>,
        pageViewId: UUID?,
        unavailableItemsAlertDisplayed: Boolean,
        userCompletedAdd: Boolean,
    ) {
        pageViewId?.let { reportAddAllToTrolleyButtonClicked(it, unavailableItemsAlertDisplayed, userCompletedAdd) }
        // Quantity and position are mapped for every item first. Products whose analytics quantity
        // is zero or less are then dropped, and position still refers to allItems.
        val productsToAdd = items
            .map { item ->
                analyticsProductItemMapper.toAnalyticsProductItem(
                    productItem = item.productInfo,
                    quantity = OrderDetailsItemMapper.countItems(item).toLong(),
                    position = allItems.indexOf(item),
                )
            }
            .filter { it.quantity > 0 }

        // With nothing to add, it returns before the suspending use cases or the factory are
        // called, so no add-to-basket event is sent.
        if (productsToAdd.isEmpty()) {
            return
        }
        // Currency comes from the first entry of items, not of productsToAdd, and is null if any
        // link in that chain is null. Every event the factory returns is sent in list order.
        AddToBasketEventFactory.createAddToBasketEvents(
            orderId = orderReference,
            addToCartType = AddRemoveProductActionType.ADD_EVERYTHING_FROM_ORDER_DETAILS,
            currency = items.firstOrNull()?.productInfo?.price?.rawUnitCost?.currencyUnit,
            items = productsToAdd,
            pageId = PageId.ORDER,
            customerId = consentedPreferencesStore.consentValue,
            ordersCountForLast90Days = getOrdersCountForLast90DaysUseCase.execute(),
            hasActiveSubscription = getActiveSubscriptionUseCase.getActiveSubscription(),
        ).forEach { analyticsManager.sendEvent(it) }
    }

    /**
     * Sends the summary-component-expanded page event for this view.
     */
    override fun trackPageRefreshed(pageViewId: UUID) {
        analyticsManager.sendEvent(PageEventMapper.summaryComponentExpandedEvent(pageViewId))
    }
}
