/*
 * Turns the product list passed to setData into one FopView Epoxy model per item, in list order.
 * Each model's display properties come mostly from the injected formatter, and each model also
 * carries analytics impression data built here. Every click, counter and bind listener reads the
 * mutable callbacks field only when its event fires, so the field may be assigned after models are
 * built. While it is null, those events are dropped. Each new data set rebuilds the models, and
 * each listener keeps the product snapshot from that build.
 */
package com.renmero.mobile.android.common.activity

import android.view.View
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.Counter
import app.delivery.util.DeliveryUtils
import app.analytics.events2.ProductImpressionEvent
import app.orderchanges.domain.UnavailableReason
import app.impression.ProductInteractionListener
import app.fop.viewmodel.FopItemView
import app.main.shop.common.ui.products.fop.FopView
import app.fop.viewmodel.FopViewModel
import app.products.fop.ProductItemFormatter

class ProductListFromUriEpoxyController(
    private val fopMapper: ProductItemFormatter
) : TypedEpoxyController<List<ProductItem>>() {

    /**
     * Listener for product interactions and impressions; it is nullable, and every use of it goes
     * through a safe call.
     */
    var callbacks: ProductInteractionListener? = null

    override fun buildModels(data: List<ProductItem>) {
        data.forEachIndexed { index, product ->
            FopView {
                // The list index is appended so the same product appearing twice still gets
                // distinct model ids; for example, product 42 at positions 0 and 3 yields "42-0"
                // and "42-3".
                id("${product.retailerProductId}-$index")
                // Analytics payload stored on the model, which the bind listener below reads back;
                // position is the list index, and productType and orderId are always null here.
                impressionProductInfo(
                    ProductImpressionEvent.ProductInfo(
                        reference = RetailerProductReference((product.retailerProductId.value)),
                        productId = product.productId,
                        promotionId = product.promotedCampaign?.id,
                        promotionName = product.promotedCampaign?.name,
                        isFavourite = product.isFavorite,
                        isOnList = product.isInList,
                        unavailableReason = product.let {
                            // Stock is checked first, so an item that is both unavailable and
                            // time-restricted reports OUT_OF_STOCK. TIME_RESTRICTION needs the
                            // flag set and a non-null restriction; otherwise the reason is null.
                            if (!it.available || !it.inCurrentCatalog) {
                                UnavailableReason.OUT_OF_STOCK
                            } else if (it.timeRestricted && it.timeRestriction != null) {
                                UnavailableReason.TIME_RESTRICTION
                            } else {
                                null
                            }
                        },
                        productType = null,
                        productName = product.description,
                        position = index,
                        promotions = product.promotions,
                        promotionType = product.leadPromotion,
                        orderId = null
                    )
                )

                orderItemQuantity(null)
                selectedBackgroundColor(fopMapper.getBackgroundColor(product))
                basketQuantity(product.basketInfo.quantity)
                itemImageUrl(fopMapper.getImageUrl(product))
                favourite(product.isFavorite)
                list(product.isInList)
                productTitleText(product.description)
                showPromotionText(fopMapper.hasPromotion(product))
                promotionText(fopMapper.getPromotionText(product))
                packSizeText(fopMapper.getPackSizeText(product))
                unitPriceText(fopMapper.getPricePerUnitSpan(product))
                currentPriceText(fopMapper.formatCurrentPrice(product))
                oldPriceText(fopMapper.getStrikethroughPrice(product))
                showOldPriceText(fopMapper.isOnOffer(product))
                showTypicallyLabel(product.isCatchWeightItem)
                unavailable(fopMapper.getCornerFlagText(product))
                setUnavailableAccessibility(fopMapper.getBadgeType(product))
                showTimeRestrictionBanner(fopMapper.isTimeRestricted(product))
                timeRestrictedText(fopMapper.getTimeRestrictionText(product))
                counterButtonEnabled(fopMapper.isAddable(product))
                // The max-quantity notice is suppressed for time-restricted items, even when the
                // basket limit is reached.
                showMaxQuantityReached(!product.timeRestricted && product.basketInfo.maxQuantityReached)
                cardViewForegroundAlpha(fopMapper.getImageAlpha(product))
                underImageBadges(fopMapper.getGuaranteedLifeBadges(product))
                showFeaturedLabel(product.isFeatured)
                setContentDescription(fopMapper.getAccessibilityLabel(product))

                fopClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Items outside the current catalog ignore card taps, so no details screen
                        // is requested for them.
                        if (product.inCurrentCatalog) {
                            callbacks?.onProductDetailsClicked(product)
                        }
                    }
                })

                counterCallbacks(object : Counter.Callbacks {
                    override fun onDecrease() {
                        callbacks?.let { DeliveryUtils.updateItemStatus(it, product) }
                    }

                    override fun onQuantityChanged(quantity: Int) {
                        callbacks?.let { DeliveryUtils.updateItemAt(it, quantity, product) }
                    }

                    override fun onIncrease() {
                        callbacks?.let { DeliveryUtils.toggleFavorite(it, product) }
                    }
                })

                promotionClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Without a lead promotion the tap does nothing; otherwise that
                        // promotion's promotionId is sent with the product id.
                        product.leadPromotion?.let {
                            callbacks?.onPromotionClicked(product.productId, it.promotionId)
                        }
                    }
                })

                modelBoundCallbacks(object : OnModelBoundListener<FopViewModel, FopItemView> {
                    override fun onModelBound(
                        model: FopViewModel,
                        view: FopItemView,
                        position: Int
                    ) {
                        // Only models bound at adapter positions 0 and 1 report impressions, and
                        // the flag passed is true only for position 0. Later positions, or a model
                        // with no impression info, report nothing.
                        when (position) {
                            0, 1 -> model.impressionProductInfo?.let {
                                callbacks?.onImpressionChanged(it, position == 0)
                            }
                            else -> return
                        }
                    }
                })

                moreClickListener(object : OnModelClickListener<FopViewModel, FopItemView> {
                    override fun onClick(
                        model: FopViewModel,
                        parentView: FopItemView,
                        clickedView: View,
                        position: Int
                    ) {
                        // The product captured at build time is copied with the favourite state
                        // the bound model currently holds, so the callback sees that value rather
                        // than the snapshot's isFavorite.
                        callbacks?.onProductClicked(product.copy(isFavorite = model.favourite()))
                    }
                })

                cardMargin(1 to 4f)
            }
        }
    }
}
