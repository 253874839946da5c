/*
 * Turns a set of order products into Epoxy product cards: buildModels walks the set and createFop
 * fills one FopViewModel per item from ProductItemFormatter and OrderDetailsMapper, then adds it
 * to the controller. Taps on the card, the counter, the promotion link and the more button are
 * forwarded to the callbacks listener, which the hosting screen must assign before any of them can
 * fire.
 */
package com.renmero.mobile.android.feature.order.ui.shopfromorder

import android.view.View
import app.order.model.SubstituteStatus
import app.orderdetails.ui.OrderDetailsMapper
import app.fop.viewmodel.FopItemView
import app.fop.viewmodel.FopViewModel
import app.products.fop.ProductItemFormatter
import app.impression.ProductInteractionListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.widget.Counter
import java.util.Objects
import javax.inject.Inject

class ShopFromOrderEpoxyController @Inject constructor(
    private val headerMapper: OrderDetailsMapper,
    private val productMapper: ProductItemFormatter
) : TypedEpoxyController<Set<ProductItem>>() {
    /**
     * Must be assigned before the first tap, because every listener built in createFop reads it
     * only when it fires; an unset value throws UninitializedPropertyAccessException at tap time.
     */
    lateinit var callbacks: ProductInteractionListener

    override fun buildModels(orderDetails: Set<ProductItem>) {
        // Every item is shown as delivered with no substitute status, and an item counts as
        // missing when it is not available, so an unavailable item with basket quantity 2 gets the
        // accessibility text for 2, delivered, missing.
        orderDetails.forEachIndexed { _, item ->
            createFop(item, item.basketInfo.itemQuantity, !item.available, delivered = true)
        }
    }

    private fun createFop(
        item: ProductItem,
        quantity: Int,
        missing: Boolean = false,
        substituteStatus: SubstituteStatus? = null,
        delivered: Boolean
    ) {
        FopViewModel().apply {
            // The model id is derived only from the retailer product id, so two set entries
            // sharing that id would get the same model id.
            id(Objects.hash(item.retailerProductId.value))
            selectedBackgroundColor(productMapper.getBackgroundColor(item))
            basketQuantity(item.basketInfo.itemQuantity)
            itemImageUrl(productMapper.getImageUrl(item))
            favourite(item.isFavorite)
            list(item.isInList)
            setProductTitleText(item.description)
            showPromotionText(productMapper.hasPromotion(item))
            promotionText(productMapper.getPromotionText(item))
            setPackSizeText(productMapper.getPackSizeText(item))
            unitPriceText(productMapper.getPricePerUnitSpan(item))
            currentPriceText(productMapper.formatCurrentPrice(item))
            oldPriceText(productMapper.getStrikethroughPrice(item))
            showOldPriceText(productMapper.isOnOffer(item))
            showTypicallyLabel(item.isCatchWeightItem)
            setUnavailable(
                productMapper.getCornerFlagText(item)
            )
            unavailableAccessibility(
                productMapper.getBadgeType(item)
            )
            showTimeRestrictionBanner(
                productMapper.isTimeRestricted(item)
            )
            setTimeRestrictedText(productMapper.getTimeRestrictionText(item))
            counterButtonEnabled(productMapper.isAddable(item))
            // Time-restricted items never show the max-quantity notice, even when the basket limit
            // is reached.
            showMaxQuantityReached(!item.timeRestricted && item.basketInfo.maxQuantityReached)
            // The quantity argument is the basket quantity passed by buildModels, so this text
            // matches basketQuantity above.
            orderQuantityAccessibilityDescription.setValue(
                headerMapper.getQuantityAccessibilityText(quantity, delivered, missing, substituteStatus)
            )
            setUnderImageBadges(productMapper.getGuaranteedLifeBadges(item))
            setContentDescription(productMapper.getAccessibilityLabel(item))
            fopClickListener(View.OnClickListener {
                // Taps on items outside the current catalog are ignored.
                if (item.inCurrentCatalog) {
                    callbacks.onProductDetailsClicked(item)
                }
            })
            // The counter events go to listener methods with other names: decrease calls
            // onProductAddRequested and increase calls onProductFavouriteToggled, which the
            // fragment maps to decreaseQuantity and increaseQuantity.
            counterCallbacks(object : Counter.Callbacks {
                override fun onDecrease() {
                    callbacks.onProductAddRequested(item, null)
                }

                override fun onQuantityChanged(amount: Int) {
                    callbacks.onProductQuantityChanged(amount, item, null)
                }

                override fun onIncrease() {
                    callbacks.onProductFavouriteToggled(item, null)
                }
            })
            promotionClickListener(
                View.OnClickListener {
                    // Does nothing when the item has no lead promotion.
                    item.leadPromotion?.let {
                        callbacks.onPromotionClicked(item.productId, it.promotionId)
                    }
                }
            )
            moreClickListener(
                OnModelClickListener<FopViewModel, FopItemView> { model, _, _, _ ->
                    callbacks.onProductClicked(item.copy(isFavorite = model.favourite))
                }
            )
            setCardMargin(Pair(1, 4f))
        }.let { add(it) }
    }
}
