/*
 * Adds the basket list's shared rows to an Epoxy controller typed on the basket state with items
 * or editing. Subclasses call the protected build methods while building their models, in whatever
 * order they want the rows. Products are laid out by the state's itemViewType: grid cards are
 * built here, and list cards come from the product card factory. Every product is reported under
 * the one basket analytics list, with its index as its position. Span sizes come from the two
 * mutable span fields, and button rows use a private full-width model.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketItemMapper
import com.renmero.mobile.android.feature.basket.ui.view.BasketGridItemModel_
import com.renmero.mobile.android.feature.basket.ui.view.FailedPaymentsBannerViewModel_
import com.renmero.mobile.android.feature.basket.ui.view.TaxesWarningBannerViewModel_
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.feature.basket.R

/**
 * The basket list's common rows, which the basket's checkout and edit controllers put together in their order: the title, the
 * failed payments banner, the taxes warning, the clear and switch layout buttons, the instant shop removal, the products (grid
 * cards or product cards) and the pharmacy badge. Written from its subclasses' calls.
 */
abstract class BasketEpoxyController(
    private val productCardFactory: ProductCardFactory,
    private val mapper: BasketItemMapper,
    private val fopMapper: ProductItemPresentationMapper,
    private val productItemEventMapper: ProductItemEventMapper,
    private val composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyController<BasketViewState.Basket.WithItemsOrEditing>() {

    /** The spans one list row and one grid card take of the controller's span count. */
    var listSpanAmount: Int = 1
    /**
     * Both span fields are read by the span override lambdas each time the layout asks for a span
     * size, not captured at build time, so a new value applies at the next query.
     */
    var gridSpanAmount: Int = 1

    /** The list the basket's product impressions and taps are reported under. */
    val analyticsProductList: AnalyticsProductList = AnalyticsProductListImpl.UnSectioned(ImpressionScreenName.BASKET)

    /**
     * The fixed id keeps the title as the same row across rebuilds, so a changed title rebinds in
     * place.
     */
    protected fun buildTitle(title: String) {
        TitleViewModel_().id("basket_title").titleText(title).addTo(this)
    }

    protected fun buildFailedPaymentsBanner(failedPayments: FailedPayments, onClick: () -> Unit) {
        // A tap on the banner calls onClick with no arguments; the message is taken from
        // failedPayments as given.
        FailedPaymentsBannerViewModel_()
            .failedPaymentsBanner()
            .failedPaymentMessage(failedPayments.message)
            .bannerOnClickListener { onClick() }
            .addTo(this)
    }

    protected fun buildTaxesNotIncludedWarning(message: String) {
        // The fixed id keeps the warning as the same row across rebuilds, as with the title.
        TaxesWarningBannerViewModel_()
            .setWarningMessage(message)
            .id("taxes_at_checkout_warning")
            .addTo(this)
    }

    /** The clear basket button (its label given) and the switch between list and grid, when the switch is enabled. */
    protected fun buildButtonsView(
        itemViewType: BasketViewType,
        switchLayoutEnabled: Boolean,
        @StringRes clearBasketMenuItemLabel: Int,
        onClickClearBasket: () -> Unit,
        onSwitchLayout: () -> Unit,
    ) {
        // With the switch enabled and GRID, the row holds the clear button and the change-to-list
        // button, and LIST offers change to grid instead. With the switch disabled, the null entry
        // is dropped by listOfNotNull and only the clear button shows.
        ButtonsModel(
            listOfNotNull(
                clearBasketMenuItemLabel to onClickClearBasket,
                if (!switchLayoutEnabled) null
                else (if (itemViewType == BasketViewType.GRID) R.string.basket_switch_layout_changeToList_text else R.string.basket_switch_layout_changeToGrid_text) to onSwitchLayout,
            )
        ).id("basket_empty_and_switch_layout_buttons_view").addTo(this)
    }

    protected fun removeNorvoLixItems(norvoLixItems: List<NorvoLixItem>, callback: (List<NorvoLixItem>) -> Unit) {
        // There is one button, and its tap passes back the same list given here, so the callback
        // receives the items known at build time.
        ButtonsModel(listOf(R.string.basket_delete_products_text to { callback(norvoLixItems) }))
            .id("remove_instant_shop_items_button")
            .addTo(this)
    }

    /** Each product as a grid card or a product card, as the basket's view type says; its options open with [onProductClick]. */
    protected fun buildProducts(
        basketState: BasketViewState.Basket.WithItemsOrEditing,
        productCallbacks: ProductCallbacks?,
        onProductClick: (View, ProductItem, AnalyticsProductListData) -> Unit,
    ) {
        // The index from forEachIndexed is the analytics position, the impression sequence and
        // part of each model id, so all three follow the order of allItems.
        basketState.allItems.forEachIndexed { position, item ->
            val analyticsData = AnalyticsProductListData(analyticsProductList, position)
            if (basketState.itemViewType == BasketViewType.GRID) {
                // The grid id joins the product id, position, favourite flag and quantity with a
                // literal " + ", e.g. "42 + 0 + false + 3". A change of quantity or favourite
                // gives a new id, so Epoxy treats the card as a new row rather than rebinding it.
                BasketGridItemModel_()
                    .setStableId("${item.retailerProductId.value} + $position + ${item.isFavorite} + ${item.basketInfo.itemQuantity}")
                    .setItemImageUrl(fopMapper.getPriceText(item, basketState.productUIConfigs))
                    .setCardContentDescription("${item.basketInfo.itemQuantity} x ${item.description}")
                    .setQuantityViewText(item.basketInfo.itemQuantity.toString())
                    .setCardClickListener { onProductClick(it, item, analyticsData) }
                    .setImpression(
                        ProductImpressionEvent.createProductInfo(
                            product = productItemEventMapper.fromProductItem(item, analyticsProductList.listName),
                            sequence = position,
                            groupName = null,
                        )
                    )
                    .spanSizeOverride { _, _, _ -> gridSpanAmount }
                    .addTo(this)
            } else {
                // The list card's id below is only the product id and position, e.g. "42 + 0", so
                // a quantity change rebinds the same row; this card's item click and long click
                // are no-ops.
                val productId = item.toProductId(position, null)
                productCardFactory.createProductCard(
                    productItem = item,
                    productId = productId,
                    onItemClicked = {},
                    onItemLongClicked = {},
                    position = position,
                    callbacks = productCallbacks,
                    spanSizeOverrideCallback = { _, _, _ -> listSpanAmount },
                    isSelectable = false,
                    productTag = null,
                    substituteStatus = null,
                    substituteId = null,
                    isFocusable = null,
                    isRestricted = item.timeRestricted,
                    restrictionText = null,
                    checkoutWalkInfo = null,
                    alternativesViewState = null,
                    alternativesLabel = null,
                    orderQuantity = null,
                    isAlternativesVisible = false,
                    isQuickAddEnabled = false,
                    quickAddCallbacks = null,
                    analyticsProductList = analyticsProductList,
                    isPriceDiscounted = false,
                    analyticsSource = analyticsProductList.listName,
                    margins = null,
                    uiConfigs = basketState.productUIConfigs,
                    banner = null,
                ).id("${item.retailerProductId.value} + $position").addTo(this)
            }
        }
    }

    protected fun buildPharmacyBadge(onClick: () -> Unit) {
        // The model keeps its default id, and a tap calls onClick.
        PharmacyBadgeEpoxyViewModel_()
            .setDefaultId()
            .setClickListener { onClick() }
            .addTo(this)
    }

    /** The taps the basket's rows report to its screen. */
    interface BasketCallbacks {
        fun onFailedPaymentsBannerClick()
        fun onPrimaryButtonClick()
        fun onRemoveNorvoLixItems(items: List<NorvoLixItem>)
        /**
         * Receives the tapped view, the item and its list data with position, as the grid card's
         * click listener passes them.
         */
        fun onProductClick(view: View, item: ProductItem, analyticsData: AnalyticsProductListData)
    }

    /** A row of text buttons, each with its label and tap. */
    private class ButtonsModel(private val buttons: List<Pair<Int, () -> Unit>>) : EpoxyModelWithView<LinearLayout>() {

        /**
         * The row fills the parent's width and wraps its height; its buttons are added on bind,
         * not here.
         */
        override fun buildView(parent: android.view.ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun bind(view: LinearLayout) {
            // Views are recycled between models, so the previous buttons are removed before this
            // model's buttons are added in list order.
            view.removeAllViews()
            buttons.forEach { (label, onClick) ->
                view.addView(MaterialButton(view.context).apply {
                    setText(label)
                    setOnClickListener { onClick() }
                })
            }
        }

        /**
         * The span size is always the whole span count, so the row stays full width in a grid as
         * well.
         */
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

        /**
         * Two models are equal only when their labels and tap lambdas are equal (Pair equality,
         * with lambdas compared by reference) and Epoxy's own fields, such as the id, also match.
         */
        override fun equals(other: Any?): Boolean = other is ButtonsModel && other.buttons == buttons && super.equals(other)

        /**
         * Only the labels are hashed; models that are equal under equals have equal labels, so
         * their hashes agree.
         */
        override fun hashCode(): Int = 31 * super.hashCode() + buttons.map { it.first }.hashCode()
    }
}
