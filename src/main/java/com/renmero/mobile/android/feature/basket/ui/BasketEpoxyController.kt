/*
 * Builds the basket screen's Epoxy models from a state that has items or is being edited. On a
 * phone with the summary feature flag on, header models come first: a taxes banner, a cancel-edit
 * button and the empty/switch-layout buttons, each only when its data calls for it. A remove
 * button for NorvoLix items follows whenever that list is non-empty, then one model per basket
 * item, either grid cards or full list rows depending on itemViewType. Every user action is
 * forwarded through the mutable callbacks field, which is read at click time, so actions are
 * dropped while it is null.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.content.res.Resources
import android.view.View
import app.banner.model.alertBanner
import app.basket.models.BasketViewState
import app.basket.models.ContextResources
import app.basket.models.ItemViewType
import app.basket.models.basketButtons
import app.basket.models.basketGridItem
import app.basket.models.cancelEditButton
import app.basket.models.removeNorvoLixItemsButton
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.fop.viewmodel.fop
import app.impression.ProductInteractionListener
import app.network.CollectionUtils
import app.products.fop.ProductItemFormatter
import app.ui.IdentityRounding
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.common.ui.widget.Counter
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem

class BasketEpoxyController(
    private val mapper: ContextResources,
    private val fopMapper: ProductItemFormatter,
    private val features: FeatureChecker,
    private val resources: Resources
) : TypedEpoxyController<BasketViewState.State.WithItemsOrEditing>() {

    /**
     * Read lazily inside every listener via a safe call, so it can be assigned after models are
     * built, but events fired while it is null are lost.
     */
    var callbacks: BasketCallbacks? = null

    override fun buildModels(basketState: BasketViewState.State.WithItemsOrEditing) {

        // Both conditions are needed: on a tablet the whole header block (banner, cancel button,
        // layout buttons) is skipped even with the flag enabled.
        if (features.isFeatureEnabled(FeatureFlag.NEW_SUMMARY_COMPONENT) &&
            !resources.getBoolean(R.bool.tablet_device)
        ) {
            // A null or empty message adds no banner, so no blank banner is ever shown.
            if (!basketState.taxesNotIncludedMessage.isNullOrEmpty()) {
                alertBanner {
                    id("taxes_at_checkout_warning")
                    title(basketState.taxesNotIncludedMessage)
                    status(AlertBanner.Status.INFO)
                    viewId(R.id.alert_banner)
                    icon = R.drawable.info_utility
                    margin(resources.getDimensionPixelOffset(R.dimen.spacing_half))
                }
            }

            if (basketState.checkoutDetails.isEditingOrder) {
                cancelEditButton {
                    id("cancel_order_edit_button")
                    cancelEditListener {
                        callbacks?.onCancelOrderEditClick()
                    }
                }
            }

            // The empty-basket and switch-layout buttons only make sense with at least one item,
            // so an empty items list adds no buttons.
            if (basketState.items.isNotEmpty()) {
                basketButtons {
                    id("basket_empty_and_switch_layout_buttons_view")
                    setListType(basketState.itemViewType)
                    emptyBasketListener {
                        callbacks?.onStartShoppingClick()
                    }
                    switchLayoutEnabled(basketState.switchLayoutEnabled)
                    switchLayoutListener {
                        callbacks?.onSwitchLayoutClick()
                    }
                }
            }
        }

        // Copied to a local so the null check smart-casts it and the click lambda passes the same
        // list that was checked.
        val norvoLixItems = basketState.norvoLixItems
        if (!norvoLixItems.isNullOrEmpty()) {
            removeNorvoLixItemsButton {
                id("remove_instant_shop_items_button")
                action {
                    callbacks?.removeNorvoLixItems(norvoLixItems)
                }
            }
        }

        when (basketState.itemViewType) {
            ItemViewType.GRID -> basketState.items.forEachIndexed { position, item ->
                basketGridItem {
                    // The id includes favourite state and quantity, so toggling favourite or
                    // changing quantity produces a new id and Epoxy treats the card as a new model
                    // rather than an update; for product 123 at position 0, not favourite,
                    // quantity 2, the id is "123 + 0 + false + 2", with the " + " kept literally.
                    id("${item.retailerProductId} + $position + ${item.isFavorite} + ${item.basketInfo.itemQuantity}")
                    itemImageUrl(fopMapper.getImageUrl(item))
                    // Items without a lead promotion get a null offer text.
                    offerViewText(item.leadPromotion?.let { CollectionUtils.buildPromotionSpannable(mapper.context, it.description, it.promotionType) })
                    cardContentDescription(
                        mapper.resources.getString(
                            R.string.accessibility_basket_grid_item_message,
                            item.basketInfo.itemQuantity,
                            item.description
                        )
                    )
                    quantityViewText(item.basketInfo.itemQuantity.toString())
                    cardClickListener {
                        callbacks?.onProductInfoClick(
                            it,
                            item
                        )
                    }
                    impression(item.asImpressionInfo(position))

                    // This position is the adapter position at bind time and shadows the loop
                    // index; it counts header models too, so with a banner shown position 0 is the
                    // banner, not the first item. Only positions 0 and 1 report an impression, and
                    // the flag is true only for position 0.
                    boundListener { model, _, position ->
                        when (position) {
                            0,1 -> callbacks?.onImpressionChanged(model.impression(),position == 0)
                        }
                    }
                }
            }
            ItemViewType.LIST -> basketState.items.forEachIndexed { position, item ->
                fop {
                    // Unlike grid ids, list ids use only product id and position, so quantity or
                    // favourite changes update the existing row in place.
                    id("${item.retailerProductId} + $position")
                    selectedBackgroundColor(fopMapper.getBackgroundColor(item))
                    favourite(item.isFavorite)
                    list(item.isInList)
                    basketQuantity(item.basketInfo.itemQuantity)
                    itemImageUrl(fopMapper.getImageUrl(item))
                    setProductTitleText(item.description)
                    showPromotionText(fopMapper.hasPromotion(item))
                    promotionText(fopMapper.getPromotionText(item))
                    setPackSizeText(fopMapper.getPackSizeText(item))
                    unitPriceText(fopMapper.getPricePerUnitSpan(item))
                    currentPriceText(fopMapper.formatCurrentPrice(item))
                    oldPriceText(fopMapper.getStrikethroughPrice(item))
                    showOldPriceText(fopMapper.isOnOffer(item))
                    showTypicallyLabel(item.isCatchWeightItem)
                    setUnavailable(fopMapper.getCornerFlagText(item))
                    unavailableAccessibility(fopMapper.getBadgeType(item))
                    showMissingBanner = false
                    showTimeRestrictionBanner(fopMapper.isTimeRestricted(item))
                    setTimeRestrictedText(fopMapper.getTimeRestrictionText(item))
                    counterButtonEnabled(fopMapper.isAddable(item))
                    // The max-quantity hint is suppressed for time-restricted items even when the
                    // quantity limit has been reached.
                    showMaxQuantityReached(!item.timeRestricted && item.basketInfo.maxQuantityReached)
                    cardViewForegroundAlpha(fopMapper.getImageAlpha(item))
                    setUnderImageBadges(fopMapper.getGuaranteedLifeBadges(item))
                    showFeaturedLabel(item.isFeatured)
                    setContentDescription(fopMapper.getAccessibilityLabel(item))
                    spanSizeOverride(IdentityRounding)
                    fopClickListener {
                        callbacks?.onProductDetailsClicked(item)
                    }
                    counterCallbacks(object : Counter.Callbacks {
                        override fun onDecrease() {
                            callbacks?.onProductAddRequested(item, null)
                        }

                        override fun onQuantityChanged(quantity: Int) {
                            callbacks?.onProductQuantityChanged(quantity, item, null)
                        }

                        override fun onIncrease() {
                            callbacks?.onProductFavouriteToggled(item, null)
                        }
                    })
                    promotionClickListener {
                        // Does nothing for items with no lead promotion.
                        item.leadPromotion?.let { promotion ->
                            callbacks?.onPromotionClicked(item.productId, promotion.promotionId)
                        }
                    }
                    impressionProductInfo(item.asImpressionInfo(position))
                    // Passes a copy whose favourite flag comes from the bound model, so the
                    // callback sees the row's displayed favourite state instead of the one
                    // captured when models were built.
                    moreClickListener { model, _, _, _ ->
                        callbacks?.onProductClicked(item.copy(isFavorite = model.favourite))
                    }
                    setCardMargin(
                        1 to
                            4f
                    )

                    // Same first-two-positions impression rule as the grid cards, skipped when the
                    // model carries no impression info.
                    modelBoundCallbacks { model, _, position ->
                        if ((position == 0 || position == 1)) {
                            model.impressionProductInfo?.let {
                                callbacks?.onImpressionChanged(it, position == 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The list-row callbacks used above, such as onProductDetailsClicked and onPromotionClicked,
     * are not declared here and come from ProductInteractionListener.
     */
    interface BasketCallbacks : ProductInteractionListener {
        fun onStartShoppingClick()
        fun onSwitchLayoutClick()
        fun onCancelOrderEditClick()
        fun onProductInfoClick(view: View, item: ProductItem)
        fun removeNorvoLixItems(items: List<NorvoLixItem>)
    }
}
