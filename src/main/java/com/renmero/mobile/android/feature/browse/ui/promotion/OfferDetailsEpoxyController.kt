/*
 * Renders a promotion's detail screen as an Epoxy list: one header model with the promotion's
 * short and long descriptions, followed by one product card per promotion item in list order. Each
 * card's display values come from ProductItemFormatter. Clicks, counter actions and impression
 * changes are forwarded to the mutable callbacks property. Calling setData with a
 * CataloguePromotionWithItems triggers buildModels, so each data change rebuilds the whole list
 * and Epoxy diffs the models by id.
 */
package com.renmero.mobile.android.feature.browse.ui.promotion

import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import app.analytics.events2.ProductImpressionEvent
import app.browse.promotion.ComboPromotionCallbacks
import app.browse.promotion.OfferHeaderViewModel
import app.client.mobile.android.toggleFavorite
import app.client.mobile.android.updateItemAt
import app.client.mobile.android.updateItemStatus
import app.fop.viewmodel.FopViewModel
import app.orderchanges.domain.UnavailableReason
import app.prefs.user.CataloguePromotionWithItems
import app.products.fop.ProductItemFormatter

internal class OfferDetailsEpoxyController(
    private val productItemPresentationMapper: ProductItemFormatter
) : TypedEpoxyController<CataloguePromotionWithItems>() {

    /**
     * Listeners read this when an event fires, not when models are built, so it can be assigned
     * after setData without a rebuild. While it is null, clicks, counter actions and impressions
     * are dropped without effect.
     */
    var callbacks: ComboPromotionCallbacks? = null

    override fun buildModels(data: CataloguePromotionWithItems) {
        buildOfferHeaderModel(data)
        // Takes the id of the first sort option flagged as selected, or null when none is; that
        // value then becomes part of every card id.
        val selectedSortOption = data.promotion.sortOptions.firstOrNull { it.selected }?.sortOptionId
        data.promotionItems.items.forEachIndexed { index, item -> buildFopModel(index, item, selectedSortOption) }
    }

    private fun buildOfferHeaderModel(promotion: CataloguePromotionWithItems) {
        OfferHeaderViewModel()
            .apply {
                id("offer_header_view")
                setShortDescText(promotion.title)
                setLongDescText(promotion.promotion.data.longDescription)
            }
            .also { add(it) }
    }

    /**
     * index is the item's position in promotionItems; it is used in the id and also reported as
     * the impression sequence.
     */
    private fun buildFopModel(index: Int, item: ProductItem, selectedSortOption: String?) {
        FopViewModel()
            .apply {
                // The index keeps ids unique when a retailer product appears twice. The sort
                // option gives every card a new id after a sort change, so Epoxy treats re-sorted
                // cards as new models. With no option selected, the first item's id ends in
                // -0-null.
                id("${item.retailerProductId}-$index-$selectedSortOption")
                // The payload is stored on the model so that modelBoundCallbacks can read it back
                // later.
                impressionProductInfo(
                    ProductImpressionEvent.ProductInfo(
                        retailerProductId = RetailerProductReference(item.retailerProductId.value),
                        productId = item.productId,
                        campaignId = item.promotedCampaign?.id,
                        campaignName = item.promotedCampaign?.name,
                        isFavourite = item.isFavorite,
                        isInList = item.isInList,
                        unavailableReason = if (item.available && item.inCurrentCatalog) {
                            // Reached only for available items in the current catalog. The
                            // timeRestricted flag alone is not enough: a non-null timeRestriction
                            // is also required, otherwise no reason is sent.
                            if (item.timeRestricted && item.timeRestriction != null) UnavailableReason.TIME_RESTRICTION else null
                        } else {
                            // Covers both unavailable items and items outside the current catalog,
                            // and wins over any time restriction. For example, available=true with
                            // inCurrentCatalog=false gives OUT_OF_STOCK.
                            UnavailableReason.OUT_OF_STOCK
                        },
                        clusterName = null,
                        title = item.description,
                        sequence = index,
                        promotions = item.promotions,
                        leadPromotion = item.leadPromotion,
                        checkoutWalkInfo = null
                    )
                )
                setOrderItemQuantity(null)
                selectedBackgroundColor(productItemPresentationMapper.getBackgroundColor(item))
                basketQuantity(item.basketInfo.itemQuantity)
                itemImageUrl(productItemPresentationMapper.getImageUrl(item))
                favourite(item.isFavorite)
                list(item.isInList)
                setProductTitleText(item.description)
                showPromotionText(productItemPresentationMapper.hasPromotion(item))
                promotionText(productItemPresentationMapper.getPromotionText(item))
                setPackSizeText(productItemPresentationMapper.getPackSizeText(item))
                unitPriceText(productItemPresentationMapper.getPricePerUnitSpan(item))
                currentPriceText(productItemPresentationMapper.formatCurrentPrice(item))
                oldPriceText(productItemPresentationMapper.getStrikethroughPrice(item))
                showOldPriceText(productItemPresentationMapper.isOnOffer(item))
                showTypicallyLabel(item.isCatchWeightItem)
                setUnavailable(productItemPresentationMapper.getCornerFlagText(item))
                unavailableAccessibility(productItemPresentationMapper.getBadgeType(item))
                showTimeRestrictionBanner(productItemPresentationMapper.isTimeRestricted(item))
                setTimeRestrictedText(productItemPresentationMapper.getTimeRestrictionText(item))
                counterButtonEnabled(productItemPresentationMapper.isAddable(item))
                showMaxQuantityReached(productItemPresentationMapper.isQuantityLimited(item))
                cardViewForegroundAlpha(productItemPresentationMapper.getImageAlpha(item))
                setUnderImageBadges(productItemPresentationMapper.getGuaranteedLifeBadges(item))
                showFeaturedLabel(item.isFeatured)
                setContentDescription(productItemPresentationMapper.getAccessibilityLabel(item))
                // Taps on items outside the current catalog are ignored, so no details open for
                // them.
                fopClickListener {
                    if (item.inCurrentCatalog) {
                        callbacks?.onProductDetailsClicked(item)
                    }
                }
                promotionClickListener {
                    // Nothing happens when the item has no lead promotion; otherwise the banner
                    // supplies the promotion id.
                    item.leadPromotion?.also { banner ->
                        callbacks?.onPromotionClicked(
                            productId = item.productId,
                            promotionId = banner.promotionId
                        )
                    }
                }
                counterCallbacks(
                    object : Counter.Callbacks {
                        override fun onDecrease() {
                            callbacks?.updateItemStatus(item)
                        }

                        override fun onQuantityChanged(quantity: Int) {
                            callbacks?.updateItemAt(quantity, item)
                        }

                        override fun onIncrease() {
                            callbacks?.toggleFavorite(item)
                        }
                    }
                )
                // Any other value is ignored. The info comes from the bound model, and nothing is
                // sent if it was never set.
                modelBoundCallbacks { model, _, position ->
                    // 0 reports the item appearing, 1 reports it disappearing
                    if (position == 0 || position == 1) {
                        model.impressionProductInfo?.let { productInfo ->
                            callbacks?.onImpressionChanged(info = productInfo, isAppearing = position == 0)
                        }
                    }
                }
                // The favourite flag is taken from the clicked model rather than the captured
                // item.
                moreClickListener { model, _, _, _ -> callbacks?.onProductClicked(item.copy(isFavorite = model.favourite)) }
                setCardMargin(1 to 4f)
            }
            .also { add(it) }
    }
}
