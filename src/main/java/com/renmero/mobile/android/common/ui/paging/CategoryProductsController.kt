/*
 * Turns a loaded page of category products into Epoxy models: one product card per item, then an
 * optional load-more row, then an optional error row. Every user action and impression is
 * forwarded to the nullable callbacks; while that is unset, actions are dropped. The formatters
 * supply all display text and styling. Paging is driven from binding: when the load-more row binds
 * while more pages remain, the controller asks for the next page.
 */
package com.renmero.mobile.android.common.ui.paging

import android.view.View
import app.analytics.events2.ProductImpressionEvent
import app.orderchanges.domain.UnavailableReason
import app.products.fop.ErrorMessageMapper
import app.products.fop.ProductItemFormatter
import app.impression.ProductInteractionListener
import app.paginated.ErrorStateViewModel
import app.paginated.LoadMoreViewModel
import app.paginated.PaginatedCategoryProductsState.State
import app.fop.viewmodel.FopItemView
import app.fop.viewmodel.FopViewModel
import app.ui.IdentityRounding
import app.client.mobile.android.toggleFavorite
import app.client.mobile.android.updateItemAt
import app.client.mobile.android.updateItemStatus
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener

class CategoryProductsController(
    private val errorStatePresentationMapper: ErrorMessageMapper,
    private val productMapper: ProductItemFormatter
) : TypedEpoxyController<State.Loaded>() {

    /**
     * Read at event time, not at build time, so it may be set or replaced after models are built.
     */
    var callbacks: Callbacks? = null

    private fun buildFopModels(
        index: Int,
        product: ProductItem,
        selectedSortOption: String?
    ) {
        FopViewModel().apply {
            // The id includes the sort option and featured flag, so changing the sort or featured
            // state produces new ids, and Epoxy treats the cards as new items rather than updates.
            id("${product.retailerProductId}-$index-$selectedSortOption-${product.isFeatured}")

            impressionProductInfo(
                ProductImpressionEvent.ProductInfo(
                    RetailerProductReference(product.retailerProductId.value),
                    product.productId,
                    product.promotedCampaign?.id,
                    product.promotedCampaign?.name,
                    product.isFavorite,
                    product.isInList,
                    // Out of stock unless available in the current catalog
                    if (product.available && product.inCurrentCatalog) {
                        // When the product is available and in the catalog, TIME_RESTRICTION is
                        // reported only if a restriction value is actually present; otherwise no
                        // reason is sent.
                        if (product.timeRestricted && product.timeRestriction != null) UnavailableReason.TIME_RESTRICTION else null
                    } else {
                        UnavailableReason.OUT_OF_STOCK
                    },
                    null,
                    product.description,
                    index,
                    product.promotions,
                    product.leadPromotion,
                    null
                )
            )
            setOrderItemQuantity(null)
            selectedBackgroundColor(productMapper.getBackgroundColor(product))
            basketQuantity(product.basketInfo.itemQuantity)
            itemImageUrl(productMapper.getImageUrl(product))
            favourite(product.isFavorite)
            list(product.isInList)
            setProductTitleText(product.description)
            showPromotionText(productMapper.hasPromotion(product))
            promotionText(productMapper.getPromotionText(product))
            setPackSizeText(productMapper.getPackSizeText(product))
            unitPriceText(productMapper.getPricePerUnitSpan(product))
            currentPriceText(productMapper.formatCurrentPrice(product))
            oldPriceText(productMapper.getStrikethroughPrice(product))
            showOldPriceText(productMapper.isOnOffer(product))
            showTypicallyLabel(product.isCatchWeightItem)
            setUnavailable(productMapper.getCornerFlagText(product))
            unavailableAccessibility(productMapper.getBadgeType(product))
            showTimeRestrictionBanner(productMapper.isTimeRestricted(product))
            setTimeRestrictedText(productMapper.getTimeRestrictionText(product))
            counterButtonEnabled(productMapper.isAddable(product))
            // The max-quantity notice is suppressed for time-restricted products, whose own banner
            // is shown instead.
            showMaxQuantityReached(!product.timeRestricted && product.basketInfo.maxQuantityReached)
            cardViewForegroundAlpha(productMapper.getImageAlpha(product))
            setUnderImageBadges(productMapper.getGuaranteedLifeBadges(product))
            showFeaturedLabel(product.isFeatured)
            setContentDescription(productMapper.getAccessibilityLabel(product))
            // Taps on products outside the current catalog are ignored, so no details screen opens
            // for them.
            fopClickListener { if (product.inCurrentCatalog) callbacks?.onProductDetailsClicked(product) }
            counterCallbacks(
                object : Counter.Callbacks {
                    override fun onDecrease() {
                        callbacks?.updateItemStatus(product)
                    }

                    override fun onQuantityChanged(quantity: Int) {
                        callbacks?.updateItemAt(quantity, product)
                    }

                    override fun onIncrease() {
                        callbacks?.toggleFavorite(product)
                    }
                }
            )
            promotionClickListener {
                product.leadPromotion?.let { callbacks?.onPromotionClicked(product.productId, it.promotionId) }
            }

            modelBoundCallbacks(
                object : OnModelVisibilityStateChangedListener<FopViewModel?, FopItemView?> {
                    override fun onVisibilityStateChanged(model: FopViewModel?, view: FopItemView?, position: Int) {
                        // Only state values 0 and 1 are forwarded; the boolean passed on is true
                        // for 0 and false for 1, and all other values are ignored.
                        model?.impressionProductInfo?.let { info ->
                            if (position == 0 || position == 1) {
                                callbacks?.onImpressionChanged(info, position == 0)
                            }
                        }
                    }
                }
            )

            promotionClickListener {
                product.leadPromotion?.let { callbacks?.onPromotionClicked(product.productId, it.promotionId) }
            }

            moreClickListener(
                object : OnModelClickListener<FopViewModel, FopItemView> {
                    override fun onClick(
                        model: FopViewModel,
                        parentView: FopItemView,
                        clickedView: View,
                        position: Int
                    ) {
                        callbacks?.onProductClicked(
                            product.copy(isFavorite = model.favourite)
                        )
                    }
                }
            )

            setCardMargin(1 to 4f)
        }.addTo(this)
    }

    override fun buildModels(state: State.Loaded) {
        // Uses the first selected sort option; if none is selected, the value is null and appears
        // as "null" in the model ids.
        val selectedSortOption: String? = state.categoryProducts.sortOptions.firstOrNull { it.selected }?.sortOptionId
        state.categoryProducts.products.forEachIndexed { index, product ->
            buildFopModels(
                index = index,
                product = product,
                selectedSortOption = selectedSortOption
            )
        }

        LoadMoreViewModel()
            .apply {
                // The product count in the id gives the row a new id after each page, e.g.
                // "load_more_view_-price-20" becomes "...-40". Epoxy therefore binds it again and
                // the next request can fire.
                id("load_more_view_-$selectedSortOption-${state.categoryProducts.products.size}")
                spanSizeOverride(IdentityRounding)
                boundCallback =
                    OnModelBoundListener { _, _, visibilityState ->
                        if (state.moreToLoad) {
                            callbacks?.onLoadMoreRequested()
                        }
                    }

            }
            .also {
                // Shown only while more pages remain and no error is pending
                it.addIf(state.moreToLoad && state.error == null, this)
            }

        // The error row is appended after the products whenever an error exists, and its presence
        // also removes the load-more row above.
        state.error?.let { error ->
            ErrorStateViewModel()
                .apply {
                    id("error_state_view")
                    setIconResId(errorStatePresentationMapper.errorIcon(error))
                    setTitle(errorStatePresentationMapper.errorTitle(error))
                    setSubtitle(errorStatePresentationMapper.errorDescription(error))
                    setRetryButtonClickListener { callbacks?.onRetryClicked() }
                }
                .addTo(this)
        }
    }

    /**
     * Extends ProductInteractionListener with the two paging actions this controller triggers
     * itself.
     */
    interface Callbacks : ProductInteractionListener {
        fun onRetryClicked()
        fun onLoadMoreRequested()
    }
}
