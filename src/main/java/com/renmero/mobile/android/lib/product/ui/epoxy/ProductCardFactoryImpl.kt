/*
 * Builds one ProductCardViewModel_ epoxy model per call from a product and its list context. Fixed
 * layout values such as badges, line counts and wrap-content sizes are set alongside the product's
 * text, quantity and flags. Every click route captures productItem, position and a single shared
 * listData. The required attribute bits are set last, so the model passes the check made when it
 * is added.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.common.ui.view.ProductCardViewModel_
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.widget.ICounter
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.UnderImageBadges
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import com.renmero.mobile.android.feature.productdetails.ui.formatMoney
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import javax.inject.Inject

/**
 * Builds the classic product card (ProductCardViewModel_): the product's title, pack size, prices and promotion, its
 * basket quantity in the counter, whose add and remove buttons, card tap and promotion go to the callbacks with the card's list
 * data, and its impression for the list's analytics.
 */
class ProductCardFactoryImpl @Inject constructor() : ProductCardFactory {

    /**
     * Every call builds a new model, and nothing is kept between cards.
     */
    override fun createProductCard(
        productItem: ProductItem,
        productId: ProductId,
        onItemClicked: (ProductId) -> Unit,
        onItemLongClicked: (ProductId) -> Unit,
        position: Int,
        callbacks: ProductCallbacks?,
        spanSizeOverrideCallback: EpoxyModel.SpanSizeOverrideCallback?,
        isSelectable: Boolean,
        productTag: String?,
        substituteStatus: SubstituteStatus?,
        substituteId: String?,
        isFocusable: Boolean?,
        isRestricted: Boolean,
        restrictionText: String?,
        checkoutWalkInfo: CheckoutWalkInfo?,
        alternativesViewState: ProductAlternativesViewState?,
        alternativesLabel: String?,
        orderQuantity: Int?,
        isAlternativesVisible: Boolean,
        isQuickAddEnabled: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        analyticsProductList: AnalyticsProductList,
        isPriceDiscounted: Boolean,
        analyticsSource: String?,
        margins: Margins?,
        uiConfigs: ProductUIConfigs?,
        banner: ProductCardBanner?,
    ): EpoxyModel<*> {
        // listData pairs the list with this card's position. It is built once, so the counter, the
        // card tap and quick add all report the same list and position.
        val listData = AnalyticsProductListData(analyticsProductList, position)
        // A null analyticsSource is passed on as empty text to the add-to-basket and promotion
        // callbacks.
        val listName = analyticsSource.orEmpty()
        return ProductCardViewModel_().apply {
            spanSizeOverride(spanSizeOverrideCallback)
            // The impression maps the product with analyticsProductList.listName, while the click
            // routes use analyticsSource, so the two list names can differ.
            impression = ProductImpressionEvent.createProductInfo(
                product = ProductItemEventMapper.fromProductItem(productItem, analyticsProductList.listName),
                clusterName = productTag,
                sequence = position,
                checkoutWalkInfo = checkoutWalkInfo,
                groupName = null,
            )
            this.productId = productId
            regularItem = productItem.regular
            underImageBadges = UnderImageBadges(null, null, false, emptyList<Any>(), null)
            // Pack size and unit cost always get their own line and are visible.
            packSizePositionAndVisibility = PackSizePositionAndVisibility(PackSizeAndUnitCostPosition.OwnLine, true)
            cardMargin = margins
            productCardPriorityBadge = ProductCardPriorityBadge()
            // Every card from this factory starts with its alternatives button in
            // HIDE_ALTERNATIVES.
            alternativesButtonState = AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES
            productTitleText.setValue(productItem.description)
            packSizeText.setValue(productItem.productSize)
            // A missing costPerUnit shows as empty text rather than failing.
            unitPriceText.setValue(productItem.price.costPerUnit.orEmpty())
            currentPriceText.setValue(productItem.price.unitCost.formatMoney())
            // The promotion's visibility, its text and promotionClickListener all follow
            // leadPromotion. With no lead promotion, the text is empty and the listener is null.
            showPromotionText = productItem.leadPromotion != null
            promotionText.setValue(productItem.leadPromotion?.description.orEmpty())
            contentDescription.setValue(productItem.description)
            // orderQuantity, when given, overrides the basket quantity. For example, an
            // orderQuantity of 3 with 1 item in the basket shows 3, and a null orderQuantity falls
            // back to basketInfo.itemQuantity.
            basketQuantity = orderQuantity ?: productItem.basketInfo.itemQuantity
            favourite = productItem.isFavorite
            list = productItem.isInList
            showQuickAddButton = isQuickAddEnabled
            showFeaturedLabel = productItem.isFeatured
            // The model's substituteStatus is set only when one is passed, so otherwise the model
            // keeps its own default.
            substituteStatus?.let { this.substituteStatus = it }
            cardViewForegroundAlpha = 1f
            typicallyLabelColor = android.R.color.black
            imageSize = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomButtonsHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            iconOnlyButtonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            titleNumberOfLines = 2
            promotionNumberOfLines = 1
            showTimeRestrictionBanner = isRestricted
            // The restriction text is set only when one is given, while the banner's visibility
            // follows isRestricted alone.
            restrictionText?.let { timeRestrictedText.setValue(it) }
            // The counter's add and plus buttons report onMaxReached, its minus button onMinReached.
            counterListener = object : ICounter.Callbacks {
                // onIncrement reuses onMaxReached, so both paths call onAddToBasketClicked with
                // the same list name and listData.
                override fun onIncrement() = onMaxReached()

                override fun onValueChanged(value: Int) {
                    // The counter's new value goes straight to onQuantityChanged.
                    callbacks?.onQuantityChanged(productItem, value)
                }

                override fun onMinReached() {
                    // Reaching the minimum reports a quantity of -1, not 0, so receivers see -1
                    // here.
                    callbacks?.onQuantityChanged(productItem, -1)
                }

                override fun onMaxReached() {
                    callbacks?.onAddToBasketClicked(productItem, listName, listData)
                }
            }
            // A card tap runs onItemClicked first and then onProductPositionClicked. onItemClicked
            // runs even when callbacks is null.
            fopClickListener = View.OnClickListener {
                onItemClicked(productId)
                callbacks?.onProductPositionClicked(position, productItem, listData)
            }
            // The last argument to onPromotionClicked is always null from this factory.
            promotionClickListener = productItem.leadPromotion?.let { promotion ->
                View.OnClickListener { callbacks?.onPromotionClicked(productItem, promotion.promotionId, position, listName, null) }
            }
            // Without quickAddCallbacks no quick-add listener is set, even if showQuickAddButton
            // is true.
            quickAddClickListener = quickAddCallbacks?.let { quickAdd -> View.OnClickListener { quickAdd.quickAdd(productItem, listData) } }
            // The attributes the model requires (addTo checks these bits).
            intArrayOf(0, 1, 29, 31, 34, 37, 47, 63, 68, 74).forEach { setFlags.set(it) }
        }
    }
}
