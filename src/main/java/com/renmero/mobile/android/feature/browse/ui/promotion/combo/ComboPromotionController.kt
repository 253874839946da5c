/*
 * Builds the Epoxy list for one group of a combo promotion: a title giving the group's required
 * quantity, one product card per item, and a button that either names the next group or finishes.
 * The caller passes the group's zero-based position, the total group count and the group itself
 * through setData, and each call rebuilds the list. Card values come from ProductItemFormatter.
 * Clicks and counter actions go to the constructor-supplied callbacks, which are non-null, so the
 * listeners call them directly.
 */
package com.renmero.mobile.android.feature.browse.ui.promotion.combo

import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.widget.Counter
import app.browse.promotion.ComboPromotionCallbacks
import app.browse.promotion.combo.ComboPromotionButtonViewModel
import app.browse.promotion.combo.ComboPromotionPresentationMapper
import app.browse.promotion.combo.ComboPromotionTitleViewModel
import app.client.mobile.android.toggleFavorite
import app.client.mobile.android.updateItemAt
import app.client.mobile.android.updateItemStatus
import app.fop.viewmodel.FopViewModel
import app.prefs.user.CataloguePromotionItemGroup
import app.products.fop.ProductItemFormatter

internal class ComboPromotionController(
    private val context: Context,
    private val productItemPresentationMapper: ProductItemFormatter,
    private val comboPromotionPresentationMapper: ComboPromotionPresentationMapper,
    val callbacks: ComboPromotionCallbacks
) : Typed3EpoxyController<Int, Int, CataloguePromotionItemGroup>() {

    /**
     * The button text assumes groupPosition is zero-based and below groupsCount.
     */
    override fun buildModels(groupPosition: Int, groupsCount: Int, promotionGroup: CataloguePromotionItemGroup) {
        ComboPromotionTitleViewModel()
            .apply {
                // Fixed ids are enough here because each build holds exactly one title and one
                // button.
                id("comboPromotionTitleEpoxyView")
                // The plural form follows requiredQuantity, which is also the number shown.
                // For example, 5 items with requiredQuantity 2 uses the form for 2 and displays 2.
                setTitle(
                    context.resources.getQuantityString(
                        R.plurals.combo_promotion_buy_any_items,
                        promotionGroup.requiredQuantity,
                        promotionGroup.requiredQuantity
                    )
                )
            }
            .also { add(it) }

        // Item cards sit between the title and the button, in the group's own order.
        promotionGroup.items.forEachIndexed { index, item -> buildFopModel(index, item) }

        // True for every group except the last. With groupsCount 3, positions 0 and 1 give true
        // and position 2 gives false. A count of 0 or 1 always gives false, so the finished text
        // is shown.
        val hasNext = groupPosition < groupsCount - 1
        ComboPromotionButtonViewModel()
            .apply {
                id("comboPromotionButtonEpoxyView")
                setButtonText(
                    if (hasNext) {
                        // groupPosition + 2 turns the zero-based current position into the
                        // one-based number of the next group: position 1 of 3 names group 3.
                        context.getString(
                            R.string.combo_promotion_items_continue,
                            context.getString(R.string.combo_promotion_group_description, groupPosition + 2)
                        )
                    } else {
                        context.getString(R.string.combo_promotion_items_finished)
                    }
                )
                // The button does not move to the next group itself. It reports the current
                // position and count, and the callback decides what follows, including on the last
                // group.
                setClickListener { callbacks.onProductListScrolled(groupPosition, groupsCount) }
            }
            .also { add(it) }
    }

    private fun buildFopModel(index: Int, item: ProductItem) {
        FopViewModel()
            .apply {
                // Product id plus position keeps duplicate products distinct. These cards set no
                // impression info or bound callbacks, so this list reports no impressions.
                id("${item.retailerProductId}-$index")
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

                // Taps on items outside the current catalog are ignored.
                fopClickListener { if (item.inCurrentCatalog) callbacks.onProductDetailsClicked(item) }
                counterCallbacks(
                    object : Counter.Callbacks {
                        override fun onDecrease() {
                            callbacks.updateItemStatus(item)
                        }

                        override fun onQuantityChanged(quantity: Int) {
                            callbacks.updateItemAt(quantity, item)
                        }

                        override fun onIncrease() {
                            callbacks.toggleFavorite(item)
                        }
                    }
                )
                promotionClickListener {
                    // Items without a lead promotion ignore banner taps.
                    item.leadPromotion?.also { banner ->
                        callbacks.onPromotionClicked(
                            productId = item.productId,
                            promotionId = banner.promotionId
                        )
                    }
                }
                // The copy takes its favourite flag from the clicked model rather than the
                // captured item.
                moreClickListener { model, _, _, _ -> callbacks.onProductClicked(item.copy(isFavorite = model.favourite)) }
                setCardMargin(1 to 4f)
            }
            .also { add(it) }
    }

}
