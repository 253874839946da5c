/*
 * Routes the order-details list's user actions to the view model, the hosting fragment and a few
 * helpers. Most handlers do one of three things: send analytics through the view model, push a
 * one-shot Event onto eventLiveData for the fragment to act on, or rewrite stateLiveData in place.
 * The fragment's pageViewId is read at call time and may be null, so some handlers skip tracking
 * or make a random UUID instead. Three handlers share one private add-to-basket tracking call, and
 * the cancel handler builds a confirmation dialog on the fragment's context.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.accessibility.withDigitSpacing
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import app.orderdetails.ui.DismissOnClickListener
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.model.ExpandItemsState
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItemType
import com.renmero.mobile.android.lib.order.domain.mapper.CardOrderStatusMapper
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.Status
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import java.util.UUID

internal class OrderDetailsEpoxyControllerCallbacks(
    val productFragment: OrderDetailsFragment,
    val orderDetailsViewModel: OrderDetailsViewModel,
    val pharmacyBadgeAction: PharmacyBadgeAction,
    val cardOrderStatusMapper: CardOrderStatusMapper
) : OrderDetailsEpoxyController.Callbacks {

    /**
     * The text is shown as given, and the link itself is never opened here.
     */
    override fun onLinkClicked(timeRestrictedToastText: String) {
        orderDetailsViewModel.showMessage(timeRestrictedToastText)
    }

    /**
     * Only upcoming orders, meaning PICKING or FUTURE, report a card impression. Any other status
     * is ignored.
     */
    override fun onOrderPlaced(placedOrder: PlacedOrder) {
        // The card status sent to analytics comes from the mapper, which gets the order's status,
        // edit flag and tracking. The raw status value is not sent.
        if (placedOrder.status == Status.PICKING || placedOrder.status == Status.FUTURE) {
            orderDetailsViewModel.onCardImpression(
                CardImpressionInfo(
                    cardTypeValue = "upcomingOrderCard",
                    orders = listOf(placedOrder.orderReference.value),
                    status = cardOrderStatusMapper.toCardOrderStatus(
                        status = placedOrder.status,
                        isEditing = placedOrder.isUnderEdit,
                        tracking = placedOrder.orderTracking
                    ),
                    isOrderEditable = placedOrder.isEditable
                )
            )
        }
    }

    override fun onCancelOrderClicked() {
        openCancelOrderDialog()
    }

    /**
     * A tap on the product and a tap on its card both report an impression at the same position,
     * and only the hasImage flag tells them apart.
     */
    override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
        orderDetailsViewModel.onProductImpressionAt(position, product, hasImage = false)
    }

    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
        orderDetailsViewModel.onProductImpressionAt(position, product, hasImage = true)
        // Only a card click also asks the view model to load alternatives for the tapped product
        // id.
        orderDetailsViewModel.loadAlternatives(productId)
    }

    override fun onPromotionClicked(
        productItem: ProductItem,
        promotionReference: PromotionReference?,
        position: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?
    ) {
        // Without a promotion there is nothing to open.
        promotionReference ?: return
        // Both references are needed, so a promotion with no retailer reference is ignored.
        retailerPromotionReference ?: return
        // The event id is built only when the fragment has a page view id. Without one,
        // ShowPromotions is still sent, with a null id.
        val productEventId = productFragment.pageViewId?.let { pageViewId ->
            orderDetailsViewModel.createProductEventId(
                position = position,
                productItem = productItem,
                promotionReference = promotionReference,
                retailerPromotionReference = retailerPromotionReference,
                productListName = productListName,
                pageViewId = pageViewId
            )
        }
        orderDetailsViewModel.eventLiveData.value = Event(
            OrderDetailsEvent.ShowPromotions(
                promotionReference,
                productItem.promotionTypeOf(),
                productEventId
            )
        )
    }

    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
        // Opening the product is tracked only when a page view id exists. The bottom sheet is
        // shown either way.
        productFragment.pageViewId?.let { pageViewId ->
            orderDetailsViewModel.trackProductOpened(product, pageViewId)
        }
        orderDetailsViewModel.eventLiveData.value = Event(
            OrderDetailsEvent.ShowProductBottomSheet(product, analyticsData)
        )
    }

    /**
     * The expanded set is rebuilt with the item type added and copied into the state. If the state
     * or its expandItemsState is null, the state is written back unchanged.
     */
    override fun onGroupExpand(itemType: OrderItemType) {
        val stateLiveData = orderDetailsViewModel.stateLiveData
        stateLiveData.value = stateLiveData.value?.let { state ->
            state.copy(
                expandItemsState = state.expandItemsState?.let { expandItemsState ->
                    ExpandItemsState(expandItemsState.expandedItemTypes + itemType)
                }
            )
        }
    }

    /**
     * A null impression means there is nothing to report, so the visibility change is dropped.
     */
    override fun onProductInfoSelected(impression: ProductInfo?, visible: Boolean) {
        impression?.let { orderDetailsViewModel.onProductImpression(it, visible) }
    }

    override fun onDismissed() {
        orderDetailsViewModel.showNotifications()
    }

    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        // The list name is null when the analytics data has no product list.
        orderDetailsViewModel.trackProductClick(product, position, analyticsData.analyticsProductList?.listName)
        // This uses postValue, unlike the other handlers here, so the navigation is delivered on a
        // later main-thread pass. If several values are posted before that pass runs, only the
        // last one arrives.
        orderDetailsViewModel.eventLiveData.postValue(
            Event(OrderDetailsEvent.NavigateToProductDetails(position, product, analyticsData))
        )
    }

    /**
     * A quantity change counts as viewing the product at that position, and it also hides
     * notifications.
     */
    override fun onQuantityChanged(product: ProductItem, position: Int) {
        orderDetailsViewModel.onProductViewed(product, position)
        orderDetailsViewModel.hideNotifications()
    }

    override fun onTrackingEvent(url: String) {
        url?.let { orderDetailsViewModel.eventLiveData.value = Event(OrderDetailsEvent.NavigateToRefunds(it)) }
    }

    override fun onCopyText(text: String) {
        // The page view id is read once, and the copy still happens when it is null. Only the
        // page-view tracking is skipped.
        val pageViewId = productFragment.pageViewId
        text?.let {
            pageViewId?.let { orderDetailsViewModel.trackPageViewed(it) }
            orderDetailsViewModel.copyToClipboardUseCase.invoke("ORDER_REF", it)
            // One order-number template is filled twice. The plain text is displayed, and the
            // spoken version, made with withDigitSpacing, is handed to the pronunciation factory
            // as the alternate reading.
            val displayText = orderDetailsViewModel.resources.getString(R.string.common_order_number_template, it)
            val spokenText = orderDetailsViewModel.resources.getString(R.string.common_order_number_template, it.withDigitSpacing())
            val pronunciationText = orderDetailsViewModel.alternatePronunciationStringFactory.create(spokenText, displayText)
            orderDetailsViewModel.showCopyFallbackMessage(pronunciationText)
        }
    }

    override fun onLinkClick(collectionCode: String) {
        // setValue delivers to active observers right away, so the code UI event always comes
        // before the availability event.
        with(orderDetailsViewModel.eventLiveData) {
            value = Event(OrderDetailsEvent.ShowClickAndCollectCodeUi)
            // An empty code is reported as unavailable. Any other value is passed on inside
            // ClickAndCollectCodeAvailable.
            if (collectionCode.isNullOrEmpty()) {
                value = Event(OrderDetailsEvent.ClickAndCollectCodeUnavailable)
            } else {
                value = Event(OrderDetailsEvent.ClickAndCollectCodeAvailable(collectionCode))
            }
        }
    }

    /**
     * This call and the substitute and details handlers track the same add: this build's tracking has
     * no field for the line's list position (-1 here) and takes a non-null addedByFunction.
     */
    override fun onAddToBasketClicked(product: ProductItem, sourceName: String, analyticsData: AnalyticsProductListData) {
        trackAdd(product, sourceName, analyticsData)
    }

    override fun onAlternativesRequested() {
        // When the fragment has no page view id, a fresh random UUID is used, so repeated calls
        // then get different values. requireActivity throws if the fragment is not attached.
        pharmacyBadgeAction.launchPharmacyBadge(
            deliveryExpiry = productFragment.pageViewId ?: UUID.randomUUID(),
            hostActivity = productFragment.requireActivity()
        )
    }

    override fun onSubstituteSelected(position: Int, product: ProductItem, sourceName: String, analyticsData: AnalyticsProductListData) {
        trackAdd(product, sourceName, analyticsData)
    }

    /**
     * This mirrors onGroupExpand but removes the type. With a null state or a null
     * expandItemsState, nothing changes.
     */
    override fun onGroupCollapse(itemType: OrderItemType) {
        val stateLiveData = orderDetailsViewModel.stateLiveData
        stateLiveData.value = stateLiveData.value?.let { state ->
            state.copy(
                expandItemsState = state.expandItemsState?.let { expandItemsState ->
                    ExpandItemsState(expandItemsState.expandedItemTypes - itemType)
                }
            )
        }
    }

    override fun onPageChanged(position: Int) {
        orderDetailsViewModel.eventLiveData.value = Event(OrderDetailsEvent.ScrollToPosition(position))
    }

    override fun onReceiptClick() {
        // The receipt is fetched only once order details have loaded, so a click before that does
        // nothing.
        val state = orderDetailsViewModel.stateLiveData.value
        if (state != null && state.orderDetails != null) {
            val appSchedulers = orderDetailsViewModel.appSchedulers
            // The use case runs on the io scheduler and its result comes back on the main thread.
            // Success goes to onReceiptLoaded and any error goes to onReceiptLoadFailed.
            val disposable = orderDetailsViewModel.getOrderReceiptUseCase(
                orderDetailsViewModel.orderReference
            )
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(orderDetailsViewModel::onReceiptLoaded, orderDetailsViewModel::onReceiptLoadFailed)
            // The subscription is handed to the view model, so the callbacks class keeps no
            // reference to it.
            orderDetailsViewModel.addDisposable(disposable)
        }
    }

    override fun onProductDetailsClicked(product: ProductItem, sourceName: String, analyticsData: AnalyticsProductListData) {
        trackAdd(product, sourceName, analyticsData)
    }

    /**
     * Every path records a single-unit add to the basket with FOP action type on the ORDER page.
     * sourceName fills both the section and the title.
     */
    private fun trackAdd(product: ProductItem, sourceName: String, analyticsData: AnalyticsProductListData) {
        orderDetailsViewModel.basketManager.trackAddRemoveProduct(
            pageId = PageId.ORDER,
            basketId = productFragment.pageViewId ?: UUID.randomUUID(),
            product = product,
            includeInBasket = true,
            quantity = 1,
            addedByFunction = AddedByFunction.INPUT_QUANTITY,
            addedFromSection = sourceName,
            addedFromTitle = sourceName,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
            isFromList = false
        )
    }

    override fun onRemoveClicked() {
        orderDetailsViewModel.dismissNotifications()
    }

    /**
     * requireContext throws if the fragment is detached. The confirm button runs a
     * BasketCheckoutAction built from the fragment and these callbacks, and the cancel button uses
     * DismissOnClickListener.
     */
    private fun openCancelOrderDialog() = AlertDialog.Builder(productFragment.requireContext())
        .setTitle(productFragment.getString(R.string.order_details_cancel_dialog_title))
        .setMessage(productFragment.getString(R.string.order_details_cancel_dialog_description))
        .setPositiveButton(
            productFragment.getString(R.string.order_details_cancel_dialog_action),
            BasketCheckoutAction(productFragment, this)
        )
        .setNegativeButton(productFragment.getString(R.string.common_cancel), DismissOnClickListener)
        .show()
}
