/*
 * Turns one order's details into a scrolling Epoxy list with a summary card, optional action
 * buttons, a loyalty card, an order-reference card and product tiles. Each call to setData with a
 * page view id, the order and the expand state runs buildModels, which adds models top to bottom
 * and then hands product rows to createFopModels and the createFop helpers. A feature flag picks
 * which tile model is built and which buttons appear, so the summary card and the standalone
 * buttons switch together. The summary card is filled by hand in updateOrderDetailsSummaryView,
 * which needs the view cached on attach and the order stored by the last build.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import app.delivery.util.DeliveryUtils.hashProductKey
import app.preference.store.SessionStore
import com.renmero.mobile.android.core.ui.SpaceModel_
import app.fop.viewmodel.FopViewModel
import app.impression.ProductInteractionListener
import app.products.fop.ProductItemFormatter
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.loyalty.ui.LoyaltyFormatter
import app.order.model.OrderDetails
import app.order.model.OrderStatus
import app.order.model.SubstituteStatus
import app.orderdetails.ui.OrderDetailsSummaryBinder
import app.orderdetails.ui.CancelOrderButtonBinder
import app.orderdetails.ui.DownloadReceiptButtonBinder
import app.orderdetails.ui.EditOrderButtonBinder
import app.orderdetails.ui.NoOpViewAction
import com.renmero.mobile.android.core.ui.salt.legacy.OrderDetailsCardViewModel_
import app.orderdetails.ui.OrderDetailsFopViewModel
import app.orderdetails.ui.OrderDetailsGroupHeaderModel
import app.orderdetails.ui.OrderDetailsLoyaltyCardModel
import app.orderdetails.ui.OrderDetailsMapper
import app.orderdetails.ui.OrderDetailsSummaryCard
import app.orderdetails.ui.OrderDetailsSummarySimpleButtonModel
import app.orderdetails.ui.OrderDetailsSummaryViewModel
import app.orderdetails.ui.OrderDetailsViewModel.ExpandItemsState
import app.orderdetails.ui.OrderDetailsViewModel.ItemType
import app.orderchanges.domain.UnavailableReason
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import unnamed.OrderSummaryRowBinder
import java.util.UUID

/**
 * Typed3EpoxyController rebuilds the whole model list from the three values passed to setData, so
 * expanding or collapsing a section only takes effect once the caller passes a new
 * ExpandItemsState.
 */
