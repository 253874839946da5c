/*
 * Turns a shopping-list loading state into Epoxy models: an error card with a retry action, or a
 * header with count and money totals followed by one product card per product. Callers set the
 * three click lambdas through the setter methods before data arrives, because each build copies
 * the current lambda value into the models it creates. fopCallbacks, by contrast, is read only
 * when an event fires, so it can be replaced at any time without a rebuild. Product cards send
 * clicks, counter changes and visibility changes back through small listener classes that forward
 * to fopCallbacks.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.view.View
import app.analytics.events2.ProductImpressionEvent
import app.common.viewmodel.State
import app.orderchanges.domain.UnavailableReason
import app.shoppinglists.detail.ShoppingListDetailHeaderEpoxyModel
import app.shopping.formatting.MoneyResources
import app.client.mobile.android.toggleFavorite
import app.impression.ProductInteractionListener
import app.paginated.ErrorStateViewModel
import app.fop.viewmodel.FopItemView
import app.fop.viewmodel.FopViewModel
import app.products.fop.ProductItemFormatter
import app.client.mobile.android.updateItemAt
import app.client.mobile.android.updateItemStatus
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList

class ShoppingListDetailEpoxyController(
    private val presentationMapper: MoneyResources,
    private val fopMapper: ProductItemFormatter
) : TypedEpoxyController<State<Unit, ShoppingList>>() {

    /**
     * Null means nothing happens when the matching control is tapped; models already built keep
     * whatever value was here when they were built.
     */
    private var onRetryClicked: (() -> Unit)? = null
    private var onMoreClicked: (() -> Unit)? = null
    private var onAddAllClicked: (() -> Unit)? = null

    /**
     * Read on every event by the listener classes below rather than captured at build time, so
     * swapping it affects existing cards immediately.
     */
    var fopCallbacks: ProductInteractionListener? = null

    fun onAddAllClicked(listener: (() -> Unit)?) {
        onAddAllClicked = listener
    }

    fun onMoreClicked(listener: (() -> Unit)?) {
        onMoreClicked = listener
    }

    fun onRetryClicked(listener: (() -> Unit)?) {
        onRetryClicked = listener
    }

    /**
     * Only Error and Success produce models; any other state leaves the list empty.
     */
    override fun buildModels(resource: State<Unit, ShoppingList>) {

        if (resource is State.Error) {
            buildErrorModels()
        }
        if (resource is State.Success) {
            buildSuccessModels(resource.data)
        }
    }

    private fun buildErrorModels() {
        ErrorStateViewModel().apply {
            withKey("error")
            setIconResId(R.drawable.no_internet)
            setTitleRes(R.string.generic_error_title)
            setSubtitleRes(R.string.generic_action_error_message)
            // The current lambda is passed by value, so a later onRetryClicked call has no effect
            // until the next build.
            setRetryCallback(onRetryClicked)
        }
            .let(::add)
    }

    private fun buildSuccessModels(data: ShoppingList) {

        ShoppingListDetailHeaderEpoxyModel().apply {
            id("header")
            infoClickListener(onMoreClicked)

            // productCount serves both to pick the plural form and as the format argument, so 1
            // selects the singular text and 3 the plural text with "3" filled in.
            setItemsLabel(
                presentationMapper.resources.getQuantityString(
                    R.plurals.shopping_lists_card_products_count_text,
                    data.productCount,
                    data.productCount,
                )
            )
            // A null total shows an empty string rather than hiding the field.
            setItemsPrice(data.totalPrice?.let(presentationMapper.moneyFormatter::format) ?: "")
            // abs() makes a negative saving display as positive, so -1.50 is formatted as 1.50.
            setSavingsPrice(data.totalSavings?.abs()?.let(presentationMapper.moneyFormatter::format) ?: "")
            // Visibility depends on null, not on zero, so a saving of exactly zero is still shown.
            visibleSavings(data.totalSavings != null)
            setTotal(presentationMapper.moneyFormatter.format(data.finalPrice))
            // The savings control is wired to the add-all callback, not to a savings-specific one.
            savingsClickListener(onAddAllClicked)
        }
            .let(::add)

        data.products.forEachIndexed { index, it ->
            FopViewModel().apply {
                // Adding the index keeps ids unique when the same product appears twice, giving
                // for example "123-0" and "123-2"; Epoxy needs distinct ids per model.
                id("${it.retailerProductId}-$index")
                impressionProductInfo(
                    ProductImpressionEvent.ProductInfo(
                        retailerProductId = RetailerProductReference(it.retailerProductId.value),
                        productId = it.productId,
                        campaignId = it.promotedCampaign?.id,
                        campaignName = it.promotedCampaign?.name,
                        isFavourite = it.isFavorite,
                        isInList = it.isInList,
                        unavailableReason = when {
                            // Out of stock wins over time restriction, so an unavailable item that
                            // is also time-restricted reports OUT_OF_STOCK.
                            !it.available || !it.inCurrentCatalog -> UnavailableReason.OUT_OF_STOCK
                            // A time-restricted flag without a restriction value reports no
                            // reason.
                            it.timeRestricted && it.timeRestriction != null -> UnavailableReason.TIME_RESTRICTION
                            else -> null
                        },
                        clusterName = null,
                        title = it.description,
                        sequence = index,
                        promotions = it.promotions,
                        leadPromotion = it.leadPromotion,
                        checkoutWalkInfo = null,
                    )
                )
                setOrderItemQuantity(null)
                selectedBackgroundColor(fopMapper.getBackgroundColor(it))
                basketQuantity(it.basketInfo.itemQuantity)
                itemImageUrl(fopMapper.getImageUrl(it))
                favourite(it.isFavorite)
                list(it.isInList)
                setProductTitleText(it.description)
                showPromotionText(fopMapper.hasPromotion(it))
                promotionText(fopMapper.getPromotionText(it))
                setPackSizeText(fopMapper.getPackSizeText(it))
                unitPriceText(fopMapper.getPricePerUnitSpan(it))
                currentPriceText(fopMapper.formatCurrentPrice(it))
                oldPriceText(fopMapper.getStrikethroughPrice(it))
                showOldPriceText(fopMapper.isOnOffer(it))
                showTypicallyLabel(it.isCatchWeightItem)
                setUnavailable(fopMapper.getCornerFlagText(it))
                unavailableAccessibility(fopMapper.getBadgeType(it))
                showTimeRestrictionBanner(fopMapper.isTimeRestricted(it))
                setTimeRestrictedText(fopMapper.getTimeRestrictionText(it))
                counterButtonEnabled(fopMapper.isAddable(it))
                // Time-restricted items never show the max-quantity state, even when their basket
                // limit is reached.
                showMaxQuantityReached(!it.timeRestricted && it.basketInfo.maxQuantityReached)
                cardViewForegroundAlpha(fopMapper.getImageAlpha(it))
                setUnderImageBadges(fopMapper.getGuaranteedLifeBadges(it))
                showFeaturedLabel(it.isFeatured)
                setContentDescription(fopMapper.getAccessibilityLabel(it))
                // Product and promotion taps share one class and are told apart by the mode
                // constant.
                fopClickListener(ItemClickListener(ItemClickListener.PRODUCT, it, this@ShoppingListDetailEpoxyController))
                counterCallbacks(CounterListener(it, this@ShoppingListDetailEpoxyController))
                promotionClickListener(ItemClickListener(ItemClickListener.PROMOTION, it, this@ShoppingListDetailEpoxyController))
                modelBoundCallbacks(ProductChangeListener())
                moreClickListener(ProductInfoClickListener(it))
                setCardMargin(1 to 4f)
            }
                .let(::add)
        }
    }

    private inner class ProductChangeListener :
        OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> {
        override fun onVisibilityStateChanged(model: FopViewModel, view: FopItemView, visibilityState: Int) {
            // Only the visible (0) and invisible (1) states report an impression change
            if (visibilityState != 0 && visibilityState != 1) {
                return
            }

            // Only state 0 counts as appearing; state 1 reports the same product as disappearing.
            // Models without impression info are skipped.
            model.impressionProductInfo?.let { fopCallbacks?.onImpressionChanged(info = it, isAppearing = visibilityState == 0) }
        }
    }

    private inner class ProductInfoClickListener(
        private val item: ProductItem,
    ) : OnModelClickListener<FopViewModel, FopItemView> {
        override fun onClick(model: FopViewModel, parentView: FopItemView, view: View, position: Int) {
            // The favourite flag is taken from the bound model instead of the item captured at
            // build time.
            fopCallbacks?.onProductClicked(item.copy(isFavorite = model.favourite))
        }
    }

    /**
     * Nested rather than inner, so it receives the controller explicitly and reads fopCallbacks
     * from it at click time.
     */
    class ItemClickListener(
        private val mode: Int,
        private val item: ProductItem,
        private val controller: ShoppingListDetailEpoxyController
    ) : View.OnClickListener {

        companion object {
            const val PRODUCT = 0
            const val PROMOTION = 1
        }

        override fun onClick(view: View) {

            when (mode) {
                PRODUCT -> {
                    // Taps on items outside the current catalog are ignored.
                    if (item.inCurrentCatalog) {
                        controller.fopCallbacks?.onProductDetailsClicked(item)
                    }
                }

                PROMOTION -> {
                    // A card with no lead promotion does nothing on a promotion tap.
                    item.leadPromotion?.also { it -> controller.fopCallbacks?.onPromotionClicked(item.productId, it.promotionId) }
                }
            }
        }
    }

    class CounterListener(
        private val item: ProductItem,
        private val controller: ShoppingListDetailEpoxyController
    ) : Counter.Callbacks {

        override fun onDecrease() {
            controller.fopCallbacks?.updateItemStatus(item)
        }

        override fun onQuantityChanged(quantity: Int) {
            // Passes the counter's new quantity straight through with the item captured when the
            // card was built.
            controller.fopCallbacks?.updateItemAt(quantity = quantity, product = item)
        }

        override fun onIncrease() {
            controller.fopCallbacks?.toggleFavorite(item)
        }
    }

    /**
     * fopCallbacks is not cleared here, so product cards keep forwarding events until it is set to
     * null separately.
     */
    fun removeListeners() {
        onRetryClicked = null
        onMoreClicked = null
        onAddAllClicked = null
    }
}