class OrderDetailsEpoxyController(
    private val context: Context,
    private val headerMapper: OrderDetailsMapper,
    private val productMapper: ProductItemFormatter,
    private val loyaltyFormatter: LoyaltyFormatter,
    private val preferences: SessionStore,
    private val features: FeatureChecker,
    val callbacks: OrderDetailsCallbacks,
    private val orderDetailsMdcodF: (EpoxyController, UUID?, OrderDetails) -> Unit
) : Typed3EpoxyController<UUID?, OrderDetails, ExpandItemsState>() {

    /**
     * One listener gets every user action from the list: product and impression events through
     * ProductInteractionListener, summary card buttons through the overridden card callbacks, and
     * section toggles and retries through the extra methods.
     */
    interface OrderDetailsCallbacks : ProductInteractionListener, OrderDetailsSummaryCard.Callbacks {
        override fun onEditOrderClick()
        fun onShopFromThisOrderClick()
        override fun onDownloadReceiptClick()
        fun collapseItemsSection(itemType: ItemType)
        override fun onCancelOrderClick()
        fun expandItemsSection(itemType: ItemType)
        override fun onAddToTrolleyClick()
        fun onProductsChanged()
        fun onQRCodeRetry(pageViewId: UUID?, expanded: Boolean)
    }

    /**
     * Set at the start of every buildModels; the summary view only exists after a build has added
     * its model, so reading it in updateOrderDetailsSummaryView never comes before the first
     * assignment.
     */
    private lateinit var currentOrderDetails: OrderDetails
    /**
     * The summary card last attached to the window; it is kept so that a later build can refill
     * the same view in place.
     */
    private var orderDetailsSummaryView: OrderDetailsSummaryCard? = null

    /**
     * Builds the interactive tile, with basket counter, favourite and list flags, and impression
     * tracking, and adds it to the controller; createFop calls it only while the ORDERS_AB_TESTING
     * flag is off.
     */
    private fun createActiveFOP(
        item: ProductItem,
        index: Int,
        isMissing: Boolean,
        substituteStatus: SubstituteStatus?,
        countToShow: Int,
        isDelivered: Boolean
    ) {
        return FopViewModel().apply {
            // Epoxy diffs models by id, so the key is built from the product id, position, missing
            // flag, whether a substitute status is present and the shown count; the same product
            // can appear as both missing and substitute and still get its own key.
            id(
                hashProductKey(
                    item.retailerProductId.value,
                    index,
                    isMissing,
                    substituteStatus != null,
                    countToShow
                )
            )

            setOrderItemQuantity(countToShow.toString())
            selectedBackgroundColor(
                productMapper.getBackgroundColor(item)
            )
            basketQuantity(
                item.basketInfo.itemQuantity
            )
            itemImageUrl(
                productMapper.getImageUrl(item)
            )
            favourite(
                item.isFavorite
            )
            list(
                item.isInList
            )
            setProductTitleText(
                item.description
            )
            showPromotionText(
                productMapper.hasPromotion(item)
            )
            promotionText(
                productMapper.getPromotionText(item)
            )
            setPackSizeText(
                productMapper.getPackSizeText(item)
            )
            unitPriceText(
                productMapper.getPricePerUnitSpan(item)
            )
            currentPriceText(
                productMapper.formatCurrentPrice(item)
            )
            oldPriceText(
                productMapper.getStrikethroughPrice(item)
            )
            showOldPriceText(
                productMapper.isPriceReduced(item)
            )
            showTypicallyLabel(
                item.isCatchWeightItem
            )
            showMissingBanner = isMissing
            showTimeRestrictionBanner(
                productMapper.isTimeRestricted(item)
            )
            setTimeRestrictedText(
                productMapper.getTimeRestrictionText(item)
            )
            showMaxQuantityReached(
                productMapper.isQuantityLimited(item)
            )
            // The counter can be used only when the item is available and not time restricted,
            // even though the tile itself is still shown.
            counterButtonEnabled(
                !item.timeRestricted && item.available
            )
            cardViewForegroundAlpha(
                productMapper.getImageAlpha(item)
            )
            this.substituteStatus = substituteStatus
            orderQuantityAccessibilityDescription.setValue(
                headerMapper.getQuantityAccessibilityText(
                    countToShow,
                    isDelivered,
                    isMissing,
                    substituteStatus
                )
            )
            setUnderImageBadges(
                productMapper.getGuaranteedLifeBadges(item)
            )
            showFeaturedLabel(item.isFeatured)
            setUnavailable(productMapper.getCornerFlagText(item))
            setContentDescription(productMapper.getAccessibilityLabel(item))
            // Taps on an unavailable product are swallowed here rather than opening the product.
            fopClickListener {
                if (item.available) callbacks.onProductClicked(item)
            }
            counterCallbacks(
                object : Counter.Callbacks {
                    // Both step buttons work from the basket quantity captured when the model was
                    // built; with 3 in the basket, decrease reports 2 and increase reports 4, and
                    // a typed count is passed on unchanged.
                    override fun onDecrease() {
                        callbacks.onProductQuantityChanged(item.basketInfo.itemQuantity - 1, item, null)
                    }

                    override fun onQuantityChanged(count: Int) {
                        callbacks.onProductQuantityChanged(count, item, null)
                    }

                    override fun onIncrease() {
                        callbacks.onProductQuantityChanged(item.basketInfo.itemQuantity + 1, item, null)
                    }
                }
            )
            promotionClickListener {
                if (item.available) item.leadPromotion?.let {
                    callbacks.onPromotionClicked(item.productId, it.promotionId)
                }
            }
            // Visibility changes arrive as several states; only VISIBLE and INVISIBLE produce an
            // impression callback, with true for shown and false for hidden.
            modelBoundCallbacks { model, view, visibilityState ->
                // Impressions are reported only when the item becomes visible or invisible
                if (visibilityState == VisibilityState.VISIBLE || visibilityState == VisibilityState.INVISIBLE) {
                    model.impressionProductInfo?.let {
                        callbacks.onImpressionChanged(it, visibilityState == VisibilityState.VISIBLE)
                    }
                }
            }
            impressionProductInfo(
                ProductInfo(
                    RetailerProductReference(item.retailerProductId.value),
                    item.productId,
                    item.promotedCampaign?.id,
                    item.promotedCampaign?.name,
                    item.isFavorite,
                    item.isInList,
                    if (item.inCurrentCatalog && item.available) {
                        // The reason is null for a catalog item that is in stock and has no time
                        // restriction; it is TIME_RESTRICTION only when the flag and the
                        // restriction object are both set.
                        if (item.timeRestricted && item.timeRestriction != null) UnavailableReason.TIME_RESTRICTION else null
                    } else {
                        // Anything not in the current catalog or not available counts as
                        // OUT_OF_STOCK, so a product that is in stock but no longer listed reports
                        // OUT_OF_STOCK too.
                        UnavailableReason.OUT_OF_STOCK
                    },
                    "",
                    item.description,
                    index,
                    item.promotions,
                    item.leadPromotion,
                    null
                )
            )
            // The favourite state is read from the model when the click happens, not from the item
            // as it was built, so the details screen gets whatever the tile currently shows.
            moreClickListener { model, parentView, clickedView, position ->
                callbacks.onProductDetailsClicked(item.copy(isFavorite = model.favourite))
            }
            setCardMargin(Pair(1, 4f))
        }.let { add(it) }
    }

    /**
     * Flat layout used when nothing is missing or substituted: a spacer followed by one tile per
     * delivered item, with no section header to collapse.
     */
    private fun createDeliveredFopModels(orderDetails: OrderDetails) {
        SpaceModel_().apply {
            id("spaceAboveDeliveredFops")
            height(Pair(1, 10f))
        }.let { add(it) }

        orderDetails.deliveredItems.forEachIndexed { index, orderDetailsDeliveredItem ->
            createFop(
                orderDetailsDeliveredItem.productInfo,
                index,
                orderDetailsDeliveredItem.availableQuantity,
                isDelivered = orderDetails.placedOrder.status == OrderStatus.DELIVERED
            )
        }
    }

    /**
     * Picks the tile type from the feature flag; isMissing defaults to false and substituteStatus
     * to null, which is how delivered items are passed in.
     */
    private fun createFop(
        item: ProductItem,
        index: Int,
        countToShow: Int,
        isMissing: Boolean = false,
        substituteStatus: SubstituteStatus? = null,
        isDelivered: Boolean
    ) {
        if (isActiveFOP()) {
            createActiveFOP(
                item,
                index,
                isMissing,
                substituteStatus,
                countToShow,
                isDelivered
            )
        } else {
            createNoActiveFOP(
                item,
                index,
                isMissing,
                substituteStatus,
                countToShow,
                isDelivered
            )
        }
    }

    /**
     * An order with no missing and no substituted items gets the plain list; any missing or
     * substituted item switches to the grouped, collapsible sections, and delivered items then
     * become their own section.
     */
    private fun createFopModels(
        orderDetails: OrderDetails,
        expandItemsState: ExpandItemsState
    ) {
        if (orderDetails.missingItems.isEmpty() && orderDetails.substituteItems.isEmpty()) {
            createDeliveredFopModels(
                orderDetails
            )
        } else {
            createGroupedFopModels(
                orderDetails,
                expandItemsState
            )
        }
    }

    /**
     * Adds up to three sections in a fixed order (missing, substitutes, delivered); a section with
     * an empty list adds nothing, not even its header.
     */
    private fun createGroupedFopModels(
        orderDetails: OrderDetails,
        expandItemsState: ExpandItemsState
    ) {
        orderDetails.missingItems.let { missingItems ->
            if (missingItems.isNotEmpty()) {
                // The expand flag is read once per build; the header's click handler captures it,
                // so one tap asks the callbacks to flip that section and the change only shows
                // after setData runs again.
                val isExpanded = ItemType.MISSING in expandItemsState.expandedItemTypes

                OrderDetailsGroupHeaderModel().apply {
                    id("missing_items_header")
                    groupHeaderText_StringAttributeData.setValue(headerMapper.context.getString(R.string.order_details_missing_items_section_header))
                    chevronIconResId_Int = (headerMapper.getArrowIconRes(isExpanded))
                    // This header asks the mapper for spacing with expanded = true whatever its
                    // real state, while the substitute and delivered headers pass false.
                    paddingTopSize_Int = (headerMapper.getHeaderSpacing(expanded = true))
                    expanded_Boolean = isExpanded
                    clickListener_OnClickListener = View.OnClickListener {
                        if (isExpanded) callbacks.collapseItemsSection(ItemType.MISSING)
                        else callbacks.expandItemsSection(ItemType.MISSING)
                    }
                }.let { add(it) }

                // A collapsed section keeps its header but adds no tiles and no spacer under it.
                if (!isExpanded) return@let

                // Missing rows show the missing quantity and the missing banner, numbered from 0
                // within this section.
                missingItems.forEachIndexed { index, orderDetailsMissingItem ->
                    createFop(
                        orderDetailsMissingItem.productInfo,
                        index,
                        orderDetailsMissingItem.missingQuantity,
                        true,
                        isDelivered = orderDetails.placedOrder.status == OrderStatus.DELIVERED
                    )
                }

                SpaceModel_().apply {
                    id("spaceUnderExpandedMissingItems")
                    height(Pair(1, 25f))
                }.let { add(it) }
            }
        }

        orderDetails.substituteItems.let { substituteItems ->
            if (substituteItems.isNotEmpty()) {
                val isExpanded = ItemType.SUBSTITUTE in expandItemsState.expandedItemTypes

                OrderDetailsGroupHeaderModel().apply {
                    id("substitutes_header")
                    groupHeaderText_StringAttributeData.setValue(headerMapper.context.getString(R.string.order_details_substitute_items_section_header))
                    chevronIconResId_Int = (headerMapper.getArrowIconRes(isExpanded))
                    paddingTopSize_Int = (headerMapper.getHeaderSpacing(expanded = false))
                    expanded_Boolean = isExpanded
                    clickListener_OnClickListener = View.OnClickListener {
                        if (isExpanded) callbacks.collapseItemsSection(ItemType.SUBSTITUTE)
                        else callbacks.expandItemsSection(ItemType.SUBSTITUTE)
                    }
                }.let { add(it) }

                if (!isExpanded) return@let

                // Each original item is shown as missing with its substituted quantity, and its
                // substitutes follow directly beneath it. Substitute rows are numbered across the
                // whole section.
                var substitutePosition = 0
                // Each original line is shown first as a missing tile with no status and carrying
                // the substituted quantity, followed by its replacements.
                substituteItems.forEachIndexed { index, orderDetailsSubstituteItem ->
                    createFop(
                        orderDetailsSubstituteItem.productInfo,
                        index,
                        orderDetailsSubstituteItem.substitutedQuantity,
                        true,
                        null,
                        isDelivered = orderDetails.placedOrder.status == OrderStatus.DELIVERED
                    )
                    // The status depends only on the order status: once the order is DELIVERED
                    // each substitute is ACCEPTED or REJECTED from its accepted flag, and before
                    // that every substitute is BEFORE_DELIVERY.
                    orderDetailsSubstituteItem.substitutes.forEach { productInfo ->
                        val substituteStatus =
                            if (orderDetails.placedOrder.status == OrderStatus.DELIVERED) {
                                if (productInfo.accepted) {
                                    SubstituteStatus.ACCEPTED
                                } else {
                                    SubstituteStatus.REJECTED
                                }
                            } else {
                                SubstituteStatus.BEFORE_DELIVERY
                            }
                        // Two originals with two substitutes each get indexes 0 and 1, while their
                        // substitutes get 0, 1, 2 and 3; the original and the substitute at the
                        // same index differ in the missing and status flags passed to the key.
                        createFop(
                            productInfo.productInfo,
                            substitutePosition++,
                            productInfo.quantity,
                            false,
                            substituteStatus,
                            isDelivered = orderDetails.placedOrder.status == OrderStatus.DELIVERED
                        )
                    }
                }

                SpaceModel_().apply {
                    id("spaceUnderExpandedSubstituteItems")
                    height(Pair(1, 25f))
                }.let { add(it) }
            }
        }

        // Delivered tiles in grouped mode use the available quantity, just as in the flat layout.
        orderDetails.deliveredItems.let { deliveredItems ->
            if (deliveredItems.isNotEmpty()) {
                val isExpanded = ItemType.DELIVERED in expandItemsState.expandedItemTypes

                OrderDetailsGroupHeaderModel().apply {
                    id("delivered_items_header")
                    groupHeaderText_StringAttributeData.setValue(headerMapper.context.getString(R.string.order_details_delivered_items_section_header))
                    chevronIconResId_Int = (headerMapper.getArrowIconRes(isExpanded))
                    paddingTopSize_Int = (headerMapper.getHeaderSpacing(expanded = false))
                    expanded_Boolean = isExpanded
                    clickListener_OnClickListener = View.OnClickListener {
                        if (isExpanded) callbacks.collapseItemsSection(ItemType.DELIVERED)
                        else callbacks.expandItemsSection(ItemType.DELIVERED)
                    }
                }.let { add(it) }

                if (!isExpanded) return@let

                deliveredItems.forEachIndexed { index, orderDetailsDeliveredItem ->
                    createFop(
                        orderDetailsDeliveredItem.productInfo,
                        index,
                        orderDetailsDeliveredItem.availableQuantity,
                        isDelivered = orderDetails.placedOrder.status == OrderStatus.DELIVERED
                    )
                }

                SpaceModel_().apply {
                    id("spaceUnderExpandedDeliveredItems")
                    height(Pair(1, 25f))
                }.let { add(it) }
            }
        }
    }

    /**
     * The card needs three things: a non-null earnings amount, a user registered for loyalty, and
     * the LOYALTY_EARNINGS flag. The spacer under it is added only with the card.
     */
    private fun createLoyaltyCard(loyaltyEarnings: LoyaltyAmount?) {
        if (loyaltyEarnings != null && isLoyaltyEarningsEnabled()) {
            OrderDetailsLoyaltyCardModel().apply {
                id("order_details_loyalty_card")
                setSecondaryText(loyaltyFormatter.formatEarnings(loyaltyEarnings))
            }.let { add(it) }

            SpaceModel_().apply {
                id("spaceUnderLoyalty")
                height(Pair(0, this@OrderDetailsEpoxyController.context.resources.getDimension(R.dimen.default_content_margin)))
            }.let { add(it) }
        }
    }

    /**
     * Builds the older tile model used while the ORDERS_AB_TESTING flag is on; compared with the
     * active tile it has no basket counter, featured label or corner flag.
     */
    private fun createNoActiveFOP(
        item: ProductItem,
        index: Int,
        isMissing: Boolean,
        substituteStatus: SubstituteStatus?,
        countToShow: Int,
        isDelivered: Boolean
    ) {
        return OrderDetailsFopViewModel().apply {
            id(
                hashProductKey(
                    item.retailerProductId.value,
                    index,
                    isMissing,
                    substituteStatus != null,
                    countToShow
                )
            )
            // createFop reaches this method only when isActiveFOP() is false, so this flag is
            // false every time it is set here.
            stateOfFop = isActiveFOP()
            setOrderItemQuantity(countToShow.toString())
            itemImageUrl.setValue(
                productMapper.getImageUrl(item)
            )
            this.favourite = item.isFavorite
            this.list = item.isInList
            setProductTitleText(
                item.description
            )
            showPromotionText = productMapper.hasPromotion(item)
            promotionText.setValue(
                productMapper.getPromotionText(item)
            )
            setPackSizeText(
                productMapper.getPackSizeText(item)
            )
            unitPriceText.setValue(
                productMapper.getPricePerUnitSpan(item)
            )
            currentPriceText.setValue(
                productMapper.formatCurrentPrice(item)
            )
            oldPriceText.setValue(
                productMapper.getStrikethroughPrice(item)
            )
            this.showOldPriceText = productMapper.isPriceReduced(item)
            this.showTypicallyLabel = item.isCatchWeightItem
            this.showMissingBanner = isMissing
            this.showTimeRestrictionBanner = productMapper.isTimeRestricted(item)
            setTimeRestrictedText(
                productMapper.getTimeRestrictionText(item)
            )

            this.cardViewForegroundAlpha = productMapper.getImageAlpha(item)
            this.substituteStatus = substituteStatus
            orderQuantityAccessibilityDescription.setValue(
                headerMapper.getQuantityAccessibilityText(
                    countToShow,
                    isDelivered,
                    isMissing,
                    substituteStatus
                )
            )
            this.underImageBadges = productMapper.getGuaranteedLifeBadges(item)
            setContentDescription(productMapper.getAccessibilityLabel(item))
            // Unavailable products ignore taps, exactly as on the active tile.
            fopClickListener = View.OnClickListener {
                if (item.available) callbacks.onProductClicked(item)
            }
            promotionClickListener = View.OnClickListener {
                if (item.available) item.leadPromotion?.let {
                    callbacks.onPromotionClicked(item.productId, it.promotionId)
                }
            }
            // Same impression rule as the active tile: only VISIBLE and INVISIBLE are reported,
            // from the ProductInfo stored on the model.
            boundListener = OnModelVisibilityStateChangedListener<OrderDetailsFopViewModel, Any> { model, view, visibilityState ->
                // Impressions are reported only when the item becomes visible or invisible
                if (visibilityState == VisibilityState.VISIBLE || visibilityState == VisibilityState.INVISIBLE) {
                    model.impression?.let {
                        callbacks.onImpressionChanged(it, visibilityState == VisibilityState.VISIBLE)
                    }
                }
            }
            impression = (
                ProductInfo(
                    RetailerProductReference(item.retailerProductId.value),
                    item.productId,
                    item.promotedCampaign?.id,
                    item.promotedCampaign?.name,
                    item.isFavorite,
                    item.isInList,
                    if (item.inCurrentCatalog && item.available) {
                        if (item.timeRestricted && item.timeRestriction != null) UnavailableReason.TIME_RESTRICTION else null
                    } else {
                        UnavailableReason.OUT_OF_STOCK
                    },
                    "",
                    item.description,
                    index,
                    item.promotions,
                    item.leadPromotion,
                    null
                )
            )
            // favourite here is the model's own property, read at click time, so the copy sent on
            // carries the tile's current favourite state.
            moreClickListener = View.OnClickListener {
                callbacks.onProductDetailsClicked(item.copy(isFavorite = favourite))
            }
        }.let { add(it) }
    }

    /**
     * Once the controller is detached, the recycled view pool is unset on that RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.setRecycledViewPool(null)
    }

    /**
     * Epoxy gives no direct handle to the summary model's view, so the card is caught here as it
     * attaches and is filled from the order of the last build.
     */
    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        (holder.itemView as? OrderDetailsSummaryCard)?.let {
            orderDetailsSummaryView = it
            updateOrderDetailsSummaryView()
        }
    }

    /**
     * Models are added in display order: top spacer, whatever orderDetailsMdcodF does with this
     * controller, summary card, optional buttons, loyalty card, order-reference card, product
     * sections and a final spacer.
     */
    override fun buildModels(
        pageViewId: UUID?,
        orderDetails: OrderDetails,
        expandItemsState: ExpandItemsState
    ) {
        // Stored before anything else so that updateOrderDetailsSummaryView, called a few steps
        // below and again on attach, reads this build's order.
        currentOrderDetails = orderDetails

        SpaceModel_().apply {
            id("spaceAboveHeader")
            height(Pair(0, this@OrderDetailsEpoxyController.context.resources.getDimension(R.dimen.od_margin)))
        }.let { add(it) }

        // Called with the controller itself, the page view id and the order; it runs between the
        // top spacer and the summary card.
        orderDetailsMdcodF(
            this,
            pageViewId,
            orderDetails
        )

        OrderDetailsSummaryViewModel()
            .id("order_details_summary_view")
            .let { add(it) }
        // If a card from an earlier build is still attached, this refills it with the new order at
        // once; if none has attached yet, it returns early and onViewAttachedToWindow fills the
        // card later.
        updateOrderDetailsSummaryView()

        SpaceModel_().apply {
            id("spaceUnderSummary")
            height(Pair(0, this@OrderDetailsEpoxyController.context.resources.getDimension(R.dimen.default_content_margin)))
        }.let { add(it) }

        // These standalone buttons appear only while the ORDERS_AB_TESTING flag is on and the
        // order can no longer be edited. With the flag off, the receipt button is drawn inside the
        // summary card instead, so the two receipt buttons never show together.
        if (!isActiveFOP() && !orderDetails.placedOrder.isEditable) {
            if (headerMapper.isReceiptPdfAvailable(orderDetails)) {
                OrderDetailsSummarySimpleButtonModel().apply {
                    id("downloadReceipt")
                    buttonText.setValue(headerMapper.context.getString(R.string.orderlist_option_download_receipt))
                    shouldEnable = true
                    buttonStyle = R.style.ButtonPrimaryLight
                    onClickListener = View.OnClickListener {
                        callbacks.onDownloadReceiptClick()
                    }
                }.let { add(it) }

                // The spacer belongs to the receipt button and is skipped together with it when no
                // PDF is available.
                SpaceModel_().apply {
                    id("spaceUnderDownloadReceipt")
                    height(Pair(0, this@OrderDetailsEpoxyController.context.resources.getDimension(R.dimen.default_content_margin)))
                }.let { add(it) }
            }

            OrderDetailsSummarySimpleButtonModel().apply {
                id("addFromThisOrder")
                buttonText.setValue(headerMapper.context.getString(R.string.button_order_actions_shop_from_this_order))
                shouldEnable = true
                buttonStyle = R.style.ButtonPrimaryLight
                onClickListener = View.OnClickListener {
                    callbacks.onShopFromThisOrderClick()
                }
            }.let { add(it) }

            SpaceModel_().apply {
                id("spaceUnderAddFromThisOrder")
                height(Pair(1, 25f))
            }.let { add(it) }
        }

        // A null loyalty block or null earnings both skip the card without error.
        createLoyaltyCard(orderDetails.loyalty?.loyaltyEarnings)

        headerMapper.let {
            OrderDetailsCardViewModel_().apply {
                id("orderReferenceCardVIew")
                orderRefMessage.setValue(
                    it.context.getString(
                        R.string.summary_order_details_order_reference,
                        orderDetails.placedOrder.orderReference.value
                    )
                )
            }.let { model -> add(model) }
        }

        SpaceModel_().apply {
            id("spaceUnderOrderReferenceCard")
            height(Pair(0, this@OrderDetailsEpoxyController.context.resources.getDimension(R.dimen.default_content_margin)))
        }.let { add(it) }

        // Product sections come after all the header content, so expanding or collapsing a section
        // changes only the lower part of the list.
        createFopModels(orderDetails, expandItemsState)

        SpaceModel_().apply {
            id("spaceUnderEverything")
            height(Pair(1, 24f))
        }.let { add(it) }
    }

    /**
     * The active tile is chosen when the ORDERS_AB_TESTING flag is disabled; turning the flag on
     * switches to the older tile model and the standalone buttons.
     */
    private fun isActiveFOP() = !features.areFeaturesEnabled(FeatureFlag.ORDERS_AB_TESTING)

    /**
     * The user must be registered for loyalty and the LOYALTY_EARNINGS flag must be on.
     */
    private fun isLoyaltyEarningsEnabled(): Boolean =
        preferences.isRegisteredForLoyalty() && features.areFeaturesEnabled(FeatureFlag.LOYALTY_EARNINGS)

    /**
     * Rebuilds the summary card's children from scratch on every call, so repeated calls after
     * each build or attach do not stack duplicate rows.
     */
    private fun updateOrderDetailsSummaryView() {
        val summaryView = orderDetailsSummaryView ?: return
        val orderDetails = currentOrderDetails
        // Clearing and inflating again brings back the placeholders and dividers that an earlier
        // pass removed or configured.
        summaryView.removeAllViews()
        LinearLayout.inflate(summaryView.context, R.layout.order_details_summary, summaryView)
        with(summaryView) {
            // If the order has no summary lines, no payment method, no tax details and no
            // buy-backs, the title, rows and dividers are skipped; the total and the buttons are
            // still set up below.
            val hasSummaryData =
                orderDetails.orderSummary.isNotEmpty() || orderDetails.placedOrder.paymentInfo.paymentMethodType != null ||
                    orderDetails.taxDetails != null || orderDetails.placedOrder.buyBacks != null
            if (hasSummaryData) {
                setupView(R.id.order_details_summary_title, NoOpViewAction)

                val summaryLinesPlaceholder = findViewById<View>(R.id.order_summary_lines_placeholder)
                // Rows are inserted at the placeholder's position, which pushes the placeholder
                // down; with the placeholder at child 3 and two lines, the rows land at 3 and 4
                // and the placeholder, now at 5, is removed, so the rows take its place in the
                // layout.
                val summaryLinePosition = indexOfChild(summaryLinesPlaceholder)
                orderDetails.orderSummary.forEachIndexed { index, line ->
                    val rowView = orderDetailsSummaryTableRowFactory.create(context)
                    rowView.setLabel(line.title)
                    rowView.setAmount(orderSummaryLineFormatter.format(line))
                    // Each row reuses the placeholder's layout params so it fits the space the
                    // layout set aside for it.
                    val lp = summaryLinesPlaceholder.layoutParams
                    addView(rowView, index + summaryLinePosition, lp)
                }
                removeView(summaryLinesPlaceholder)

                orderDetails.placedOrder.paymentInfo.paymentMethodType?.also { paymentMethod ->
                    setupView(R.id.order_details_summary_payment_info, OrderSummaryRowBinder(0, paymentMethod, this))
                }
                // The divider after the lines and payment block shows only if that block has
                // content; tax details or buy-backs alone do not bring it in.
                if (orderDetails.orderSummary.isNotEmpty() || orderDetails.placedOrder.paymentInfo.paymentMethodType != null) {
                    setupView(R.id.order_details_summary_lines_or_payment_info_divider, NoOpViewAction)
                }

                orderDetails.taxDetails?.also { taxDetails ->
                    setupView(R.id.order_details_summary_subtotal, OrderSummaryRowBinder(1, taxDetails, this))

                    // Tax rows use the same insert-then-remove placeholder approach as the summary
                    // lines, with their own placeholder and divider.
                    val taxesPlaceholder = findViewById<View>(R.id.order_details_summary_taxes_placeholder)
                    val taxesPlaceholderIndex = indexOfChild(taxesPlaceholder)
                    taxDetails.taxes.forEachIndexed { index, tax ->
                        val rowView = orderDetailsSummaryTableRowFactory.create(context)
                        rowView.setLabel(taxMapper.formatTax(tax))
                        rowView.setAmount(taxMapper.formatAmount(tax.amount))
                        val lp = taxesPlaceholder.layoutParams
                        addView(rowView, index + taxesPlaceholderIndex, lp)
                    }
                    removeView(taxesPlaceholder)
                    setupView(R.id.order_details_summary_taxes_divider, NoOpViewAction)
                }

                orderDetails.placedOrder.buyBacks?.also { buyBacks ->
                    setupView(R.id.order_details_summary_bag_buy_back, OrderSummaryRowBinder(2, buyBacks, this))
                    setupView(R.id.order_details_summary_bag_buy_back_divider, NoOpViewAction)
                }
            }

            // A total that formats to a blank string hides the whole total row rather than showing
            // an empty price.
            findViewById<OrderDetailsSummaryTotalPriceView>(R.id.order_details_summary_total).apply {
                val price = headerMapper.moneyFormatter.format(orderDetails.placedOrder.totalValue)
                if (price.isBlank()) {
                    findViewById<LinearLayout>(R.id.line_total).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.line_total).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.total_price).text = price
                }
                // The estimated label is shown only for PICKING and FUTURE orders; a DELIVERED
                // order maps to false, which .not() turns into true, so the label becomes
                // INVISIBLE and still holds its space.
                findViewById<TextView>(R.id.total_estimated_label).visibility =
                    when (orderDetails.placedOrder.status) {
                        OrderStatus.PICKING,
                        OrderStatus.FUTURE -> true
                        else -> false
                    }.not().let { isHidden ->
                        if (isHidden) View.INVISIBLE else View.VISIBLE
                    }
            }

            // This is the opposite flag state to the standalone receipt button in buildModels, so
            // exactly one of the two can appear when a receipt PDF is available.
            if (headerMapper.isReceiptPdfAvailable(orderDetails) && !features.areFeaturesEnabled(FeatureFlag.ORDERS_AB_TESTING)) {
                setupView(R.id.order_details_summary_download_receipt_button, DownloadReceiptButtonBinder(this))
            }

            // Edit and cancel take priority; the add-to-trolley button is offered only for an
            // order that can't be edited and only if at least one item is both in the current
            // catalog and available.
            if (orderDetails.placedOrder.isEditable) {
                setupView(R.id.order_details_summary_edit_order_button, EditOrderButtonBinder(this))
                setupView(R.id.order_details_summary_cancel_order_button, CancelOrderButtonBinder(this))
            } else if (orderDetails.items.any { it.productInfo.inCurrentCatalog && it.productInfo.available }) {
                setupView(R.id.order_details_summary_add_to_trolley_button, OrderDetailsSummaryBinder(this, orderDetails))
            }

            // The controller's callbacks are handed to the card after all of its rows and buttons
            // are set up.
            setCallbacks(this@OrderDetailsEpoxyController.callbacks)
        }
    }
}
